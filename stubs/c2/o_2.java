// Stand-in for Play Billing's BillingResult constants (obfuscated c2.o_2).
package c2;

/**
 * The results the client hands out. Codes: 0 OK, 1 user cancelled, 3 billing unavailable,
 * 4 item unavailable, 5 developer error, 6 error, 7 item already owned, 8 item not owned,
 * -1 service disconnected, -2 feature not supported, -3 service timeout.
 */
public final class o_2 {

    /** Billing unavailable (no store on the device). */
    public static final c_2 b = new c_2(3);
    /** Developer error: the client is already connecting. */
    public static final c_2 c = new c_2(5);
    /** Developer error: bad parameters. */
    public static final c_2 e = new c_2(5);
    /** Feature not supported: extra buy intent params. */
    public static final c_2 f = new c_2(-2);
    /** Feature not supported: offer id tokens. */
    public static final c_2 g = new c_2(-2);
    /** Error. */
    public static final c_2 h = new c_2(6);
    /** OK. */
    public static final c_2 i = new c_2(0);
    /** Service disconnected. */
    public static final c_2 j = new c_2(-1);
    /** Service timeout. */
    public static final c_2 k = new c_2(-3);
    /** Feature not supported: subscriptions. */
    public static final c_2 l = new c_2(-2);
    /** Feature not supported: subscription update. */
    public static final c_2 m = new c_2(-2);
    /** Feature not supported: multi-item purchases. */
    public static final c_2 n = new c_2(-2);

    private o_2() {
    }
}
