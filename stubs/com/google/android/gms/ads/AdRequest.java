// Stand-in for Google Mobile Ads' AdRequest (an ad service, not served here): a request with no
// targeting, built by its Builder.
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
