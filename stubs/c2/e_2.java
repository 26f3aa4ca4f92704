// Stand-in for Play Billing's consume response listener (obfuscated c2.e_2).
package c2;

/**
 * Hears, on the main thread, how consuming the purchase with this token went.
 */
public interface e_2 {

    void a(c_2 billingResult, String purchaseToken);
}
