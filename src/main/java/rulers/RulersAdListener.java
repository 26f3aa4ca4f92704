package rulers;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class RulersAdListener implements OnInitializationCompleteListener
{
    /**
     * One shared instance, passed to MobileAds.initialize when the ruler list is created.
     */
    public static final RulersAdListener INSTANCE = new RulersAdListener();

    // The initialization result is not used
    @Override
    public final void onInitializationComplete( InitializationStatus status )
    {
    }

}
