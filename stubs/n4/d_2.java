// Stand-in for Play services base's client telemetry features (n4.d_2, not served here).
package n4;

public final class d_2 {

    public static final z3.d_2 a = new z3.d_2("CLIENT_TELEMETRY", 1L);

    private d_2() {
    }
}
