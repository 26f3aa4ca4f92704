// Stand-in for Play Billing's consume params (obfuscated c2.d_2).
package c2;

/**
 * The purchase to consume: a is its token.
 */
public class d_2 {

    public String a;
}
