// Stand-in for Google Mobile Ads' reward item (k4.ov0, an ad service, not served here): what a
// rewarded ad pays.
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
