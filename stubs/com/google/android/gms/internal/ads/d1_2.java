// Stand-in for Google Mobile Ads' internal error reporter (internal.ads.d1_2, an ad service, which
// gets a plain stand-in here; the served play-services-ads holds no class by this name): reports an
// error to the log instead of to the ad service.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class d1_2 {

    public final String sdkVersion;

    private d1_2(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public static d1_2 d(Context context, String sdkVersion) {
        return new d1_2(sdkVersion);
    }

    /**
     * Reports error, raised in place (a "Class.method" name).
     */
    public void a(Throwable error, String place) {
        Log.e("Ads", place + " (ads " + sdkVersion + ")", error);
    }
}
