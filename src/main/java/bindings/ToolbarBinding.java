package bindings;

import androidx.appcompat.widget.Toolbar;

/**
 * Binding of the included toolbar layout, shared by the support activities.
 */
public final class ToolbarBinding {
    public final Toolbar toolbar;

    public ToolbarBinding(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
