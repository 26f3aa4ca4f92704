// Stand-in for Google Mobile Ads' rewarded ad (u3.a_2, an ad service, which gets a plain stand-in
// here; the served play-services-ads holds no class by this name). Ads never load here: a load
// fails unless a test first gave this stand-in an ad for that ad unit id.
package u3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import g3.i_2;
import g3.m_2;

import java.util.HashMap;
import java.util.Map;

import k4.ov0;

public class a_2 {

    private static final Map<String, a_2> pending = new HashMap<>();

    private final int rewardAmount;
    private boolean shown;

    private a_2(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    /**
     * For tests: the next load for adUnitId gets an ad that pays rewardAmount when shown.
     */
    public static void giveAd(String adUnitId, int rewardAmount) {
        synchronized (pending) {
            pending.put(adUnitId, new a_2(rewardAmount));
        }
    }

    /**
     * Loads a rewarded ad for adUnitId; callback hears of it on the main thread.
     */
    public static void a(Context context, String adUnitId, AdRequest request, b_2 callback) {
        final a_2 ad;
        synchronized (pending) {
            ad = pending.remove(adUnitId);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                callback.b(ad);
            } else {
                callback.a(new i_2("No ad to show."));
            }
        });
    }

    /**
     * Shows the ad: the first show pays its reward to listener, a shown ad pays nothing more.
     */
    public void b(Activity activity, m_2 listener) {
        if (!shown) {
            shown = true;
            listener.a(new ov0(rewardAmount));
        }
    }
}
