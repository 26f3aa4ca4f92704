// Stand-in for Play services' Task under the name that TelemetryClient uses, w4.g_2 (the served
// play-services-tasks, which play-services-base brings, holds it under another name, and the calls
// it reports on need Google Play services on the device, which is not here): the outcome of a call,
// always complete when handed out; nothing here asks it for the result.
package w4;

public final class g_2<R> {

    public g_2(R result, Exception exception) {
    }
}
