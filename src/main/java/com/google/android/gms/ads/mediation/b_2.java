/*
 * Mediation adapter contract with one method, which receives the ad request object.
 */
package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {

    void m(@RecentlyNonNull g3.a_2 mediationAdRequest);
}
