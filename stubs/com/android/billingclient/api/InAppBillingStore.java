// Stand-in for the Play Store's in-app billing service (com.android.vending's InAppBillingService),
// the store the billing client binds to. Nothing puts one on a device: billing stays unavailable
// there. Only a test's own call puts one behind the client.
//
// Test hook (Robolectric), before SupportActivity starts:
//   InAppBillingStore store = new InAppBillingStore();
//   store.products.add("{\"productId\":\"001paper\",\"type\":\"inapp\",\"title\":\"Papel\","
//           + "\"price\":\"1,00 €\",\"description\":\"Una hoja\"}");
//   store.owned.add("{\"productId\":\"002website\",\"purchaseToken\":\"old\"}"); // optional
//   store.bought = "{\"productId\":\"001paper\",\"purchaseToken\":\"t1\"}"; // null: buyer cancels
//   Application app = RuntimeEnvironment.getApplication();
//   Intent bind = new Intent(InAppBillingStore.BIND).setPackage(InAppBillingStore.PACKAGE);
//   ResolveInfo info = new ResolveInfo();
//   info.serviceInfo = new ServiceInfo();
//   info.serviceInfo.packageName = InAppBillingStore.PACKAGE;
//   info.serviceInfo.name = InAppBillingStore.SERVICE;
//   shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
//   ComponentName component = new ComponentName(InAppBillingStore.PACKAGE, InAppBillingStore.SERVICE);
//   shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
//           new Intent(bind).setComponent(component), component, store);
// Idling the main looper then connects the client (c2.n_2). Billing tasks run on the client's
// background thread: to wait for them, call ((BillingClientImpl) activity.billingClient)
// .f(() -> null, 1000L, null).get() and idle the main looper again, where their callbacks land.
// A tapped product starts ProxyBillingActivity (shadowOf(activity).getNextStartedActivity());
// building it with that intent runs the buy, whose result reaches SupportActivity.b once the main
// looper idles.
package com.android.billingclient.api;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A billing store: its products, what the user owns, and what a buy pays. The lists may be filled
 * before the client connects; the client's calls come from its background thread.
 */
public class InAppBillingStore extends Binder {

    public static final String PACKAGE = "com.android.vending";
    public static final String SERVICE = "com.android.vending.billing.InAppBillingService";
    public static final String BIND = SERVICE + ".BIND";

    /** SkuDetails JSON of the products on sale: productId, type, title, price, description. */
    public final List<String> products = new ArrayList<>();
    /** Purchase JSON (productId, purchaseToken) of what the user owns and has not consumed. */
    public final List<String> owned = new ArrayList<>();
    /** Tokens of the consumed purchases, in order. */
    public final List<String> consumed = new ArrayList<>();
    /** Purchase JSON that a buy pays and adds to owned; null when the buyer cancels. */
    public String bought;
    /** Billing API version the store speaks; the client's features follow it. */
    public int apiVersion = 17;

    /** The products of this type (a product without a type has any) among these SKU ids. */
    public synchronized List<String> skuDetails(String skuType, List<String> skuIds) {
        List<String> details = new ArrayList<>();
        for (String skuId : skuIds) {
            String product = find(products, "productId", skuId);
            if (product != null && skuType.equals(json(product).optString("type", skuType))) {
                details.add(product);
            }
        }
        return details;
    }

    public synchronized List<String> purchases() {
        return new ArrayList<>(owned);
    }

    /**
     * RESPONSE_CODE 4 for an unknown product, 7 for one owned already, else 0 and a BUY_INTENT
     * that broadcasts the buy's result (RESPONSE_CODE 0 with the bought purchase, or 1 when the
     * buyer cancels) to the client's purchases-updated receiver.
     */
    public synchronized Bundle buyIntent(Context context, String skuId, String skuType) {
        Bundle bundle = new Bundle();
        if (skuDetails(skuType, Collections.singletonList(skuId)).isEmpty()) {
            bundle.putInt("RESPONSE_CODE", 4);
            return bundle;
        }
        if (find(owned, "productId", skuId) != null) {
            bundle.putInt("RESPONSE_CODE", 7);
            return bundle;
        }
        Intent result = new Intent(c2.r_2.ACTION).setPackage(context.getPackageName());
        if (bought == null) {
            result.putExtra("RESPONSE_CODE", 1);
        } else {
            owned.add(bought);
            result.putExtra("RESPONSE_CODE", 0).putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST",
                    new ArrayList<>(Collections.singletonList(bought)));
        }
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT", PendingIntent.getBroadcast(context, 0, result,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    /** 0 when the purchase with this token was owned and is now consumed, else 8 (not owned). */
    public synchronized int consume(String purchaseToken) {
        String purchase = find(owned, "purchaseToken", purchaseToken);
        if (purchase == null) {
            return 8;
        }
        owned.remove(purchase);
        consumed.add(purchaseToken);
        return 0;
    }

    private static String find(List<String> jsons, String key, String value) {
        for (String json : jsons) {
            if (value.equals(json(json).optString(key))) {
                return json;
            }
        }
        return null;
    }

    private static JSONObject json(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
