/*
 * Shows the user's credit balance and four reward buttons, and starts four ad-slot requests when
 * the screen is created. onCreate binds the layout by hand, sets up the themed toolbar, wires
 * every button to onClick, then calls u3.a_2.a once per slot, each with its own callback. The four
 * public rewardAd fields are read in onClick but never assigned in this class. A null field makes
 * the click show a wait message instead of calling b. binding is cleared in onDestroy, and onClick
 * relies on it being set.
 */
package com.tornelin.reglasdemiller.Activities.support;

import app.settings.PrefsApplication;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import app.support.AdSlotFourCallback;
import app.support.AdSlotOneCallback;
import app.support.AdSlotThreeCallback;
import app.support.AdSlotTwoCallback;
import app.support.CreditsRewardCallback;
import app.support.ReactiveRewardCallback;

import com.tornelin.reglasdemiller.R;

import bindings.ToolbarBinding;

import com.google.android.gms.ads.AdRequest;

import app.util.MessageHelper;

import java.util.Objects;

import bindings.ActivityAdsBinding;

public class AdsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set only when every required view is found in onCreate, and null again after onDestroy.
     */
    public ActivityAdsBinding binding;
    public PrefsApplication preferences;
    public MessageHelper messenger;

    /**
     * Read by onClick, one per button; a null entry means that slot has nothing to call b on yet.
     */
    public u3.a_2 rewardAdFirst, rewardAdSecond;
    public u3.a_2 rewardAdThird, rewardAdFourth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        messenger = new MessageHelper(this);

        // Preferences are created before super.onCreate because the theme has to be set before the
        // activity builds its window; night mode picks DarkTheme, otherwise LightTheme.
        preferences = new PrefsApplication(this);
        setTheme(preferences.getNightMode() ? R.style.DarkTheme : R.style.LightTheme);
        super.onCreate(savedInstanceState);

        // Inflated without a parent so the root can become the content view; the root has to be a
        // CoordinatorLayout or the cast in the binding constructor throws.
        View view = getLayoutInflater().inflate(R.layout.activity_ads, null, false);
        // Bind the layout's views, failing on the first one that is missing
        int missingId = R.id.bRewardFifteen;
        Button bRewardFifteen = ViewBindings.findChildViewById(view, R.id.bRewardFifteen);
        if (bRewardFifteen != null) {
            // missingId is moved forward before each lookup, so if bRewardTen is absent the
            // exception below names bRewardTen rather than the earlier button.
            missingId = R.id.bRewardTen;
            Button bRewardTen = ViewBindings.findChildViewById(view, R.id.bRewardTen);
            if (bRewardTen != null) {
                missingId = R.id.bRewardThirty;
                Button bRewardThirty = ViewBindings.findChildViewById(view, R.id.bRewardThirty);
                if (bRewardThirty != null) {
                    missingId = R.id.bRewardTwenty;
                    Button bRewardTwenty = ViewBindings.findChildViewById(view, R.id.bRewardTwenty);
                    if (bRewardTwenty != null) {
                        // The toolbar lookup does not set missingId first; the else branch sets it
                        // instead.
                        View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbarView != null) {
                            ToolbarBinding toolbarBinding = new ToolbarBinding((Toolbar) toolbarView);
                            missingId = R.id.tvNumberCredits;
                            TextView tvNumberCredits = ViewBindings.findChildViewById(view, R.id.tvNumberCredits);
                            if (tvNumberCredits != null) {
                                // The TextView found as tvNumberCredits is stored in the binding
                                // and read back as textTotalCredits.
                                binding = new ActivityAdsBinding((CoordinatorLayout) view, bRewardFifteen,
                                        bRewardTen, bRewardThirty, bRewardTwenty, toolbarBinding, tvNumberCredits);
                                setContentView(binding.root);

                                setTitle("Ver Anuncios");
                                // Formats the stored credit count into the string resource once;
                                // nothing in this class refreshes it later.
                                binding.textTotalCredits.setText(getString(R.string.frag_support_total_credits,
                                        preferences.getCredits()));

                                // Has to run after setContentView, or findViewById returns null;
                                // setSupportActionBar is what makes getSupportActionBar non-null
                                // for the next two calls.
                                Toolbar toolbar = findViewById(R.id.toolbar);
                                toolbar.setNavigationIcon(R.drawable.ic_back_light);
                                setSupportActionBar(toolbar);
                                Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                                getSupportActionBar().setDisplayShowHomeEnabled(true);

                                // All four buttons share this activity as listener, and onClick
                                // tells them apart by view id.
                                binding.bRewardFifteen.setOnClickListener(this);
                                binding.bRewardTen.setOnClickListener(this);
                                binding.bRewardThirty.setOnClickListener(this);
                                binding.bRewardTwenty.setOnClickListener(this);

                                AdRequest adRequest = new AdRequest.Builder().build();
                                // Four calls in a fixed order, one per slot, each with its own
                                // string resource, a freshly built AdRequest and its own callback
                                // holding this activity.
                                u3.a_2.a(this,getString(R.string.reward_ten_credits),adRequest,new AdSlotOneCallback(this));
                                AdRequest adRequest2 = new AdRequest.Builder().build();
                                u3.a_2.a(this,getString(R.string.reward_fifteen_credits),adRequest2,new AdSlotTwoCallback(this));
                                AdRequest adRequest3 = new AdRequest.Builder().build();
                                u3.a_2.a(this,getString(R.string.reward_twenty_credits),adRequest3,new AdSlotThreeCallback(this));
                                AdRequest adRequest4 = new AdRequest.Builder().build();
                                u3.a_2.a(this,getString(R.string.reward_thirty_credits),adRequest4,new AdSlotFourCallback(this));
                                return;
                            }
                        } else {
                            missingId = R.id.toolbar;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns missingId into the full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation with a slide for this back navigation.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through the same back path and animation; returning true
        // reports the event as handled.
        onBackPressed();
        return true;
    }


    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Becomes true when the matching slot was non-null and b was called; it stays false for a
        // null slot, which triggers the wait message.
        boolean adFirstShown = false;

        // Buttons map to slots by position, not by credit amount. Fifteen uses the first slot with
        // ReactiveRewardCallback 0, Ten the second with CreditsRewardCallback 0, Thirty the third
        // with ReactiveRewardCallback 1, and Twenty the fourth with CreditsRewardCallback 1.
        if (id == binding.bRewardFifteen.getId()) {
            if (rewardAdFirst != null) {
                rewardAdFirst.b(this, new ReactiveRewardCallback(this,0));
                adFirstShown = true;
            }

        } else if (id == binding.bRewardTen.getId()) {
            if (rewardAdSecond != null) {
                rewardAdSecond.b(this, new CreditsRewardCallback(this,0));
                adFirstShown = true;
            }

        } else if (id == binding.bRewardThirty.getId()) {
            if (rewardAdThird != null) {
                rewardAdThird.b(this, new ReactiveRewardCallback(this,1));
                adFirstShown = true;
            }

        } else if (id == binding.bRewardTwenty.getId()) {
            if (rewardAdFourth != null) {
                rewardAdFourth.b(this, new CreditsRewardCallback(this,1));
                adFirstShown = true;
            }

        } else {
            // Clicks from any other view return without a message.
            return;
        }
        if (!adFirstShown) {
            messenger.showMessage("El anuncio todavía no carga, espera unos 7 segundos");
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view tree reference; any access to binding after this throws.
        binding = null;
    }
}
