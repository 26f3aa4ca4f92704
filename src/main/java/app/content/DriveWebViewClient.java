/*
 * On every navigation the WebView offers to it, attaches a new ExternalDownloadListener to the
 * fragment's web view, then returns the default result so the WebView loads the page itself.
 */
package app.content;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DriveWebViewClient extends WebViewClient {
    final DriveFragment fragment;

    public DriveWebViewClient(DriveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        fragment.binding.webView.setDownloadListener(new ExternalDownloadListener(this, view));
        return super.shouldOverrideUrlLoading(view, request);
    }
}
