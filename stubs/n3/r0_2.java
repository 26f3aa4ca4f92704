// Stand-in for Google Mobile Ads' internal logger (n3.r0_2, an ad service, which gets a plain
// stand-in here; the served play-services-ads holds no class by this name).
package n3;

import android.util.Log;

public final class r0_2 {

    private r0_2() {
    }

    /**
     * Logs an error message with its cause.
     */
    public static void g(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
