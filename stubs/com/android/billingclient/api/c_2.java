// Stand-in for Play Billing's owned purchases query task (obfuscated com.android.billingclient.api.c_2).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

/**
 * Asks the client's store for the owned purchases. The store keeps in-app items only, so the SKU
 * type goes no further.
 */
public class c_2 implements Callable<Purchase.a_2> {

    public final BillingClientImpl a;

    public c_2(BillingClientImpl client, String skuType) {
        a = client;
    }

    @Override
    public Purchase.a_2 call() {
        InAppBillingStore store = a.store;
        if (store == null) {
            return new Purchase.a_2(c2.o_2.j, null);
        }
        List<Purchase> purchases = new ArrayList<>();
        try {
            for (String json : store.purchases()) {
                purchases.add(new Purchase(json));
            }
        } catch (JSONException e) {
            q4.a_2.b("BillingClient", "Unreadable purchase: " + e.getMessage());
            return new Purchase.a_2(c2.o_2.h, null);
        }
        return new Purchase.a_2(c2.o_2.i, purchases);
    }
}
