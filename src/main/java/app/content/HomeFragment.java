/*
 * Builds the home screen: binds a banner ad and a text view, starts the Google Mobile Ads SDK,
 * requests a banner and fills the text with fixed Spanish HTML about William Miller's rules for
 * studying the Bible. The views are checked in order, ad first and then text, and the first one
 * missing ends view creation with an exception. The binding and root fields are set only when both
 * views are found.
 */
package app.content;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import bindings.FragmentHomeBinding;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.tornelin.reglasdemiller.R;

public class HomeFragment extends Fragment {
    public View root;
    public FragmentHomeBinding binding;

    public HomeFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        // viewId names the view currently being checked, so the exception below reports the first
        // one missing.
        int viewId = R.id.adView;
        AdView adView = ViewBindings.findChildViewById(v, R.id.adView);
        if (adView != null) {
            // Example: adView found but tvStart absent leaves viewId at tvStart, and the message
            // gives tvStart's resource name.
            viewId = R.id.tvStart;
            TextView tvStart = ViewBindings.findChildViewById(v, R.id.tvStart);
            if (tvStart != null) {
                // The cast needs fragment_home's root to be a FrameLayout.
                FrameLayout rootNode = (FrameLayout) v;
                this.binding = new FragmentHomeBinding(rootNode, adView, tvStart);
                this.root = rootNode;
                // Runs on every view creation; HomeConsentCallback ignores the result, and the ad
                // request below is sent without waiting for it.
                MobileAds.initialize(this.root.getContext(), HomeConsentCallback.INSTANCE);

                // A default request built with no extra options, loaded into the banner bound
                // above.
                AdRequest adRequest = new AdRequest.Builder().build();
                this.binding.adView.loadAd(adRequest);

                // Html.fromHtml turns the paragraphs, bold and italic tags and named entities into
                // styled text for the TextView; the string is fixed, so changing the wording means
                // editing this literal.
                this.binding.tvStart.setText(Html.fromHtml(
                        "<p style=\"text-align: justify;\"><strong>William Miller</strong> fue el hombre que Dios escogi&oacute; para llevar a cabo la obra de reforma de su tiempo. Y para poder hacer esto Dios le entreg&oacute; a Miller la llave de la ciencia para que pudiera abrir las Escrituras y poder profetizar sobre los eventos que iban a ocurrir en su tiempo.</p>\n"
                                + "<p style=\"text-align: justify;\">El Esp&iacute;ritu de Profec&iacute;a nos dice:</p>\n"
                                + "<p style=\"text-align: justify;\"><strong>Aquellos que participan en proclamar el mensaje del tercer &aacute;ngel est&aacute;n buscando en las Escrituras bajo el mismo plan que el Padre Miller adopt&oacute;.</strong> En el libro peque&ntilde;o titulado &ldquo;Vistas de las Profec&iacute;as y Cronolog&iacute;a Prof&eacute;tica,&rdquo; Padre Miller da las siguientes reglas simples pero inteligentes e importantes para el estudio e interpretaci&oacute;n de la Biblia:</p>\n"
                                + "<p style=\"text-align: justify;\">&ldquo;1. Cada palabra debe tener su relaci&oacute;n debida sobre el tema presentado en la Biblia; 2. Toda la escritura es necesaria, y se puede entender por diligente aplicaci&oacute;n y estudio; 3. Nada revelado en la escritura puede ser o ser&aacute; ocultado de aquellos que pidan en fe, sin vacilar; 4. Para entender doctrina, re&uacute;na todas las escrituras sobre el tema que desea saber; entonces permita que cada palabra tenga su influencia debida, y si puede formar su teor&iacute;a sin una contradicci&oacute;n, no puede estar en error; 5. La escritura debe ser su propio expositor, ya que es una regla de s&iacute; misma. Si dependo de un maestro para expon&eacute;rmela, y si &eacute;l adivinara su significado, o deseara que sea de cierta manera debido a su credo sectario, o para ser considerado sabio, entonces su adivinanza, deseo, credo o sabidur&iacute;a es mi regla, no la Biblia.&rdquo;</p>\n"
                                + "<p style=\"text-align: justify;\">Lo mencionado arriba es una porci&oacute;n de estas reglas; <strong>y en nuestro estudio de la Biblia har&iacute;amos bien en prestar atenci&oacute;n a los principios expuestos. </strong></p>\n"
                                + "<p style=\"text-align: justify;\"><span style=\"text-decoration: underline;\"><em><strong>Review and Herald, 25 de Noviembre, 1884, P&aacute;rrafo 25.</strong></em></span></p>"));
                return this.root;
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns viewId into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(v.getResources().getResourceName(viewId)));
    }
}
