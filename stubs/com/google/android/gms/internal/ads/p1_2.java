// Stand-in for Google Mobile Ads' internal runtime state (internal.ads.p1_2, an ad service, which
// gets a plain stand-in here; the served play-services-ads holds no class by this name): what the
// error reporter is made from.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class p1_2 {

    /**
     * The application context; null while no ad runtime has started.
     */
    public Context e;

    /**
     * The ads SDK version the reports name.
     */
    public String f = "stand-in";
}
