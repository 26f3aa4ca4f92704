// Stand-in for Play Billing's broadcast manager (obfuscated c2.s_2).
package c2;

import android.content.Context;

/**
 * Holds the context a is registered on and the purchases-updated receiver b.
 */
public class s_2 {

    public final Context a;
    public final r_2 b;

    public s_2(Context context, f_2 purchasesListener) {
        a = context;
        b = new r_2(this, purchasesListener);
    }
}
