// Stand-in for Play services base's TelemetryData (common.internal.e_2, not served here): one
// batch of telemetry, the version of its configuration and the method calls it records.
package com.google.android.gms.common.internal;

import java.util.List;

public final class e_2 {

    public final int configVersion;
    public final List<?> invocations;

    public e_2(int configVersion, List<?> invocations) {
        this.configVersion = configVersion;
        this.invocations = invocations;
    }

    @Override
    public String toString() {
        return "TelemetryData{configVersion=" + configVersion + ", invocations=" + invocations + "}";
    }
}
