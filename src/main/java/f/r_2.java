package f;

import androidx.appcompat.widget.Toolbar;

/**
 * Binding of the included toolbar layout, shared by the support activities.
 */
public final class r_2 {
    public final Toolbar toolbar;

    public r_2(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
