// Stand-in for Google Mobile Ads' load error (g3.i_2, an ad service, not served here): why an ad
// did not load.
package g3;

public final class i_2 {

    public final String message;

    public i_2(String message) {
        this.message = message;
    }
}
