// Stand-in for Play Billing's ProxyBillingActivity, which runs the store's buy intent for the app.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

/**
 * Runs the BUY_INTENT it is started with and finishes. The store's buy intent broadcasts the
 * purchase result to the client's purchases-updated receiver, which hands it to the purchases
 * listener; when the intent cannot run, an error (6) goes the same way.
 */
public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        try {
            if (buyIntent == null) {
                throw new PendingIntent.CanceledException("No buy intent.");
            }
            buyIntent.send();
        } catch (PendingIntent.CanceledException e) {
            q4.a_2.b("ProxyBillingActivity", "The buy intent did not run: " + e.getMessage());
            sendBroadcast(new Intent(c2.r_2.ACTION).setPackage(getPackageName()).putExtra("RESPONSE_CODE", 6));
        }
        finish();
    }
}
