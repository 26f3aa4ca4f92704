package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Same as the hide listener, but on end it clears V instead of U.
 */
public class BottomBarFabShowListener extends AnimatorListenerAdapter {
    public final CountingBottomAppBar appBar;

    public BottomBarFabShowListener(CountingBottomAppBar appBar) {
        this.appBar = appBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        appBar.c0++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // x runs while V still holds its value, because V is cleared only afterwards.
        CountingBottomAppBar.x(appBar);
        appBar.V = null;

    }

}
