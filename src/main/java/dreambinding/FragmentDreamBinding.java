/*
 * Immutable holder of the dream detail screen's root, back button, card, picture and two text
 * views. The constructor sets them once.
 */
package dreambinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Views of fragment_dream.
 */
public final class FragmentDreamBinding {
    public final FrameLayout root;
    /**
     * btGoBack and cvRuler share their names with fields of FragmentRulerBinding, but the two are
     * separate types.
     */
    public final Button btGoBack;
    public final CardView cvRuler;
    public final ImageView ivDreamPicture;
    public final TextView tvDescriptionDream;
    public final TextView tvTitleDreamDream;

    public FragmentDreamBinding(FrameLayout root, Button btGoBack, CardView cvRuler, ImageView ivDreamPicture, TextView tvDescriptionDream, TextView tvTitleDreamDream) {
        this.root = root;
        this.btGoBack = btGoBack;
        this.cvRuler = cvRuler;
        this.ivDreamPicture = ivDreamPicture;
        this.tvDescriptionDream = tvDescriptionDream;
        this.tvTitleDreamDream = tvTitleDreamDream;
    }
}
