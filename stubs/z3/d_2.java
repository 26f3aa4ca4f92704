// Stand-in for Play services' Feature under the name that TelemetryClient uses, z3.d_2 (the served
// play-services-basement, which play-services-base brings, holds it under another name, and its
// calls need Google Play services on the device, which is not here): a named, versioned capability
// a call needs.
package z3;

public final class d_2 {

    public d_2(String name, long version) {
    }
}
