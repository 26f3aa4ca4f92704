// Stand-in for Play services base's telemetry service client, c4.TelemetryLog (the served
// play-services-base has its own, behind its public API, and its calls need Google Play services on
// the device, which is not here): logs the telemetry data it is given to the system log instead of
// sending it to Play services.
package c4;

import android.util.Log;

import com.google.android.gms.common.internal.e_2;

public final class TelemetryLog {

    public void log(e_2 data) {
        Log.i("ClientTelemetry", data.toString());
    }
}
