// Stand-in for Google Mobile Ads' mediation ad configuration (mediation.a_2, an ad service, which
// gets a plain stand-in here; the served play-services-ads holds no class by this name): what a
// mediation adapter is given to load an ad.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class a_2 {

    public a_2(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras,
               boolean isTestRequest, Location location, int taggedForChildDirectedTreatment,
               int taggedForUnderAgeTreatment, String maxAdContentRating, String watermark) {
    }
}
