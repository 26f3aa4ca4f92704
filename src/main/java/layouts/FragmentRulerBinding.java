/*
 * Immutable holder of the rule detail screen's views: banner, back button, card, picture and four
 * text views. The constructor assigns all of them once.
 */
package layouts;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.google.android.gms.ads.AdView;

/**
 * Views of fragment_ruler.
 */
public final class FragmentRulerBinding {
    public final FrameLayout root;
    public final AdView adView;
    public final Button btGoBack;
    public final CardView cvRuler;
    public final ImageView imPicture;
    /**
     * The test binds four text views here, for content, verses and the two section titles; the
     * holder itself keeps no order among them.
     */
    public final TextView tvContentRuler;
    public final TextView tvProveVerses;
    public final TextView tvTitleRulerContent;
    public final TextView tvTitleRulerVerses;

    public FragmentRulerBinding(FrameLayout root, AdView adView, Button btGoBack, CardView cvRuler, ImageView imPicture, TextView tvContentRuler, TextView tvProveVerses, TextView tvTitleRulerContent, TextView tvTitleRulerVerses) {
        this.root = root;
        this.adView = adView;
        this.btGoBack = btGoBack;
        this.cvRuler = cvRuler;
        this.imPicture = imPicture;
        this.tvContentRuler = tvContentRuler;
        this.tvProveVerses = tvProveVerses;
        this.tvTitleRulerContent = tvTitleRulerContent;
        this.tvTitleRulerVerses = tvTitleRulerVerses;
    }
}
