// Stand-in for Play Billing's plain buy intent task (obfuscated c2.h_2).
package c2;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/**
 * Asks the client's store for the buy intent of one SKU: a Bundle with RESPONSE_CODE and, on 0,
 * the BUY_INTENT PendingIntent. The replace form buys the new SKU; the store keeps the old one.
 */
public class h_2 implements Callable<Bundle> {

    public final BillingClientImpl a;
    public final SkuDetails b;
    public final String c;

    public h_2(BillingClientImpl client, SkuDetails sku, String skuType) {
        a = client;
        b = sku;
        c = skuType;
    }

    public h_2(BillingClientImpl client, b_2 params, SkuDetails sku) {
        this(client, sku, sku.b());
    }

    @Override
    public Bundle call() {
        return a.buyIntent(b.a(), c);
    }
}
