package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Same as the hide listener, but on end it clears showAnimator instead of hideAnimator.
 */
public class BottomBarFabShowListener extends AnimatorListenerAdapter {
    public final CountingBottomAppBar appBar;

    public BottomBarFabShowListener(CountingBottomAppBar appBar) {
        this.appBar = appBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        appBar.runningAnimationCount++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // endCountedAnimation runs while showAnimator still holds its value, because showAnimator is
        // cleared only afterwards.
        CountingBottomAppBar.endCountedAnimation(appBar);
        appBar.showAnimator = null;

    }

}
