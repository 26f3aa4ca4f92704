package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

/**
 * Captures view, offset and animate now. appBar.getActionMenuViewTranslationX is evaluated only
 * when run, so it uses the app bar's state at that time.
 */
public class TranslateAfterLayoutTask implements Runnable {
    public final CountingBottomAppBar appBar;
    public final ActionMenuView view;
    public final int offset;
    public final boolean animate;

    public TranslateAfterLayoutTask(CountingBottomAppBar appBar,
                                    ActionMenuView view, int offset,
                                    boolean animate) {
        this.appBar = appBar;
        this.view = view;
        this.offset = offset;
        this.animate = animate;
    }

    @Override
    public void run() {
        view.setTranslationX(appBar.getActionMenuViewTranslationX(view, offset, animate));
    }

}
