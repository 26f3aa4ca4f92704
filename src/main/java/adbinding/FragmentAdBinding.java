/*
 * Immutable holder of the root frame and three cards. The constructor sets them once, so callers
 * reach the views through final fields instead of repeated lookups.
 */
package adbinding;

import android.widget.FrameLayout;
import androidx.cardview.widget.CardView;

/**
 * Views of fragment_ad.
 */
public final class FragmentAdBinding {
    public final FrameLayout root;
    public final CardView cvAds;
    public final CardView cvSubscription;
    public final CardView cvSupport;

    public FragmentAdBinding(FrameLayout root, CardView cvAds, CardView cvSubscription, CardView cvSupport) {
        this.root = root;
        this.cvAds = cvAds;
        this.cvSubscription = cvSubscription;
        this.cvSupport = cvSupport;
    }
}
