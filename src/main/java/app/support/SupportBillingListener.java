package app.support;

import com.tornelin.reglasdemiller.Activities.support.SupportActivity;

public class SupportBillingListener implements c2.e_2 {
    
    public SupportBillingListener(final SupportActivity activity) {           
    }
    
}
