package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Counts the start of a hide animation in c0; on end, calls CountingBottomAppBar.x and then clears U.
 */
public class BottomBarFabHideListener extends AnimatorListenerAdapter {
    public final CountingBottomAppBar appBar;

    public BottomBarFabHideListener(CountingBottomAppBar appBar) {
        this.appBar = appBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        appBar.c0++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // x runs while U still holds its value, because the field is cleared only afterwards.
        CountingBottomAppBar.x(appBar);
        appBar.U = null;
    }

}
