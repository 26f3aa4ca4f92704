/*
 * Request subclass whose constructor passes its context, bundles, location, numeric and string
 * arguments unchanged to the a_2 constructor.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import k4.cq;

@ParametersAreNonnullByDefault
public class e_2 extends a_2  {
    public e_2(Context context, String str, Bundle bundle, Bundle bundle2, boolean z, Location location, int i, int i2, String str2, String str3, cq cqVar) {
        super(context,str, bundle, bundle2,z,location,i,i2, str2, str3);
    }
}
