// Stand-in for Play Billing's SKU details timeout callback (obfuscated c2.m_2).
package c2;

/**
 * Tells the SKU details listener that its query timed out.
 */
public class m_2 implements Runnable {

    public final g_2 a;

    public m_2(g_2 listener) {
        a = listener;
    }

    @Override
    public void run() {
        a.a(o_2.k, null);
    }
}
