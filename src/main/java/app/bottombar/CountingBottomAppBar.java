package app.bottombar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * BottomAppBar with the members the listeners of this package use: runningAnimationCount counts
 * the running mode animations, hideAnimator and showAnimator hold the hide and show animators.
 */
public class CountingBottomAppBar extends BottomAppBar {
    public int runningAnimationCount;
    public Animator hideAnimator;
    public Animator showAnimator;

    public CountingBottomAppBar(Context context) {
        super(context);
    }

    public CountingBottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ends one counted animation.
     */
    public static void endCountedAnimation(CountingBottomAppBar appBar) {
        appBar.runningAnimationCount--;
    }

    /**
     * The translation of the menu view for the given fab offset, public here for the layout task.
     */
    @Override
    public int getActionMenuViewTranslationX(ActionMenuView view, int offset, boolean animate) {
        return super.getActionMenuViewTranslationX(view, offset, animate);
    }
}
