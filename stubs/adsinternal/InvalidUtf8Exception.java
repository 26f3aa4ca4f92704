// Stand-in for the protocol-buffer decoding error Google Mobile Ads' internals throw
// (adsinternal.InvalidUtf8Exception, an ad service, which gets a plain stand-in here; the served
// play-services-ads holds no class by this name).
package adsinternal;

import java.io.IOException;

public class InvalidUtf8Exception extends IOException {

    public InvalidUtf8Exception(String message) {
        super(message);
    }

    public static InvalidUtf8Exception invalidUtf8() {
        return new InvalidUtf8Exception("Protocol message had invalid UTF-8.");
    }
}
