// Stand-in for Play Billing's Purchase.
package com.android.billingclient.api;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase, read from its JSON: a is the JSON text, b the parsed object.
 */
public class Purchase {

    public final String a;
    public final JSONObject b;

    public Purchase(String json) throws JSONException {
        a = json;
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
     * The answer of an owned purchases query: a is the list (null on failure), b the result.
     */
    public static class a_2 {

        public final List<Purchase> a;
        public final c2.c_2 b;

        public a_2(c2.c_2 billingResult, List<Purchase> purchases) {
            a = purchases;
            b = billingResult;
        }
    }
}
