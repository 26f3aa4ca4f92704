// Stand-in for Play services base's TelemetryData under the name that TelemetryClient uses,
// common.internal.e_2 (the served play-services-base holds it under another name, behind its public
// API, and its calls need Google Play services on the device, which is not here): one batch of
// telemetry, as TelemetryClient's callers hand it in.
package com.google.android.gms.common.internal;

public final class e_2 {
}
