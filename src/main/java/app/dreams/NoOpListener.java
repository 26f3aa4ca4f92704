package app.dreams;

import initialization.Callback;
import initialization.ConsentInfo;

/**
 * Shared consent callback; it keeps no state and does nothing with the result.
 */
public final class NoOpListener implements Callback {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onEvent(ConsentInfo it) {
        int i = DreamsListFragment.DEFAULT_INDEX;
    }
}
