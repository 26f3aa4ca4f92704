// Stand-in for Play Billing's BillingClient (the app's code once called it by its obfuscated name a_2).
package com.android.billingclient.api;

import c2.d_2;
import c2.e_2;

/**
 * The billing client the app holds; BillingClientImpl does the work.
 */
public abstract class BillingClient {

    /**
     * True while a billing store is connected.
     */
    public abstract boolean isReady();

    /**
     * Consumes the purchase whose token params holds and tells listener how it went, on the main
     * thread.
     */
    public abstract void a(d_2 params, e_2 listener);
}
