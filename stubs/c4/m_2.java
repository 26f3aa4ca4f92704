// Stand-in for Play services base's telemetry logging options under the name that TelemetryClient
// uses, c4.m_2 (the served play-services-base holds it under another name, behind its public API,
// and its calls need Google Play services on the device, which is not here): none are needed here.
package c4;

public final class m_2 {
}
