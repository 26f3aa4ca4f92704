// Stand-in for Play Billing's SKU query entry (obfuscated c2.q_2).
package c2;

/**
 * One SKU id to query the details of.
 */
public class q_2 {

    public final String a;

    public q_2(String skuId) {
        a = skuId;
    }
}
