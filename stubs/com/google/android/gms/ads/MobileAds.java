// Stand-in for Google Mobile Ads' MobileAds (an ad service, which gets a plain stand-in here,
// together with the ads internals that the app calls under names the served play-services-ads does
// not hold): initialization starts nothing and reports back at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    private MobileAds() {
    }

    /**
     * Calls listener back on the main thread, as the real start-up does once it is done.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
