/*
 * Tests the support screen's donations against InAppBillingStore, a fake billing service that
 * install registers with the shadow package manager so the billing client binds to it. Each test
 * fills the store's products, its owned purchases and the purchase it returns on a buy. It then
 * opens SupportActivity, lets the client's asynchronous work settle, and reads the product list
 * and the latest toast. The store's consumed and owned lists record what the app did, so
 * consumption is checked by content and order. The support field is shared by every helper.
 */
package com.tornelin.reglasdemiller;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.InAppBillingStore;
import com.android.billingclient.api.ProxyBillingActivity;
import com.tornelin.reglasdemiller.Activities.support.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/**
 * Donations through Play Billing (job 15): setup, owned purchases, the product list and buying.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    /**
     * Set by open or by a test body; settle and tap read its billing client, so calling them
     * before it is set throws NullPointerException.
     */
    private SupportActivity support;

    /**
     * Builds a product detail JSON with the fixed price "1,00 €" and description "Ayuda " + id,
     * which the row text asserts read back; id and title are pasted in unescaped, so a quote in
     * either breaks the JSON.
     */
    private static String product(String id, String title) {
        return "{\"productId\":\"" + id + "\",\"type\":\"inapp\",\"title\":\"" + title
                + "\",\"price\":\"1,00 €\",\"description\":\"Ayuda " + id + "\"}";
    }

    /**
     * Tests compare store.owned entries to strings built here, so the field order must stay
     * exactly the same for those equality checks to hold.
     */
    private static String purchase(String id, String token) {
        return "{\"productId\":\"" + id + "\",\"purchaseToken\":\"" + token + "\"}";
    }

    /** Puts store behind the Play Store's billing service, as InAppBillingStore tells. */
    private static void install(InAppBillingStore store) {
        // Two registrations are needed: the resolve info lets the client find a service for the
        // bind intent, and the bind mapping hands store back when the client binds that explicit
        // component.
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(InAppBillingStore.BIND).setPackage(InAppBillingStore.PACKAGE);
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = InAppBillingStore.PACKAGE;
        info.serviceInfo.name = InAppBillingStore.SERVICE;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        ComponentName component = new ComponentName(InAppBillingStore.PACKAGE, InAppBillingStore.SERVICE);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(bind).setComponent(component), component, store);
    }

    /** Lets the client's background tasks finish and their callbacks land. */
    private void settle() throws Exception {
        // Three passes alternate draining the main looper with a blocking get on what f returns
        // for a no-op callable; the final idle runs whatever the last pass posted.
        for (int i = 0; i < 3; i++) {
            TestApp.idle();
            ((BillingClientImpl) support.billingClient).f(() -> null, 1000L, null).get();
        }
        TestApp.idle();
    }

    private RecyclerView open(InAppBillingStore store) throws Exception {
        install(store);
        support = Robolectric.buildActivity(SupportActivity.class).setup().get();
        settle();
        return support.findViewById(R.id.rvListItemsPurchase);
    }

    /**
     * Measures and lays out the list at 480 by 2000 px so its rows are bound;
     * findViewHolderForAdapterPosition returns null for a row that was never laid out, and the
     * height must fit every row the tests address (up to four).
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int row) {
        list.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(2000, EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(row);
    }

    /**
     * Settling after the click lets the buy flow and its toast finish before the caller asserts.
     */
    private void tap(RecyclerView list, int row) throws Exception {
        row(list, row).itemView.performClick();
        settle();
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) row(list, row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void withoutAStoreBillingIsUnavailable() {
        // No store is installed, so no service resolves for the bind intent: setup reports
        // response code 3 in a toast and the list never gets an adapter.
        support = Robolectric.buildActivity(SupportActivity.class).setup().get();
        TestApp.idle();
        assertEquals("Error de Código: 3", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) support.findViewById(R.id.rvListItemsPurchase)).getAdapter());
    }

    @Test
    public void setupConsumesOwnedItemsListsProductsAndABuyIsConsumed() throws Exception {
        // Of the two owned purchases only "old" (002website, not even a listed product) is
        // consumed on setup, while 999other stays owned; the buy later returns the "new" token.
        InAppBillingStore store = new InAppBillingStore();
        store.products.add(product("001paper", "Papel (Reglas de Miller)"));
        store.products.add(product("003device", "Dispositivo"));
        store.owned.add(purchase("002website", "old"));
        store.owned.add(purchase("999other", "other"));
        store.bought = purchase("001paper", "new");
        RecyclerView list = open(store);
        assertEquals(Collections.singletonList("old"), store.consumed);
        assertEquals(Collections.singletonList(purchase("999other", "other")), store.owned);

        assertEquals(2, list.getAdapter().getItemCount());
        // The title "Papel (Reglas de Miller)" shows as "Papel", so the part in parentheses is cut
        // off before display.
        assertEquals("Papel", text(list, 0, R.id.tvProductName));
        assertEquals("1,00 €", text(list, 0, R.id.tvProductPrice));
        assertEquals("Ayuda 001paper", text(list, 0, R.id.tvProductDescription));
        assertEquals("Dispositivo", text(list, 1, R.id.tvProductName));

        // The tap queues an intent for ProxyBillingActivity; building that activity completes the
        // buy, and its token is consumed after the one consumed at setup.
        tap(list, 0);
        Intent buy = shadowOf(support).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), buy.getComponent().getClassName());
        Robolectric.buildActivity(ProxyBillingActivity.class, buy).setup();
        settle();
        assertEquals(Arrays.asList("old", "new"), store.consumed);
    }

    @Test
    public void aCancelledBuyIsReported() throws Exception {
        InAppBillingStore store = new InAppBillingStore();
        store.products.add(product("004software", "Programa"));
        RecyclerView list = open(store);
        tap(list, 0);
        // No bought purchase is set here; the buy ends in the user-cancelled toast and leaves the
        // consumed and owned lists empty.
        Robolectric.buildActivity(ProxyBillingActivity.class, shadowOf(support).getNextStartedActivity()).setup();
        settle();
        assertEquals("Usuario ha cancelado", ShadowToast.getTextOfLatestToast());
        assertTrue(store.consumed.isEmpty() && store.owned.isEmpty());
    }

    @Test
    public void refusedBuysTellWhy() throws Exception {
        InAppBillingStore store = new InAppBillingStore();
        // Each tap meets a different refusal, set up just before it. Row 0 carries an extra
        // packageName field. Row 1's product is removed from the store after the list is built.
        // Row 2's product is made owned. The service connection is dropped before row 3.
        store.apiVersion = 5;
        store.products.add(product("001paper", "Papel").replace("}", ",\"packageName\":\"org.example\"}"));
        store.products.add(product("002website", "Web"));
        store.products.add(product("003device", "Dispositivo"));
        store.products.add(product("004software", "Programa"));
        RecyclerView list = open(store);

        tap(list, 0);
        assertEquals("Característica no Soportada", ShadowToast.getTextOfLatestToast());
        store.products.remove(1);
        tap(list, 1);
        assertEquals("Compra No Disponible", ShadowToast.getTextOfLatestToast());
        store.owned.add(purchase("003device", "mine"));
        tap(list, 2);
        assertEquals("Elemento Comprado Anteriormente", ShadowToast.getTextOfLatestToast());
        ((BillingClientImpl) support.billingClient).g.onServiceDisconnected(null);
        tap(list, 3);
        assertEquals("Servicio Desconectado", ShadowToast.getTextOfLatestToast());
        // No intent is queued, so none of the four refused buys reached the purchase activity.
        assertNull(shadowOf(support).getNextStartedActivity());
    }
}
