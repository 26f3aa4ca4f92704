// Stand-in for Google Mobile Ads' AdRequest (an ad service, which gets a plain stand-in here,
// together with the ads internals that the app calls under names the served play-services-ads does
// not hold): a request with no targeting, built by its Builder.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
