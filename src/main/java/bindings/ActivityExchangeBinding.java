/*
 * Immutable holder of the exchange screen's views: four period buttons, a text-change button, two
 * alternative containers, the scroll view and the toolbar binding. All are assigned once by the
 * constructor.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Views of activity_exchange.
 */
public final class ActivityExchangeBinding {
    public final ConstraintLayout root;
    public final MaterialButton bExchangeTextChange;
    public final MaterialButton bOneMonthNoAds;
    /**
     * The test shows that two weeks cost 400 credits and set the end 14 days after the start. One
     * week costs 200 credits.
     */
    public final MaterialButton bOneWeekNoAds;
    public final MaterialButton bThreeMonthsNoAds;
    public final MaterialButton bTwoWeekNoAds;
    /**
     * One of two alternative containers. For the "ad" exchange type the test expects this one gone
     * and llExchangeAdsList visible.
     */
    public final LinearLayout llExchangeActive;
    public final LinearLayout llExchangeAdsList;
    public final ScrollView svExchangeAds;
    public final ToolbarBinding toolbar;

    public ActivityExchangeBinding(ConstraintLayout root, MaterialButton bExchangeTextChange, MaterialButton bOneMonthNoAds, MaterialButton bOneWeekNoAds, MaterialButton bThreeMonthsNoAds, MaterialButton bTwoWeekNoAds, LinearLayout llExchangeActive, LinearLayout llExchangeAdsList, ScrollView svExchangeAds, ToolbarBinding toolbar) {
        this.root = root;
        this.bExchangeTextChange = bExchangeTextChange;
        this.bOneMonthNoAds = bOneMonthNoAds;
        this.bOneWeekNoAds = bOneWeekNoAds;
        this.bThreeMonthsNoAds = bThreeMonthsNoAds;
        this.bTwoWeekNoAds = bTwoWeekNoAds;
        this.llExchangeActive = llExchangeActive;
        this.llExchangeAdsList = llExchangeAdsList;
        this.svExchangeAds = svExchangeAds;
        this.toolbar = toolbar;
    }
}
