// Stand-in for Google Mobile Ads' internal runtime state (internal.ads.p1_2, an ad service, not
// served here): what the error reporter is made from.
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
