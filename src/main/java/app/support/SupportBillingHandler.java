/*
 * Runs once billing setup reports back: on a success code it queries owned in-app purchases, hands
 * them to the activity, then requests details for four fixed product IDs and shows them in the
 * purchase list. The purchase query blocks for up to 5000 ms, and a timeout or other failure
 * becomes a result object instead of an exception. The details query reports through the skuDetail
 * listener, which installs a ProductAdapter or shows the error code; when that query does not
 * start, the listener is called directly with the failing result.
 */
package app.support;

import android.text.TextUtils;


import adapters.ProductAdapter;

import c2.j_2;
import c2.m_2;
import c2.o_2;
import c2.q_2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.tornelin.reglasdemiller.Activities.support.SupportActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SupportBillingHandler implements c2.a_2 {
    
    /**
     * Instancia de la actividad asociada a la actividad
     */
    public final SupportActivity activity;
    
    public SupportBillingHandler(final SupportActivity activity) {
        this.activity = activity;
    }

    /**
     * Response code 0 means success in the billing library; any other code is only shown to the
     * user as "Error de Código: " followed by the code.
     */
    public void a(final c2.c_2 billingResult) {
        if (billingResult.a == 0) {
            final com.android.billingclient.api.BillingClientImpl client =
                    (com.android.billingclient.api.BillingClientImpl) activity.billingClient;
            Purchase.a_2 result;
            // Consultamos las compras "inapp" con un tiempo máximo de espera
            if (!client.isReady()) {
                // Client not ready: the purchase query is not sent, and the result carries o_2.j.
                result = new Purchase.a_2(o_2.j, null);
            } else if (TextUtils.isEmpty("inapp")) {
                q4.a_2.b("BillingClient", "Please provide a valid SKU type.");
                result = new Purchase.a_2(o_2.e, null);
            } else {
                // Submits the purchase query through f with a 5000 ms limit; get below waits at
                // most the same 5000 ms.
                final Future future = client.f(
                        new com.android.billingclient.api.c_2(client, "inapp"), 5000L, null);
                try {
                    result = (Purchase.a_2) future.get(5000L, TimeUnit.MILLISECONDS);
                } catch (TimeoutException | CancellationException e) {
                    result = new Purchase.a_2(o_2.k, null);
                } catch (Exception e) {
                    result = new Purchase.a_2(o_2.h, null);
                }
            }

            // Manage the purchases
            final List<Purchase> purchases = result.a;
            activity.processPurchases(purchases);

            // Product details are requested only when isReady() returns true. Otherwise no adapter is
            // set and no message is shown.
            if (activity.billingClient.isReady()) {

                final List<String> skuList = Arrays.asList(
                        "001paper", "002website", 
                        "003device", "004software");

                final List<String> skuIDs = new ArrayList<>(skuList);
                final com.android.billingclient.api.BillingClient billingClient = 
                        activity.billingClient;
                
                // Listener for the details query, called either by the running query or directly
                // below with a failing result and null details.
                final c2.g_2 skuDetail = new c2.g_2() {

                    @Override
                    public void a(final c2.c_2 skuResult, 
                            final List<SkuDetails> skusDetails) {          
                        // On success the list's adapter is replaced with one built from the
                        // returned details.
                        if (skuResult.a == 0) {
                            final ProductAdapter adapter =
                                    new ProductAdapter(activity, skusDetails, activity.billingClient, activity);

                            activity.binding.rvListItemsPurchase
                                    .setAdapter(adapter);
                            
                        } else {
                            activity.messenger
                                    .showMessage("Error de Código: " + skuResult.a);
                        }
                    }

                };

                final com.android.billingclient.api.BillingClientImpl baseClient = 
                        (com.android.billingclient.api.BillingClientImpl) billingClient;

                c2.c_2 result2;

                // Same readiness check as the purchase query; here the listener is told o_2.j
                // instead of a query being sent.
                if (!baseClient.isReady()) {
                    result2 = o_2.j;
                } else if (TextUtils.isEmpty("inapp")) {
                    q4.a_2.b("BillingClient",
                            "Please fix the input params. SKU type can't be empty.");
                    result2 = o_2.e;                    
                } else {
                    final ArrayList<q_2> skusList = new ArrayList<>();                                        
                    // One empty ID aborts the whole request with IllegalArgumentException before
                    // anything is sent.
                    for(final String skuId : skuIDs) {
                        if(TextUtils.isEmpty(skuId)) {
                            throw new IllegalArgumentException("SKU must be set.");
                        } else {
                            skusList.add(new q_2(skuId));
                        }
                    }
                                                            
                    // Starts the details query with a 30000 ms limit, passing skuDetail to the j_2
                    // task and, wrapped in m_2, as the last argument of f.
                    final Future<?> async = baseClient                                                         
                        .f(new j_2(baseClient, "inapp", 
                            skusList, skuDetail),
                            30000L, new m_2(skuDetail));
                                              
                    // La consulta en curso notificará al listener por sí misma
                    if (async != null) {
                        return;
                    }
                    // A null future means the query did not start; d() supplies the result handed
                    // to the listener.
                    result2 = baseClient.d();
                }                                                                                    
                
                // Reached only when no details query is running, so the listener sees result2 and
                // null details.
                skuDetail.a(result2, null);
            }
            
        } else {
            activity.messenger.showMessage("Error de Código: " +
                    billingResult.a);
        }
    }
    
}
