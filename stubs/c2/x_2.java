// Stand-in for Play Billing's buy intent task with extra params (obfuscated c2.x_2).
package c2;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/**
 * Asks the client's store for the buy intent of one SKU: a Bundle with RESPONSE_CODE and, on 0,
 * the BUY_INTENT PendingIntent. The store takes no extras, so the API version, params and extras
 * go no further.
 */
public class x_2 implements Callable<Bundle> {

    public final BillingClientImpl a;
    public final SkuDetails b;
    public final String c;

    public x_2(BillingClientImpl client, int apiVersion, SkuDetails sku, String skuType, b_2 params, Bundle extras) {
        a = client;
        b = sku;
        c = skuType;
    }

    @Override
    public Bundle call() {
        return a.buyIntent(b.a(), c);
    }
}
