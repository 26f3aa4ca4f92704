// Stand-in for Play Billing's billing client state listener (obfuscated c2.a_2).
package c2;

/**
 * Hears how the connection to the billing service was set up.
 */
public interface a_2 {

    void a(c_2 billingResult);
}
