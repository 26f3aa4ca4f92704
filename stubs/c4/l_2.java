// Stand-in for Play services base's telemetry logging client (c4.l_2, not served here).
package c4;

import com.google.android.gms.common.internal.e_2;

import w4.g_2;

public interface l_2 {

    /**
     * Logs data; the task tells whether it was logged.
     */
    g_2<Void> d(e_2 data);
}
