// Stand-in for Google Mobile Ads' AdView (an ad service, not served here): a banner view that
// never shows an ad.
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
