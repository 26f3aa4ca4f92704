// Stand-in for Play Billing's BillingResult (obfuscated c2.c_2).
package c2;

/**
 * The outcome of a billing call: a is the response code (0 OK, see o_2).
 */
public class c_2 {

    public int a;

    public c_2() {
    }

    public c_2(int responseCode) {
        a = responseCode;
    }
}
