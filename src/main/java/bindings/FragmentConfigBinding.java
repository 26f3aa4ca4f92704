/*
 * Immutable holder of the settings screen views: two option rows, a size seek bar, a night-mode
 * switch and two size text views. All are assigned once by the constructor.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Views of fragment_config.
 */
public final class FragmentConfigBinding {
    public final FrameLayout root;
    /**
     * The two rows are kept as plain containers. Any click handling is attached by the owner of
     * this binding, not here.
     */
    public final LinearLayout llExchangeAds;
    public final LinearLayout llExchangeOptions;
    public final SeekBar sbConfigChangeSize;
    public final SwitchCompat swModeNight;
    public final TextView tvConfigTextSizeCurrent;
    public final TextView tvConfigTextSizeExample;

    /**
     * Arguments are stored as given, in the order of the fields. Swapping two views of the same
     * type would compile and bind the wrong view.
     */
    public FragmentConfigBinding(FrameLayout root, LinearLayout llExchangeAds, LinearLayout llExchangeOptions, SeekBar sbConfigChangeSize, SwitchCompat swModeNight, TextView tvConfigTextSizeCurrent, TextView tvConfigTextSizeExample) {
        this.root = root;
        this.llExchangeAds = llExchangeAds;
        this.llExchangeOptions = llExchangeOptions;
        this.sbConfigChangeSize = sbConfigChangeSize;
        this.swModeNight = swModeNight;
        this.tvConfigTextSizeCurrent = tvConfigTextSizeCurrent;
        this.tvConfigTextSizeExample = tvConfigTextSizeExample;
    }
}
