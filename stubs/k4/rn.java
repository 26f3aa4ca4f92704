// Stand-in for Google Mobile Ads' video lifecycle callbacks wrapper (k4.rn, an ad service, not
// served here): carries an app's c_2.a_2 callbacks to the video controller.
package k4;

import com.google.android.gms.ads.c_2;

public final class rn {

    public final c_2.a_2 callbacks;

    public rn(c_2.a_2 callbacks) {
        this.callbacks = callbacks;
    }
}
