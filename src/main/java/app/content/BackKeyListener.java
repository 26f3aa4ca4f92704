/*
 * Routes the hardware Back key on the Drive web view into web history and consumes every Back
 * event, so the view always reports it as handled.
 */
package app.content;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    public final DriveFragment fragment;

    public BackKeyListener(DriveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean handled;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only key-down navigates, so one press goes back one page.
            if (event.getAction() == KeyEvent.ACTION_DOWN && fragment.binding.webView.canGoBack()) {
                fragment.binding.webView.goBack();
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
