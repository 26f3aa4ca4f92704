// Stand-in for Google Mobile Ads' load error (g3.i_2, an ad service, which gets a plain stand-in
// here; the served play-services-ads holds no class by this name): what a failed load hands its
// callback; nothing here reads why.
package g3;

public final class i_2 {

    public i_2(String message) {
    }
}
