package rulers;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class RulerAdListener implements OnInitializationCompleteListener
{
    /**
     * One shared instance, passed to MobileAds.initialize when the single-ruler screen is created.
     */
    public static final RulerAdListener INSTANCE = new RulerAdListener();

    // The initialization result is not used
    @Override
    public final void onInitializationComplete( InitializationStatus status )
    {
    }

}
