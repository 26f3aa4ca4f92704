package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Counts the start of a hide animation in runningAnimationCount; on end, calls
 * CountingBottomAppBar.endCountedAnimation and then clears hideAnimator.
 */
public class BottomBarFabHideListener extends AnimatorListenerAdapter {
    public final CountingBottomAppBar appBar;

    public BottomBarFabHideListener(CountingBottomAppBar appBar) {
        this.appBar = appBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        appBar.runningAnimationCount++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // endCountedAnimation runs while hideAnimator still holds its value, because the field is
        // cleared only afterwards.
        CountingBottomAppBar.endCountedAnimation(appBar);
        appBar.hideAnimator = null;
    }

}
