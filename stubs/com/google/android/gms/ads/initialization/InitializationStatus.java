// Stand-in for Google Mobile Ads' InitializationStatus (an ad service, which gets a plain stand-in
// here, together with the ads internals that the app calls under names the served play-services-ads
// does not hold): the result MobileAds.initialize hands its listener; no ad adapter is ever started
// here.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
