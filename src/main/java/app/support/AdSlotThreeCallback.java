/*
 * Keeps the activity's third rewarded-ad slot in step with load results: a failed load empties it,
 * so no earlier ad lingers, and a successful load stores the new ad.
 */
package app.support;

import com.tornelin.reglasdemiller.Activities.support.AdsActivity;

import g3.i_2;

public class AdSlotThreeCallback extends u3.b_2 {
    
    public final AdsActivity activity;
        
    public AdSlotThreeCallback(final AdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final i_2 loadAdError) {
        activity.rewardAdThird = null;
    }

    @Override
    public void b(final Object rewardedAd) {
        activity.rewardAdThird = (u3.a_2) rewardedAd;
    }
    
}
