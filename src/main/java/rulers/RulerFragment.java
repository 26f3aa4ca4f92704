/*
 * Shows one ruler in detail: its picture, full description and proving verses, with a banner ad, a
 * back button and a menu action that copies the ruler to the clipboard. onCreateView looks up the
 * views by hand, reads the ruler name, description, verse and image from the fragment arguments,
 * and sizes the text from the stored letter size. It keeps the binding, settings, message helper
 * and strings in fields. The copy action in onOptionsItemSelected reads those fields, so it relies
 * on onCreateView having run first. onPause and onResume both put the ruler name from the
 * arguments into the host activity's action bar.
 */
package rulers;

import app.content.NavigationClickListener;
import app.settings.PrefsApplication;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.tornelin.reglasdemiller.Activities.MainActivity;
import com.tornelin.reglasdemiller.R;

import app.util.MessageHelper;

import layouts.FragmentRulerBinding;

public class RulerFragment
    extends Fragment
{

    public View rootView;
    public FragmentRulerBinding binding;
    public MessageHelper toast;
    /**
     * These three strings come from the "ruler", "fuDes" and "verse" arguments; they stay null
     * when the fragment was created without arguments.
     */
    public String ruler;
    public String fuDescription;
    public String verse;
    public PrefsApplication textSettings;

    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {

        // The view is not attached to the container here; the fragment framework attaches the
        // returned root.
        View view = inflater.inflate( R.layout.fragment_ruler, container, false );

        // Look up the layout's views; a missing one is reported by its ID
        int missingId = R.id.adView;
        AdView adView = ViewBindings.findChildViewById( view, R.id.adView );
        if ( adView != null )
        {
            // missingId is moved to each view's ID just before that view is looked up, so at the
            // throw it still names the first view that was not found.
            missingId = R.id.btGoBack;
            Button btGoBack = ViewBindings.findChildViewById( view, R.id.btGoBack );
            if ( btGoBack != null )
            {
                missingId = R.id.cvRuler;
                CardView cvRuler = ViewBindings.findChildViewById( view, R.id.cvRuler );
                if ( cvRuler != null )
                {
                    missingId = R.id.imPicture;
                    ImageView imPicture = ViewBindings.findChildViewById( view, R.id.imPicture );
                    if ( imPicture != null )
                    {
                        missingId = R.id.tvContentRuler;
                        TextView tvContentRuler = ViewBindings.findChildViewById( view, R.id.tvContentRuler );
                        if ( tvContentRuler != null )
                        {
                            missingId = R.id.tvProveVerses;
                            TextView tvProveVerses = ViewBindings.findChildViewById( view, R.id.tvProveVerses );
                            if ( tvProveVerses != null )
                            {
                                missingId = R.id.tvTitleRulerContent;
                                TextView tvTitleRulerContent = ViewBindings.findChildViewById( view, R.id.tvTitleRulerContent );
                                if ( tvTitleRulerContent != null )
                                {
                                    missingId = R.id.tvTitleRulerVerses;
                                    TextView tvTitleRulerVerses = ViewBindings.findChildViewById( view, R.id.tvTitleRulerVerses );
                                    if ( tvTitleRulerVerses != null )
                                    {
                                        // The layout's root must be a FrameLayout, or this cast
                                        // throws ClassCastException.
                                        FrameLayout layout = (FrameLayout) view;
                                        binding = new FragmentRulerBinding( layout, adView, btGoBack, cvRuler, imPicture, tvContentRuler, tvProveVerses, tvTitleRulerContent, tvTitleRulerVerses );
                                        rootView = layout;

                                        textSettings = new PrefsApplication( rootView.getContext() );

                                        // Se verifica si se reciben datos
                                        if (getArguments( ) != null)
                                        {
                                            // Bundle.getString returns null for an absent key, so
                                            // a missing key leaves that field null.
                                            ruler = getArguments( ).getString( "ruler" );
                                            fuDescription = getArguments( ).getString( "fuDes" );
                                            verse = getArguments( ).getString( "verse" );
                                        }

                                        // Runs on every onCreateView; the listener ignores the
                                        // initialization result, so loading the ad does not wait
                                        // on it.
                                        MobileAds.initialize( rootView.getContext( ), RulerAdListener.INSTANCE );

                                        AdRequest adRequest = new AdRequest.Builder( ).build( );
                                        binding.adView.loadAd( adRequest );

                                        // The letter size is stored as a string and parsed on each
                                        // line; a setting of "16" gives 18 for both titles and 16
                                        // for both body texts. A non-numeric value makes
                                        // Float.parseFloat throw NumberFormatException.
                                        binding.tvTitleRulerContent.setTextSize( Float.parseFloat( textSettings.getLetterSize( ) ) + 2 );
                                        binding.tvTitleRulerVerses.setTextSize( Float.parseFloat( textSettings.getLetterSize( ) ) + 2 );
                                        binding.tvContentRuler.setTextSize( Float.parseFloat( textSettings.getLetterSize( ) ) );
                                        binding.tvProveVerses.setTextSize( Float.parseFloat( textSettings.getLetterSize( ) ) );

                                        //Declaracion OptionMenu
                                        setHasOptionsMenu( true );
                                        toast = new MessageHelper( rootView.getContext( ) );

                                        // Se verifica si se reciben datos
                                        if (getArguments() != null)
                                        {
                                            // Bundle.getInt returns 0 when the "image" key is
                                            // absent.
                                            binding.imPicture.setImageResource( getArguments().getInt( "image" ) );
                                            binding.tvContentRuler.setText( getArguments().getString( "fuDes" ) );
                                            binding.tvProveVerses.setText( getArguments().getString( "verse" ) );
                                        }

                                        // Buttons logic

                                        if (getFragmentManager( ) != null)
                                        {
                                            // The back button gets its click listener only when a
                                            // fragment manager is present; otherwise it does
                                            // nothing on click.
                                            binding.btGoBack.setOnClickListener( new NavigationClickListener( this ) );
                                        }

                                        return rootView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups failed; the message carries that view's full
        // resource name.
        throw new NullPointerException( "Missing required view with ID: ".concat( view.getResources( ).getResourceName( missingId ) ) );
    }

    @Override
    public void onCreateOptionsMenu( Menu menu, MenuInflater menuInflater )
    {

        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate( R.menu.ruler_menu, menu );
        // The ruler_menu items are added before the superclass call.
        super.onCreateOptionsMenu( menu, menuInflater );

    }

    @Override
    public boolean onOptionsItemSelected( @NonNull MenuItem item )
    {

        // The copy item is consumed here by returning true; every other item goes to the
        // superclass.
        if ( item.getItemId( ) == R.id.copyRuler )
        {
            ClipboardManager clipboard = (ClipboardManager) rootView.getContext( ).getSystemService( Context.CLIPBOARD_SERVICE );
            // The copied text is the copy_ruler_clip string resource with the ruler name,
            // description and verse filled in, in that order.
            ClipData clip = ClipData.newPlainText( "Regla", getString( R.string.copy_ruler_clip, ruler, fuDescription, verse ) );

            // Set the clipboard's primary clip.
            if (clipboard != null)
            {
                clipboard.setPrimaryClip( clip );
            }
            // The message is shown after the clipboard step, whether or not a clipboard service
            // was returned.
            toast.showMessage( "Copiado al portapapeles" );

            return true;
        }

        return super.onOptionsItemSelected( item );
    }

    @Override
    public void onPause( )
    {
        // The host activity must be a MainActivity and the fragment must have arguments; the ruler
        // name is set as the title on both pause and resume.
        super.onPause( );

        ( (MainActivity) getActivity( ) ).getSupportActionBar( ).setTitle( getArguments( ).getString( "ruler" ) );
    }

    @Override
    public void onResume( )
    {
        super.onResume( );

        ( (MainActivity) getActivity( ) ).getSupportActionBar( ).setTitle( getArguments( ).getString( "ruler" ) );
    }

}
