// Stand-in for Play services base's task API call under the name that TelemetryClient uses, b4.j_2
// (the served play-services-base holds it under another name, behind its public API, and its calls
// need Google Play services on the device, which is not here): a remote call with the features the
// client needs for it.
package b4;

import z3.d_2;

public final class j_2 {

    public final RemoteCall a;

    private j_2(a_2 builder) {
        this.a = builder.a;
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
