/*
 * Builds the about screen: it inflates a layout, finds ten text views by id, and wires nine of
 * them as tap targets handled by this fragment's own onClick, while the tenth shows the app
 * version. onClick branches on the tapped view's id. Most entries start a VIEW intent for a web,
 * social or mailto address, and the e-mail entry opens a chooser for a prepared send intent. The
 * WhatsApp entry copies its text to the clipboard and confirms with a message, and the credit
 * entry swaps a CreditFragment into the activity's content_frame with a back-stack entry.
 */
package app.content;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.tornelin.reglasdemiller.R;

import app.util.MessageHelper;

import bindings.FragmentAboutBinding;

/**
 * Acts as the click listener for its own views, so each setOnClickListener(this) routes taps into
 * onClick; a view whose id has no branch there does nothing.
 */
public class AboutFragment extends Fragment implements View.OnClickListener {

    /**
     * Assigned only once every required view has been found; onClick reads tvWhatsApp through it
     * when copying to the clipboard.
     */
    public FragmentAboutBinding binding;
    public View rootView;
    /**
     * Created from the root view's context; it supplies the app version text and shows the
     * clipboard confirmation.
     */
    public MessageHelper messageHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // The id of the first view that cannot be found ends up in the exception below
        int i = R.id.tvCredit;
        // Each lookup runs only if the previous one succeeded, so the first null ends the chain
        // while i still holds that view's id.
        TextView tvCredit = ViewBindings.findChildViewById(view, R.id.tvCredit);
        if (tvCredit != null) {
            i = R.id.tvFacebook;
            TextView tvFacebook = ViewBindings.findChildViewById(view, R.id.tvFacebook);
            if (tvFacebook != null) {
                i = R.id.tvGmail;
                TextView tvGmail = ViewBindings.findChildViewById(view, R.id.tvGmail);
                if (tvGmail != null) {
                    i = R.id.tvInstagram;
                    TextView tvInstagram = ViewBindings.findChildViewById(view, R.id.tvInstagram);
                    if (tvInstagram != null) {
                        i = R.id.tvSiteWeb;
                        TextView tvSiteWeb = ViewBindings.findChildViewById(view, R.id.tvSiteWeb);
                        if (tvSiteWeb != null) {
                            i = R.id.tvSkype;
                            TextView tvSkype = ViewBindings.findChildViewById(view, R.id.tvSkype);
                            if (tvSkype != null) {
                                i = R.id.tvTwitter;
                                TextView tvTwitter = ViewBindings.findChildViewById(view, R.id.tvTwitter);
                                if (tvTwitter != null) {
                                    i = R.id.tvVersionAbout;
                                    TextView tvVersionAbout = ViewBindings.findChildViewById(view, R.id.tvVersionAbout);
                                    if (tvVersionAbout != null) {
                                        i = R.id.tvWhatsApp;
                                        TextView tvWhatsApp = ViewBindings.findChildViewById(view, R.id.tvWhatsApp);
                                        if (tvWhatsApp != null) {
                                            i = R.id.tvYouTube;
                                            TextView tvYouTube = ViewBindings.findChildViewById(view, R.id.tvYouTube);
                                            if (tvYouTube != null) {
                                                // The root is cast to FrameLayout, so the layout's
                                                // top element must be a FrameLayout or the cast
                                                // throws ClassCastException.
                                                this.binding = new FragmentAboutBinding((FrameLayout) view, tvCredit,
                                                                tvFacebook, tvGmail, tvInstagram, tvSiteWeb,
                                                                tvSkype, tvTwitter, tvVersionAbout, tvWhatsApp,
                                                                tvYouTube);
                                                this.rootView = (FrameLayout) view;
                                                messageHelper = new MessageHelper(rootView.getContext());
                                                this.binding.tvCredit.setOnClickListener(this);
                                                this.binding.tvSiteWeb.setOnClickListener(this);
                                                this.binding.tvGmail.setOnClickListener(this);
                                                this.binding.tvFacebook.setOnClickListener(this);
                                                this.binding.tvTwitter.setOnClickListener(this);
                                                this.binding.tvInstagram.setOnClickListener(this);
                                                this.binding.tvYouTube.setOnClickListener(this);
                                                this.binding.tvWhatsApp.setOnClickListener(this);
                                                this.binding.tvSkype.setOnClickListener(this);
                                                // The version string from MessageHelper fills the
                                                // placeholder of the app_version_two format string.
                                                this.binding.tvVersionAbout.setText(getString(R.string.app_version_two, messageHelper.getAppVersion()));
                                                return this.rootView;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id left in i into
        // its full resource name, so a missing tvGmail is named as tvGmail in the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Branches compare against resource ids one by one; an id that matches no branch falls
        // through with no action.
        int id = view.getId();
        if (id == R.id.tvSiteWeb) {
            // An implicit VIEW intent lets the system choose which installed app opens the
            // address.
            Uri uri = Uri.parse("https://appsite.example");
            intent = new Intent("android.intent.action.VIEW", uri);
            this.startActivity(intent);
        } else if (id == R.id.tvWhatsApp) {
            ((ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("celular", this.binding.tvWhatsApp.getText()));
            // Shown after the clip is set; the clip carries the label "celular" and whatever text
            // tvWhatsApp currently displays.
            messageHelper.showMessage("Copiado al Clipboard");
        } else if (id == R.id.tvTwitter) {
            Uri uri3 = Uri.parse("http://twitter.com/ExampleAccount");
            intent = new Intent("android.intent.action.VIEW", uri3);
            this.startActivity(intent);
        } else if (id == R.id.tvGmail) {
            // EXTRA_EMAIL must be a String array, even for one recipient; the address comes from
            // the app_email string resource.
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            String[] email = {getString(R.string.app_email)};
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, email);
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Escribe el Asunto");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Escribe tu mensaje: ");
            // The message/rfc822 type limits the candidates to apps that handle e-mail messages.
            emailIntent.setType("message/rfc822");
            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // createChooser shows the picker on every tap instead of using a saved default app.
            intent = Intent.createChooser(emailIntent, "Escoge el cliente de Correo: ");
            this.startActivity(intent);
        } else if (id == R.id.tvSkype) {
            Uri uri2 = Uri.parse("mailto:contact@mail.example");
            intent = new Intent("android.intent.action.VIEW", uri2);
            this.startActivity(intent);
        } else if (id == R.id.tvYouTube) {
            Uri uri4 = Uri.parse("http://www.youtube.com/c/ExamplePage");
            intent = new Intent("android.intent.action.VIEW", uri4);
            this.startActivity(intent);
        } else if (id == R.id.tvFacebook) {
            PackageManager packageManager = getContext().getPackageManager();
            String url;
            // Opens the page in the Facebook app when it is installed and enabled, else in the browser
            try {
                // Throws NameNotFoundException when the package is not installed, which lands in
                // the catch and picks the web address; a disabled install falls back the same way.
                int i = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
                boolean enabled = packageManager.getApplicationInfo("com.facebook.katana", 0).enabled;
                if (enabled) {
                    if (i >= 3002850) {
                        url = "fb://facewebmodal/f?href=https://www.facebook.com/ExamplePage";
                    } else {
                        url = "fb://page/ExamplePage";
                    }
                } else {
                    url = "https://www.facebook.com/ExamplePage";
                }
            } catch (PackageManager.NameNotFoundException exception) {
                url = "https://www.facebook.com/ExamplePage";
            }
            Uri uri5 = Uri.parse(url);
            intent = new Intent("android.intent.action.VIEW", uri5);
            this.startActivity(intent);
        } else if (id == R.id.tvInstagram) {
            Uri uri6 = Uri.parse("https://www.instagram.com/example.account/");
            intent = new Intent("android.intent.action.VIEW", uri6);
            this.startActivity(intent);
        } else if (id == R.id.tvCredit) {
            CreditFragment creditFragment = new CreditFragment();
            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction;
            transaction = supportFragmentManager.beginTransaction();
            // Replacing content_frame removes this fragment's view, and the "creditFragment" tag
            // lets the new fragment be found by tag later.
            transaction.replace(R.id.content_frame, creditFragment, "creditFragment");
            transaction.addToBackStack(null);
            // commit schedules the transaction to run later on the main thread rather than
            // applying it immediately.
            transaction.commit();
        }
    }

}
