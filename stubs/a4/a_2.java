// Stand-in for Play services base's Api (a4.a_2, not served here): a named API with the builder of
// the client its calls run against, and that client's key.
package a4;

import android.content.Context;

public final class a_2<O> {

    public final String name;
    public final ClientBuilder<?, O> builder;
    public final g_2<?> key;

    public a_2(String name, ClientBuilder<?, O> builder, g_2<?> key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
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
