/*
 * Receives a billing result and a purchase token and does nothing with either; the constructor
 * also discards its activity argument.
 */
package app.support;

import com.tornelin.reglasdemiller.Activities.support.SupportActivity;

public class SupportBillingListener implements c2.e_2 {
    
    public SupportBillingListener(final SupportActivity activity) {           
    }

    // Nothing follows a consumed support item
    @Override
    public void a(final c2.c_2 billingResult, final String purchaseToken) {
    }
    
}
