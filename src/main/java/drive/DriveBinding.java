/*
 * Immutable holder of the drive screen's root frame and its web view.
 */
package drive;

import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Views of fragment_drive.
 */
public final class DriveBinding {
    public final FrameLayout root;
    public final WebView webView;

    public DriveBinding(FrameLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }
}
