// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (an ad service, which gets a
// plain stand-in here, together with the ads internals that the app calls under names the served
// play-services-ads does not hold): called back once MobileAds.initialize is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
