// Stand-in for Play services base's telemetry logging client under the name that TelemetryClient
// uses, c4.l_2 (the served play-services-base holds it under another name, behind its public API,
// and its calls need Google Play services on the device, which is not here): the type
// TelemetryClient implements.
package c4;

public interface l_2 {
}
