package bindings;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

/**
 * Views of the three list layouts (banner and list): fragment_dreams (0), fragment_rulers (1) and
 * fragment_studies (2).
 */
public final class FragmentRulersBinding {
    public final FrameLayout root;
    public final AdView adView;
    /**
     * The one list field for all three layouts, whatever its name suggests. layout tells which of
     * the three layouts it came from.
     */
    public final RecyclerView rvStudiesList;
    public final int layout;

    public FragmentRulersBinding(FrameLayout root, AdView adView, RecyclerView list, int layout) {
        this.root = root;
        this.adView = adView;
        this.rvStudiesList = list;
        this.layout = layout;
    }

    /**
     * Returns the same frame as the public root field.
     */
    public FrameLayout getRoot() {
        return root;
    }
}
