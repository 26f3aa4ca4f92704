// Stand-in for Google Mobile Ads' AdView (an ad service, which gets a plain stand-in here, together
// with the ads internals that the app calls under names the served play-services-ads does not
// hold): a banner view that never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ads never load here: the request is dropped and the view stays empty.
     */
    public void loadAd(AdRequest request) {
    }
}
