// Stand-in for Play Billing's SKU details query task (obfuscated c2.j_2).
package c2;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.InAppBillingStore;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

/**
 * Asks the client's store for the details of the given SKUs of one type and calls the listener
 * back on the main thread.
 */
public class j_2 implements Callable<Void> {

    public final BillingClientImpl a;
    public final String b;
    public final List<q_2> c;
    public final g_2 d;

    public j_2(BillingClientImpl client, String skuType, List<q_2> skus, g_2 listener) {
        a = client;
        b = skuType;
        c = skus;
        d = listener;
    }

    @Override
    public Void call() {
        InAppBillingStore store = a.store;
        c_2 result = o_2.i;
        List<SkuDetails> details = null;
        if (store == null) {
            result = o_2.j;
        } else {
            List<String> skuIds = new ArrayList<>();
            for (q_2 sku : c) {
                skuIds.add(sku.a);
            }
            try {
                details = new ArrayList<>();
                // The stub sends every SKU to the store in one request and reads no response code.
                // The library's client asks the service in batches of twenty and fails the query
                // on a non-zero code.
                for (String json : store.skuDetails(b, skuIds)) {
                    details.add(new SkuDetails(json));
                }
            } catch (JSONException e) {
                q4.a_2.b("BillingClient", "Unreadable SKU details: " + e.getMessage());
                result = o_2.h;
                details = null;
            }
        }
        final c_2 finalResult = result;
        final List<SkuDetails> finalDetails = details;
        new Handler(Looper.getMainLooper()).post(() -> d.a(finalResult, finalDetails));
        return null;
    }
}
