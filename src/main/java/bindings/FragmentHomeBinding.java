/*
 * Immutable holder of the home screen's root, banner ad view and start text, all set once.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

/**
 * Views of fragment_home.
 */
public final class FragmentHomeBinding {
    public final FrameLayout root;
    public final AdView adView;
    public final TextView tvStart;

    public FragmentHomeBinding(FrameLayout root, AdView adView, TextView tvStart) {
        this.root = root;
        this.adView = adView;
        this.tvStart = tvStart;
    }
}
