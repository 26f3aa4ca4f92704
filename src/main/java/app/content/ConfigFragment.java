/*
 * Builds the settings screen. It finds six views and fills the night-mode switch, text-size seek
 * bar, sample text and size label from PrefsApplication. It then hands each control to a listener
 * class that keeps a reference back to this fragment. Those listeners read binding,
 * userPreferences and messageHelper directly, so all three are set before any listener is
 * attached. Resume and pause set the action bar title to nav_config.
 */
package app.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.tornelin.reglasdemiller.Activities.MainActivity;
import com.tornelin.reglasdemiller.R;

import app.util.MessageHelper;

import java.util.Objects;

import bindings.FragmentConfigBinding;

import app.settings.PrefsApplication;

public class ConfigFragment extends Fragment {

    public final static int defaultCode = 0;

    public FragmentConfigBinding binding;
    public View rootView;
    public MessageHelper messageHelper;
    public PrefsApplication userPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_config, container, false);
        // resourceId holds the id of the view being looked up, so a missing view is named in the
        // exception below.
        int resourceId = R.id.llExchangeAds;
        LinearLayout llExchangeAds = ViewBindings.findChildViewById(view, R.id.llExchangeAds);
        if (llExchangeAds != null) {
            resourceId = R.id.llExchangeOptions;
            LinearLayout llExchangeOptions = ViewBindings.findChildViewById(view, R.id.llExchangeOptions);
            if (llExchangeOptions != null) {
                resourceId = R.id.sbConfigChangeSize;
                SeekBar sbConfigChangeSize = ViewBindings.findChildViewById(view, R.id.sbConfigChangeSize);
                if (sbConfigChangeSize != null) {
                    resourceId = R.id.swModeNight;
                    SwitchCompat switchCompat = ViewBindings.findChildViewById(view, R.id.swModeNight);
                    if (switchCompat != null) {
                        resourceId = R.id.tvConfigTextSizeCurrent;
                        TextView tvConfigTextSizeCurrent = ViewBindings.findChildViewById(view, R.id.tvConfigTextSizeCurrent);
                        if (tvConfigTextSizeCurrent != null) {
                            resourceId = R.id.tvConfigTextSizeExample;
                            TextView tvConfigTextSizeExample = ViewBindings.findChildViewById(view, R.id.tvConfigTextSizeExample);
                            if (tvConfigTextSizeExample != null) {
                                // Assigns the binding field and keeps a local alias; rootView is
                                // then read back from the binding's root.
                                FragmentConfigBinding fragmentConfigBinding = this.binding = new FragmentConfigBinding(
                                        (FrameLayout) view, llExchangeAds, llExchangeOptions,
                                        sbConfigChangeSize, switchCompat, tvConfigTextSizeCurrent,
                                        tvConfigTextSizeExample);
                                this.rootView = (FrameLayout) fragmentConfigBinding.root;
                                // Created before the views are filled, because each of the next
                                // four lines reads a stored value from it.
                                userPreferences = new PrefsApplication(rootView.getContext());
                                messageHelper = new MessageHelper(rootView.getContext());
                                // The switch is set before its listener is attached, so this
                                // initial value triggers no save and no activity restart.
                                this.binding.swModeNight.setChecked(userPreferences.getNightMode());
                                // The int casts drop any fraction for the bar and label while the
                                // sample text keeps it, so a stored 18.7 shows as progress 18 and
                                // label "18".
                                this.binding.sbConfigChangeSize.setProgress((int) userPreferences.getTextSizeHymn());
                                this.binding.tvConfigTextSizeExample.setTextSize(userPreferences.getTextSizeHymn());
                                this.binding.tvConfigTextSizeCurrent.setText("" + (int) (userPreferences.getTextSizeHymn()));

                                //Listeners de los controles de configuración
                                this.binding.sbConfigChangeSize.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
                                // This row opens ExchangeActivity with typeExchange "ad"; the
                                // options row on the next line opens it with "op".
                                this.binding.llExchangeAds.setOnClickListener(new AdClickListener(this));
                                this.binding.llExchangeOptions.setOnClickListener(new NavigationClickListener(this));
                                this.binding.swModeNight.setOnCheckedChangeListener(new NightModeListener(this));

                                return this.rootView;
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onResume() {
        super.onResume();
        // requireActivity throws IllegalStateException when detached, and the cast needs the host
        // to be a MainActivity.
        ActionBar supportActionBar = ((MainActivity) this.requireActivity()).getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setTitle(getString(R.string.nav_config));
    }

    @Override
    public void onPause() {
        super.onPause();
        ActionBar supportActionBar = ((MainActivity) this.requireActivity()).getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setTitle(getString(R.string.nav_config));
    }
}
