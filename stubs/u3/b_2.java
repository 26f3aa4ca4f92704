// Stand-in for Google Mobile Ads' rewarded ad load callback (u3.b_2, an ad service, which gets a
// plain stand-in here; the served play-services-ads holds no class by this name).
package u3;

import g3.i_2;

public abstract class b_2 {

    /**
     * Called when the ad did not load.
     */
    public abstract void a(i_2 loadAdError);

    /**
     * Called with the loaded ad, a u3.a_2.
     */
    public abstract void b(Object rewardedAd);
}
