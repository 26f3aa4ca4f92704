package app.bottombar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * BottomAppBar with the members the listeners of this package use: c0 counts the running mode
 * animations, U and V hold the hide and show animators.
 */
public class CountingBottomAppBar extends BottomAppBar {
    public int c0;
    public Animator U;
    public Animator V;

    public CountingBottomAppBar(Context context) {
        super(context);
    }

    public CountingBottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ends one counted animation.
     */
    public static void x(CountingBottomAppBar appBar) {
        appBar.c0--;
    }

    /**
     * The translation of the menu view for the given fab offset.
     */
    public int A(ActionMenuView view, int offset, boolean animate) {
        return getActionMenuViewTranslationX(view, offset, animate);
    }
}
