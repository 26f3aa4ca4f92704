// Stand-in for Google Mobile Ads' earned-reward listener (g3.m_2, an ad service, which gets a plain
// stand-in here; the served play-services-ads holds no class by this name).
package g3;

import k4.ov0;

public interface m_2 {

    /**
     * Called when the user has earned rewardItem by watching a rewarded ad.
     */
    void a(ov0 rewardItem);
}
