// Stand-in for Play Billing's logging and bundle helper (obfuscated q4.a_2).
package q4;

import android.os.Bundle;
import android.util.Log;

/**
 * Logs for the billing client and reads the response of a billing service Bundle.
 */
public final class a_2 {

    private a_2() {
    }

    public static void a(String tag, String message) {
        Log.i(tag, message);
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * The RESPONSE_CODE in the bundle: 0 when the bundle has none, 6 (error) when the bundle is
     * missing or the code is no int.
     */
    public static int d(Bundle bundle, String tag) {
        if (bundle == null) {
            b(tag, "No response bundle.");
            return 6;
        }
        if (!bundle.containsKey("RESPONSE_CODE")) {
            return 0;
        }
        return bundle.getInt("RESPONSE_CODE", 6);
    }

    /**
     * The DEBUG_MESSAGE in the bundle, "" when there is none.
     */
    public static String e(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
