// Stand-in for Play Billing's billing flow params (obfuscated c2.b_2).
package c2;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/**
 * What a purchase flow buys: g holds the SKUs, the other fields are optional extras.
 */
public class b_2 {

    /** True when the first SKU names a package. */
    public boolean a;
    /** Obfuscated account id. */
    public String b;
    /** SKU to replace. */
    public String c;
    /** Purchase token of the SKU to replace. */
    public String d;
    /** Obfuscated profile id. */
    public String e;
    /** Proration mode, 0 for none. */
    public int f;
    public ArrayList<SkuDetails> g;
    /** VR purchase. */
    public boolean h;
}
