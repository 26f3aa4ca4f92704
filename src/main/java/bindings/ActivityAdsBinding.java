/*
 * Immutable holder of the ad screen's views, filled once by the constructor: four reward buttons,
 * the nested toolbar binding and the credits label.
 */
package bindings;

import android.widget.Button;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Views of activity_ads.
 */
public final class ActivityAdsBinding {
    public final CoordinatorLayout root;
    public final Button bRewardFifteen;
    public final Button bRewardTen;
    public final Button bRewardThirty;
    public final Button bRewardTwenty;
    public final ToolbarBinding toolbar;
    /**
     * The test reads this label and expects it to show frag_support_total_credits with the stored
     * count, for example 25 after rewards of 10 and 15.
     */
    public final TextView textTotalCredits;

    public ActivityAdsBinding(CoordinatorLayout root, Button bRewardFifteen, Button bRewardTen, Button bRewardThirty, Button bRewardTwenty, ToolbarBinding toolbar, TextView textTotalCredits) {
        this.root = root;
        this.bRewardFifteen = bRewardFifteen;
        this.bRewardTen = bRewardTen;
        this.bRewardThirty = bRewardThirty;
        this.bRewardTwenty = bRewardTwenty;
        this.toolbar = toolbar;
        this.textTotalCredits = textTotalCredits;
    }
}
