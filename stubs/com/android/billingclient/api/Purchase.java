// Stand-in for Play Billing's Purchase.
package com.android.billingclient.api;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase, read from its JSON: b is the parsed object.
 */
public class Purchase {

    public final JSONObject b;

    public Purchase(String json) throws JSONException {
        b = new JSONObject(json);
    }

    /** The purchase token, null when the JSON has none. */
    public String a() {
        return b.optString("purchaseToken", null);
    }

    /** The SKU bought. */
    public String b() {
        return b.optString("productId");
    }

    /**
     * The answer of an owned purchases query: a is the list (null on failure).
     */
    public static class a_2 {

        public final List<Purchase> a;

        public a_2(c2.c_2 billingResult, List<Purchase> purchases) {
            a = purchases;
        }
    }
}
