/*
 * Declares a client bound to a static API object named "ClientTelemetry.API", built once in the
 * static initializer from a TelemetryClientBuilder and a fresh key.
 */
package app.telemetry;

import android.content.Context;

import b4.j_2;

import c4.l_2;
import c4.m_2;

import com.google.android.gms.common.internal.e_2;

import c4.r_2;

import w4.g_2;

public final class TelemetryClient extends a4.c_2<m_2> implements l_2 {
    public static final a4.a_2<m_2> API;

    /**
     * Fills a builder with a one-element array, false and an r_2 wrapping data, then passes the
     * built value to c along with 2 and returns c's result.
     */
    public final g_2<Void> d(e_2 data) {
        j_2.a_2 builder = new j_2.a_2();
        builder.c = new z3.d_2[]{n4.d_2.a};
        builder.b = false;
        builder.a = new r_2(data);
        return c(2, builder.a());
    }

    static {
        a4.a_2.g_2 clientKey = new a4.a_2.g_2<>();
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder();
        API = new a4.a_2<>("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context, m_2 options) {
        super(context, API, options, a4.c_2.a_2.b);
    }
}
