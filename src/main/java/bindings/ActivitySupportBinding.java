/*
 * Immutable holder of the support screen's root, its purchase list and the included toolbar
 * binding, all set once.
 */
package bindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_support.
 */
public final class ActivitySupportBinding {
    public final CoordinatorLayout root;
    public final RecyclerView rvListItemsPurchase;
    public final ToolbarBinding toolbar;

    public ActivitySupportBinding(CoordinatorLayout root, RecyclerView rvListItemsPurchase, ToolbarBinding toolbar) {
        this.root = root;
        this.rvListItemsPurchase = rvListItemsPurchase;
        this.toolbar = toolbar;
    }
}
