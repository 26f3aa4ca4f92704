// Stand-in for Google Mobile Ads' video lifecycle callbacks wrapper (k4.rn, an ad service, which
// gets a plain stand-in here; the served play-services-ads holds no class by this name): what an
// app's c_2.a_2 callbacks are handed to the video controller in; no video plays here, so it keeps
// none.
package k4;

import com.google.android.gms.ads.c_2;

public final class rn {

    public rn(c_2.a_2 callbacks) {
    }
}
