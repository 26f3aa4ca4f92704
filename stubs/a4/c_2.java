// Stand-in for Play services base's GoogleApi under the name that TelemetryClient uses, a4.c_2 (the
// served play-services-base holds it under another name, behind its public API, and its calls need
// Google Play services on the device, which is not here): runs an API's calls against its client,
// here in this process instead of in Play services.
package a4;

import android.content.Context;
import android.os.RemoteException;

import b4.j_2;

import w4.g_2;

public abstract class c_2<O> {

    public final Object client;

    public c_2(Context context, a4.a_2<O> api, O options, a_2 settings) {
        this.client = api.builder.build(context, options);
    }

    /**
     * Runs call against the client now; method (a read or a write) makes no difference in
     * process. The task handed back is complete.
     */
    public final g_2<Void> c(int method, j_2 call) {
        try {
            call.a.a(client);
            return new g_2<>(null, null);
        } catch (RemoteException e) {
            return new g_2<>(null, e);
        }
    }

    /**
     * How an API's calls are run.
     */
    public static final class a_2 {

        public static final a_2 b = new a_2();

        private a_2() {
        }
    }
}
