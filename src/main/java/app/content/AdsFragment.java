/*
 * Builds the support screen from three cards. The ads and subscription cards get
 * ActionClickListener with types 0 and 1, and the support card gets NavigationClickListener. On
 * resume and on pause, it sets the action bar title to the nav_ad string, which requires the host
 * activity to be a MainActivity.
 */
package app.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentActivity;

import com.tornelin.reglasdemiller.Activities.MainActivity;
import com.tornelin.reglasdemiller.R;

import app.util.MessageHelper;

import java.util.Objects;

import adbinding.FragmentAdBinding;

public class AdsFragment extends Fragment {

    public final static int defaultCode = 0;

    public FragmentAdBinding binding;
    public View rootView;
    public MessageHelper messageHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ad, container, false);
        // i tracks the id currently being looked up so the exception below can name the first card
        // that is missing.
        int i = R.id.cvAds;
        CardView cvAds = ViewBindings.findChildViewById(view, R.id.cvAds);
        if (cvAds != null) {
            i = R.id.cvSubscription;
            CardView cvSubscription = ViewBindings.findChildViewById(view, R.id.cvSubscription);
            if (cvSubscription != null) {
                i = R.id.cvSupport;
                CardView cvSupport = ViewBindings.findChildViewById(view, R.id.cvSupport);
                if (cvSupport != null) {
                    // Built only when all three cards exist; the root must be a FrameLayout for
                    // this cast and the one on the next line.
                    this.binding = new FragmentAdBinding((FrameLayout) view, cvAds, cvSubscription, cvSupport);
                    this.rootView = (FrameLayout) view;
                    // Must be set before any card can be tapped, since ActionClickListener type 1
                    // shows its notice through this helper.
                    messageHelper = new MessageHelper(rootView.getContext());
                    this.binding.cvAds.setOnClickListener(new ActionClickListener(this, 0));
                    this.binding.cvSupport.setOnClickListener(new NavigationClickListener(this));
                    this.binding.cvSubscription.setOnClickListener(new ActionClickListener(this, 1));
                    return this.rootView;
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // Throws NullPointerException when the fragment is not attached; the next line's cast then
        // needs a MainActivity host.
        Objects.requireNonNull(activity);
        ActionBar supportActionBar = ((MainActivity) activity).getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setTitle(getString(R.string.nav_ad));
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        ActionBar supportActionBar = ((MainActivity) activity).getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setTitle(getString(R.string.nav_ad));
    }
}
