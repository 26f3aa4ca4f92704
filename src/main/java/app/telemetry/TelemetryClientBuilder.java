package app.telemetry;

import android.content.Context;

import c4.TelemetryLog;
import c4.m_2;

/**
 * Builds the client TelemetryClient's calls run against: a log of the telemetry data.
 */
public final class TelemetryClientBuilder extends a4.a_2.ClientBuilder<TelemetryLog, m_2> {

    @Override
    public TelemetryLog build(Context context, m_2 options) {
        return new TelemetryLog();
    }
}
