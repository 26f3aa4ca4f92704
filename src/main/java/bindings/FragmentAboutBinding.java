/*
 * Immutable holder of the about screen's root and ten text views. The constructor assigns them
 * once and keeps no other state.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Views of fragment_about.
 */
public final class FragmentAboutBinding {
    public final FrameLayout root;
    public final TextView tvCredit;
    public final TextView tvFacebook;
    public final TextView tvGmail;
    public final TextView tvInstagram;
    public final TextView tvSiteWeb;
    public final TextView tvSkype;
    public final TextView tvTwitter;
    public final TextView tvVersionAbout;
    public final TextView tvWhatsApp;
    public final TextView tvYouTube;

    /**
     * Each argument is stored unchecked in the field of the same name, so a null view stays null
     * and fails only when it is used.
     */
    public FragmentAboutBinding(FrameLayout root, TextView tvCredit, TextView tvFacebook, TextView tvGmail, TextView tvInstagram, TextView tvSiteWeb, TextView tvSkype, TextView tvTwitter, TextView tvVersionAbout, TextView tvWhatsApp, TextView tvYouTube) {
        this.root = root;
        this.tvCredit = tvCredit;
        this.tvFacebook = tvFacebook;
        this.tvGmail = tvGmail;
        this.tvInstagram = tvInstagram;
        this.tvSiteWeb = tvSiteWeb;
        this.tvSkype = tvSkype;
        this.tvTwitter = tvTwitter;
        this.tvVersionAbout = tvVersionAbout;
        this.tvWhatsApp = tvWhatsApp;
        this.tvYouTube = tvYouTube;
    }
}
