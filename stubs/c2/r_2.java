// Stand-in for Play Billing's purchases-updated broadcast receiver (obfuscated c2.r_2).
package c2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Receives the result of a purchase flow (RESPONSE_CODE and the bought purchases' JSON in
 * INAPP_PURCHASE_DATA_LIST) and hands it to the purchases listener a. b records that it is
 * registered; c is the manager that holds it.
 */
public class r_2 extends BroadcastReceiver {

    public static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";

    public final f_2 a;
    public boolean b;
    public final s_2 c;

    public r_2(s_2 manager, f_2 purchasesListener) {
        c = manager;
        a = purchasesListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        c_2 result = new c_2(q4.a_2.d(extras, "BillingBroadcastManager"));
        List<Purchase> purchases = null;
        ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (data != null) {
            purchases = new ArrayList<>();
            try {
                for (String json : data) {
                    purchases.add(new Purchase(json));
                }
            } catch (JSONException e) {
                q4.a_2.b("BillingBroadcastManager", "Unreadable purchase: " + e.getMessage());
                result = o_2.h;
                purchases = null;
            }
        }
        a.b(result, purchases);
    }
}
