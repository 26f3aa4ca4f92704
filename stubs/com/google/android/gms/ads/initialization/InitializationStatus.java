// Stand-in for Google Mobile Ads' InitializationStatus (an ad service, not served here): the
// result MobileAds.initialize hands its listener; no ad adapter is ever started here.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
