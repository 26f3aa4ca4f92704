// Stand-in for Play services base's client telemetry features under the name that TelemetryClient
// uses, n4.d_2 (the served play-services-base holds it under another name, behind its public API,
// and its calls need Google Play services on the device, which is not here): the feature a
// telemetry call needs.
package n4;

public final class d_2 {

    public static final z3.d_2 a = new z3.d_2("CLIENT_TELEMETRY", 1L);

    private d_2() {
    }
}
