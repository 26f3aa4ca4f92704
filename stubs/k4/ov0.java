// Stand-in for Google Mobile Ads' reward item (k4.ov0, an ad service, which gets a plain stand-in
// here; the served play-services-ads holds no class by this name): what a rewarded ad pays.
package k4;

public final class ov0 {

    private final int amount;

    public ov0(int amount) {
        this.amount = amount;
    }

    /**
     * The reward amount.
     */
    public int k() {
        return amount;
    }
}
