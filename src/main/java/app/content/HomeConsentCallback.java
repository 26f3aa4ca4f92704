/*
 * No-op completion listener for MobileAds.initialize in HomeFragment; the one shared INSTANCE
 * holds no state, so passing it on every view creation allocates nothing new.
 */
package app.content;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class HomeConsentCallback implements OnInitializationCompleteListener {
    public static final HomeConsentCallback INSTANCE = new HomeConsentCallback();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Nothing to do once the ads SDK has started.
    }
}
