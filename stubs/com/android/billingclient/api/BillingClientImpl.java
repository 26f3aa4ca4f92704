// Stand-in for Play Billing's BillingClientImpl (the app's code once called it by its obfuscated name b_2).
package com.android.billingclient.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import c2.c_2;
import c2.d_2;
import c2.e_2;
import c2.f_2;
import c2.n_2;
import c2.o_2;
import c2.s_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The billing client. SupportActivity binds it to the Play Store's billing service itself; only an
 * InAppBillingStore that a test puts behind that bind connects it (see InAppBillingStore), so
 * without one it never pays anything.
 */
public class BillingClientImpl extends BillingClient {

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version sent to the billing service. */
    public final String b;
    /** The purchases-updated receiver and the context it is registered on. */
    public final s_2 d;
    /** The application context. */
    public final Context e;
    /** The connection to the billing service. */
    public n_2 g;
    /**
     * Features of the connected store: h subscriptions, i subscription update, k extra buy intent
     * params, l billing API 9, n offer id tokens, o package-named SKUs, p multi-item purchases.
     */
    public boolean h, i, k, l, n, o, p;
    /** Pending purchases enabled by the app, which this app never does. */
    public boolean q;
    /** The connected store, null while none is. */
    public InAppBillingStore store;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // One background thread runs the billing tasks in order; it is made on the first task.
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "BillingClient");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * libraryVersion may be null for this stand-in's own version.
     */
    public BillingClientImpl(String libraryVersion, Context context, f_2 purchasesListener) {
        b = libraryVersion != null ? libraryVersion : "3.0.3";
        e = context.getApplicationContext();
        d = new s_2(e, purchasesListener);
    }

    @Override
    public boolean isReady() {
        return a == 2 && store != null;
    }

    @Override
    public void a(d_2 params, e_2 listener) {
        final String token = params.a;
        final InAppBillingStore connected = store;
        if (!isReady()) {
            listener.a(o_2.j, token);
            return;
        }
        f(() -> {
            c_2 result = new c_2(connected.consume(token));
            mainHandler.post(() -> listener.a(result, token));
            return null;
        }, 30000L, () -> listener.a(o_2.k, token));
    }

    /**
     * Runs task on the background thread. When it has not finished after timeoutMs, it is cancelled
     * and onTimeout (if any) runs on the main thread.
     */
    public Future<?> f(Callable<?> task, long timeoutMs, Runnable onTimeout) {
        final Future<?> future = executor.submit(task);
        mainHandler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                q4.a_2.b("BillingClient", "Billing task timed out.");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMs);
        return future;
    }

    /**
     * The result of a call that could not be made: service disconnected unless connecting or
     * connected, else error.
     */
    public c_2 d() {
        return a == 0 || a == 3 ? o_2.j : o_2.h;
    }

    /**
     * Hands a purchase flow's result, with no purchases, to the purchases listener.
     */
    public void e(c_2 billingResult) {
        d.b.a.b(billingResult, null);
    }

    /**
     * The connected store's buy intent Bundle for one SKU, or RESPONSE_CODE -1 (service
     * disconnected) without a store.
     */
    public Bundle buyIntent(String skuId, String skuType) {
        InAppBillingStore connected = store;
        if (connected != null) {
            return connected.buyIntent(e, skuId, skuType);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", -1);
        return bundle;
    }
}
