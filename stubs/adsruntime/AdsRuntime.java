// Stand-in for Google Mobile Ads' internal runtime singleton (adsruntime.AdsRuntime, an ad service,
// which gets a plain stand-in here; the served play-services-ads holds no class by this name):
// holds the runtime state.
package adsruntime;

import com.google.android.gms.internal.ads.p1_2;

public final class AdsRuntime {

    public static final AdsRuntime instance = new AdsRuntime();

    public final p1_2 state = new p1_2();

    private AdsRuntime() {
    }
}
