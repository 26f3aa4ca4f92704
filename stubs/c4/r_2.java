// Stand-in for Play services base's telemetry log call under the name that TelemetryClient uses,
// c4.r_2 (the served play-services-base holds it under another name, behind its public API, and its
// calls need Google Play services on the device, which is not here): hands its telemetry data to
// the telemetry client.
package c4;

import b4.RemoteCall;

import com.google.android.gms.common.internal.e_2;

public final class r_2 implements RemoteCall {

    public final e_2 data;

    public r_2(e_2 data) {
        this.data = data;
    }

    @Override
    public void a(Object client) {
        ((TelemetryLog) client).log(data);
    }
}
