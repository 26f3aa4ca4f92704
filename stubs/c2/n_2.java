// Stand-in for Play Billing's billing service connection (obfuscated c2.n_2).
package c2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.InAppBillingStore;

/**
 * Connects client a to the bound billing service and reports the setup to listener b. Only an
 * InAppBillingStore (which only a test can put behind the bind) is spoken to; any other service
 * leaves billing unavailable.
 */
public class n_2 implements ServiceConnection {

    public final BillingClientImpl a;
    public final a_2 b;

    public n_2(BillingClientImpl client, a_2 stateListener) {
        a = client;
        b = stateListener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (!(service instanceof InAppBillingStore)) {
            q4.a_2.b("BillingClient", "The bound service is no billing store this client can use.");
            a.a = 0;
            b.a(o_2.b);
            return;
        }
        InAppBillingStore store = (InAppBillingStore) service;
        // The features follow the billing API version the store speaks.
        int api = store.apiVersion;
        a.h = api >= 3;
        a.i = api >= 5;
        a.k = api >= 6;
        a.l = api >= 9;
        a.n = api >= 12;
        a.o = api >= 15;
        a.p = api >= 17;
        a.store = store;
        a.a = 2;
        q4.a_2.a("BillingClient", "Billing service connected.");
        b.a(o_2.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        q4.a_2.b("BillingClient", "Billing service disconnected.");
        a.store = null;
        a.a = 0;
    }
}
