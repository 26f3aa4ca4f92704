/*
 * Sends downloads out of the app: it ignores the download URL and its metadata and opens the web
 * view's current page address in an external browser.
 */
package app.content;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.WebView;

public final class ExternalDownloadListener implements DownloadListener {
    public final DriveWebViewClient client;
    public final WebView webView;

    public ExternalDownloadListener(DriveWebViewClient client, WebView webView) {
        this.client = client;
        this.webView = webView;
    }

    // Opens the current page in Chrome, or in any browser when Chrome is missing.
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        try {
            Intent intent = new Intent("android.intent.action.MAIN");
            // An explicit Chrome component; if that app is absent, startActivity throws
            // ActivityNotFoundException and the catch below falls back.
            intent.setComponent(ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main"));
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.setData(Uri.parse(this.webView.getUrl()));
            // Started through the fragment kept by the client, so that fragment must still be
            // attached to an activity.
            this.client.fragment.startActivity(intent);
        } catch (ActivityNotFoundException notFound) {
            // A plain VIEW intent lets the system pick whichever app handles the address.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.webView.getUrl()));
            this.client.fragment.startActivity(intent);
        }
    }
}
