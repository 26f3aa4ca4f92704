// Stand-in for Play services base's Api under the name that TelemetryClient uses, a4.a_2 (the
// served play-services-base holds it under another name, behind its public API, and its calls need
// Google Play services on the device, which is not here): holds the builder of the client an API's
// calls run against.
package a4;

import android.content.Context;

public final class a_2<O> {

    public final ClientBuilder<?, O> builder;

    public a_2(String name, ClientBuilder<?, O> builder, g_2<?> key) {
        this.builder = builder;
    }

    /**
     * Builds the client of an API from its options.
     */
    public abstract static class ClientBuilder<C, T> {

        public abstract C build(Context context, T options);
    }

    /**
     * Names the client of an API.
     */
    public static final class g_2<C> {
    }
}
