/*
 * Inflates the dream detail layout, checks that each required child view is present, and fills
 * those views from the fragment arguments "title", "des" and "image". Text sizes come from the
 * stored letter size preference, with the title two units larger than the description. The back
 * button gets an AdClickListener bound to this fragment. The action bar title is set to the same
 * "title" argument in both onResume and onPause.
 */
package app.dreams;

import app.content.AdClickListener;
import app.settings.PrefsApplication;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.tornelin.reglasdemiller.Activities.MainActivity;
import com.tornelin.reglasdemiller.R;

import dreambinding.FragmentDreamBinding;

import androidx.viewbinding.ViewBindings;

public class DreamFragment extends Fragment  {

    public FragmentDreamBinding binding;
    public View root;
    public PrefsApplication settings;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dream, container, false);
        // Tracks the view that is looked up, to name it if it is missing
        int missingId = R.id.btGoBack;
        // Views are looked up one at a time; missingId is moved to each view's ID before its
        // lookup, so if that lookup returns null the exception below names the view that failed.
        Button btGoBack = ViewBindings.findChildViewById(view, R.id.btGoBack);
        if (btGoBack != null) {
            missingId = R.id.cvRuler;
            CardView cvRuler = ViewBindings.findChildViewById(view, R.id.cvRuler);
            if (cvRuler != null) {
                missingId = R.id.ivDreamPicture;
                ImageView ivDreamPicture = ViewBindings.findChildViewById(view, R.id.ivDreamPicture);
                if (ivDreamPicture != null) {
                    missingId = R.id.tvDescriptionDream;
                    TextView tvDescriptionDream = ViewBindings.findChildViewById(view, R.id.tvDescriptionDream);
                    if (tvDescriptionDream != null) {
                        missingId = R.id.tvTitleDreamDream;
                        TextView tvTitleDreamDream = ViewBindings.findChildViewById(view, R.id.tvTitleDreamDream);
                        if (tvTitleDreamDream != null) {
                            // The cast assumes the root of fragment_dream is a FrameLayout; any
                            // other root type throws ClassCastException here.
                            FrameLayout layout = (FrameLayout) view;
                            binding = new FragmentDreamBinding(layout, btGoBack, cvRuler, ivDreamPicture, tvDescriptionDream, tvTitleDreamDream);
                            root = layout;
                            settings =  new PrefsApplication(root.getContext());

                            // The preference is stored as a string and parsed on each use, so a
                            // non-numeric value throws NumberFormatException. Example: a stored
                            // "16" gives 18 for the title and 16 for the description.
                            binding.tvTitleDreamDream.setTextSize(Float.parseFloat(settings.getLetterSize()) + 2);
                            binding.tvDescriptionDream.setTextSize(Float.parseFloat(settings.getLetterSize()));

                            // Only an "image" value of exactly 1 selects ic_cofre; any other
                            // value, including a missing key that getInt reports as 0, selects
                            // ic_bear.
                            if (getArguments().getInt("image") == 1)
                                binding.ivDreamPicture.setImageResource(R.drawable.ic_cofre);
                            else
                                binding.ivDreamPicture.setImageResource(R.drawable.ic_bear);

                            // The "des" argument is parsed as HTML, so its tags are rendered as
                            // styling rather than shown as text.
                            binding.tvDescriptionDream.setText(Html.fromHtml(getArguments().getString("des")));
                            binding.tvTitleDreamDream.setText(getArguments().getString("title"));

                            binding.btGoBack.setOnClickListener(new AdClickListener(this));

                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; missingId then holds the ID of the first
        // absent view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * The cast requires the hosting activity to be MainActivity, and getArguments() must be
     * non-null.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(getArguments().getString("title"));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(getArguments().getString("title"));
    }

}
