// Stand-in for Play Billing's SkuDetails.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product's details, read from its JSON: a is the JSON text, b the parsed object (title, price,
 * description ...).
 */
public class SkuDetails {

    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        a = json;
        b = new JSONObject(json);
    }

    /** The SKU id. */
    public String a() {
        return b.optString("productId");
    }

    /** The SKU type, "inapp" or "subs". */
    public String b() {
        return b.optString("type");
    }

    /** The package name, "" when the JSON has none. */
    public String c() {
        return b.optString("packageName");
    }
}
