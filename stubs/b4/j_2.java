// Stand-in for Play services base's task API call (b4.j_2, not served here): a remote call with
// the features the client needs for it.
package b4;

import z3.d_2;

public final class j_2 {

    public final RemoteCall a;
    public final boolean b;
    public final d_2[] c;

    private j_2(a_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
    }

    public static final class a_2 {

        /**
         * The call.
         */
        public RemoteCall a;

        /**
         * Whether missing features would be fetched first.
         */
        public boolean b;

        /**
         * The features the call needs.
         */
        public d_2[] c;

        public j_2 a() {
            return new j_2(this);
        }
    }
}
