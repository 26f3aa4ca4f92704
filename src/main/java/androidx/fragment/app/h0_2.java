package androidx.fragment.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import f.r_2;

/**
 * Binding of two layouts: fragment_home (e is the banner, f the text) and activity_support (e is
 * the product list, f the toolbar binding).
 */
public final class h0_2 {
    public final View root;
    public final Object e;
    public final Object f;

    public h0_2(FrameLayout root, AdView adView, TextView tvStart) {
        this.root = root;
        this.e = adView;
        this.f = tvStart;
    }

    public h0_2(CoordinatorLayout root, RecyclerView rvListItemsPurchase, r_2 toolbar) {
        this.root = root;
        this.e = rvListItemsPurchase;
        this.f = toolbar;
    }
}
