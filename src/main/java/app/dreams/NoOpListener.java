/*
 * Completion listener for MobileAds initialization that does nothing with the reported status; one
 * shared INSTANCE is passed wherever it is needed.
 */
package app.dreams;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpListener implements OnInitializationCompleteListener {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        int i = DreamsListFragment.DEFAULT_INDEX;
    }
}
