// Stand-in for Play Billing's SKU details response listener (obfuscated c2.g_2).
package c2;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Hears the details of the queried SKUs; the list is null when the query failed.
 */
public interface g_2 {

    void a(c_2 billingResult, List<SkuDetails> skuDetails);
}
