package k4;

import android.widget.Button;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import f.r_2;

/**
 * Views of activity_ads.
 */
public final class FragmentConfigBinding {
    public final CoordinatorLayout root;
    public final Button bRewardFifteen;
    public final Button bRewardTen;
    public final Button bRewardThirty;
    public final Button bRewardTwenty;
    public final r_2 toolbar;
    public final TextView textTotalCredits;

    public FragmentConfigBinding(CoordinatorLayout root, Button bRewardFifteen, Button bRewardTen, Button bRewardThirty, Button bRewardTwenty, r_2 toolbar, TextView textTotalCredits) {
        this.root = root;
        this.bRewardFifteen = bRewardFifteen;
        this.bRewardTen = bRewardTen;
        this.bRewardThirty = bRewardThirty;
        this.bRewardTwenty = bRewardTwenty;
        this.toolbar = toolbar;
        this.textTotalCredits = textTotalCredits;
    }
}
