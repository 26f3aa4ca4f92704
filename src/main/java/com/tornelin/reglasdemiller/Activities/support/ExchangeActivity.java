/*
 * Lets the user spend stored credits on an ad-free period of 7, 14, 30 or 90 days, or on a
 * one-time text-size option. onCreate binds the layout, wires five buttons to onClick, and shows
 * either the ad list or the active-status section depending on the typeExchange extra. Each
 * ad-free purchase first runs checkActiveAds, which clears an expired period and blocks a new one
 * while a period is still running. The purchase then deducts the cost and stores start and end
 * dates. Credits, dates and the text-size flag are all read and written through preferences, not
 * held in this activity.
 */
package com.tornelin.reglasdemiller.Activities.support;

import app.settings.PrefsApplication;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.tornelin.reglasdemiller.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import app.util.MessageHelper;

import bindings.ToolbarBinding;

import bindings.ActivityExchangeBinding;

import java.util.Date;
import java.util.Objects;

public class ExchangeActivity extends AppCompatActivity implements View.OnClickListener {

    public ActivityExchangeBinding binding;
    public PrefsApplication preferences;
    public MessageHelper messenger;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        messenger = new MessageHelper(this);

        // The theme is chosen from the stored night-mode flag before super.onCreate so it applies
        // to the window this activity builds.
        preferences = new PrefsApplication(this);
        setTheme(preferences.getNightMode() ? R.style.DarkTheme : R.style.LightTheme);
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_exchange, null, false);
        // Bind the layout's views, failing on the first one that is missing
        int missingId = R.id.bExchangeTextChange;
        MaterialButton bExchangeTextChange = ViewBindings.findChildViewById(view, R.id.bExchangeTextChange);
        if (bExchangeTextChange != null) {
            // Each id is stored before its lookup, so if bOneMonthNoAds is absent the thrown
            // message names it.
            missingId = R.id.bOneMonthNoAds;
            MaterialButton bOneMonthNoAds = ViewBindings.findChildViewById(view, R.id.bOneMonthNoAds);
            if (bOneMonthNoAds != null) {
                missingId = R.id.bOneWeekNoAds;
                MaterialButton bOneWeekNoAds = ViewBindings.findChildViewById(view, R.id.bOneWeekNoAds);
                if (bOneWeekNoAds != null) {
                    missingId = R.id.bThreeMonthsNoAds;
                    MaterialButton bThreeMonthsNoAds = ViewBindings.findChildViewById(view, R.id.bThreeMonthsNoAds);
                    if (bThreeMonthsNoAds != null) {
                        missingId = R.id.bTwoWeekNoAds;
                        MaterialButton bTwoWeekNoAds = ViewBindings.findChildViewById(view, R.id.bTwoWeekNoAds);
                        if (bTwoWeekNoAds != null) {
                            missingId = R.id.llExchangeActive;
                            LinearLayout llExchangeActive = ViewBindings.findChildViewById(view, R.id.llExchangeActive);
                            if (llExchangeActive != null) {
                                missingId = R.id.llExchangeAdsList;
                                LinearLayout llExchangeAdsList = ViewBindings.findChildViewById(view, R.id.llExchangeAdsList);
                                if (llExchangeAdsList != null) {
                                    missingId = R.id.svExchangeAds;
                                    ScrollView svExchangeAds = ViewBindings.findChildViewById(view, R.id.svExchangeAds);
                                    if (svExchangeAds != null) {
                                        View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                                        if (toolbarView != null) {
                                            ToolbarBinding toolbarBinding = new ToolbarBinding((Toolbar) toolbarView);
                                            // The cast requires a ConstraintLayout root; anything
                                            // else throws ClassCastException.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            binding = new ActivityExchangeBinding(root, bExchangeTextChange,
                                                    bOneMonthNoAds, bOneWeekNoAds, bThreeMonthsNoAds, bTwoWeekNoAds,
                                                    llExchangeActive, llExchangeAdsList, svExchangeAds, toolbarBinding);

                                            setContentView(root);

                                            setTitle("Canjear Créditos");

                                            // Has to follow setContentView so the toolbar can be
                                            // found, and setSupportActionBar has to come before
                                            // getSupportActionBar is used.
                                            Toolbar toolbar = findViewById(R.id.toolbar);
                                            toolbar.setNavigationIcon(R.drawable.ic_back_light);
                                            setSupportActionBar(toolbar);
                                            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                                            getSupportActionBar().setDisplayShowHomeEnabled(true);

                                            // Five buttons share this listener, and onClick
                                            // matches them by view id.
                                            binding.bOneWeekNoAds.setOnClickListener(this);
                                            binding.bTwoWeekNoAds.setOnClickListener(this);
                                            binding.bOneMonthNoAds.setOnClickListener(this);
                                            binding.bThreeMonthsNoAds.setOnClickListener(this);
                                            binding.bExchangeTextChange.setOnClickListener(this);

                                            // The text-size button is hidden once that option is
                                            // owned; onClick also checks the flag before charging.
                                            binding.bExchangeTextChange.setVisibility(preferences.isTextChangeEnabled() ? View.GONE : View.VISIBLE);
                                            Intent intent = getIntent();
                                            // The extra is required, since equals is called on it.
                                            // The value "ad" hides the active-status section and
                                            // leaves the ad list, and any other value does the
                                            // reverse.
                                            final String typeExchange = intent.getStringExtra("typeExchange");
                                            if (typeExchange.equals("ad")) {
                                                binding.llExchangeActive.setVisibility(View.GONE);
                                            } else {
                                                binding.llExchangeAdsList.setVisibility(View.GONE);
                                            }
                                            return;
                                        }
                                        // Reached only when the toolbar lookup returned null;
                                        // every earlier failure already set missingId before its
                                        // lookup.
                                        missingId = R.id.toolbar;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Returns true, after showing the remaining time, when an ad-free period is still recorded,
     * and the caller then stops without charging. An expired end date first resets both keys to
     * the values "parse1" and "parse2", so the check below sees "parse1" and returns false. The
     * two keys are written through separate editors, each applied on its own.
     */
    public final boolean checkActiveAds() {
        boolean isAdsActive = false;
        if (messenger.isAdExpired(preferences.getDateEndAd())) {
            SharedPreferences.Editor editor = preferences.prefs.edit();
            editor.putString("dateStartAd", "parse1");
            editor.apply();

            SharedPreferences.Editor editor2 = preferences.prefs.edit();
            editor2.putString("dateEndAd", "parse2");
            editor2.apply();
        }
        // A start date other than the "parse1" default means a period is active; this is also
        // false when the key was never written.
        if (!preferences.prefs.getString("dateStartAd", "parse1").equals("parse1")) {
            isAdsActive = true;
            // The remaining time runs from now to the stored end date, and both strings are parsed
            // through messenger.
            messenger.showMessage("Ya tienes activada una opción de anuncios y te restan: " + getDifferenceInDates(messenger.parseDate(messenger.currentDate()), messenger.parseDate(preferences.getDateEndAd())));
        }

        return isAdsActive;
    }

    /**
     * Splits the millisecond gap into days, hours, minutes and seconds by successive division and
     * remainder. For example, 90061000 ms gives 1 day and leaves 3661000, then 1 hour and leaves
     * 61000, then 1 minute and 1 second, rendered as "1 días, 1 hours, 1 minutes, 1 seconds".
     * Leftover milliseconds are dropped. An end before the start gives zero or negative parts,
     * because Java long division truncates toward zero.
     */
    private String getDifferenceInDates (Date startDate, Date endDate) {
        //milliseconds
        long different = endDate.getTime() - startDate.getTime();

        System.out.println("startDate : " + startDate);
        System.out.println("endDate : "+ endDate);
        System.out.println("different : " + different);

        // Unit sizes in milliseconds are 1000, 60000, 3600000 and 86400000.
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        return
                elapsedDays + " días, "+elapsedHours+" hours, "+elapsedMinutes+" minutes, "+elapsedSeconds+" seconds";
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        // Set by every branch that reaches the final showMessage; branches that return early show
        // their own message or none.
        String stringMessage;
        if (id == binding.bOneWeekNoAds.getId()) {
            // checkActiveAds shows its own message when it returns true, so this branch ends
            // without charging.
            if (checkActiveAds()) return;
            final String currentDate = messenger.currentDate();
            // The end date is computed before the balance check but stored only on success. The
            // cost is 200 for 7 days: with 250 credits the balance becomes 50, and with exactly
            // 200 it becomes 0, because only a cost strictly greater than the balance is refused.
            final String endDate = messenger.addDays(messenger.parseDate(currentDate),7);
            final int credits = 200;
            if (credits > preferences.getCredits()) {
                stringMessage = "Tu crédito actual es de " + preferences.getCredits() + " y no es suficiente";
            } else {
                final int creditsAfter = preferences.getCredits() - credits;
                // Credits are deducted first, then the start and end dates are stored, each
                // through a separate setter call.
                preferences.setCredits(creditsAfter);
                preferences.setDateStartAd(currentDate);
                preferences.setDateEndAd(endDate);
                stringMessage = "La fecha en que vence el canjeo es: " + endDate;
            }
        } else if (id == binding.bTwoWeekNoAds.getId()) {
            if (checkActiveAds()) return;
            final String currentDate = messenger.currentDate();
            // Same flow as the one-week option, with 14 days for 400 credits.
            final String endDate = messenger.addDays(messenger.parseDate(currentDate),14);
            final int credits = 400;
            if (credits > preferences.getCredits()) {
                stringMessage = "Tu crédito actual es de " + preferences.getCredits() + " y no es suficiente";
            } else {
                final int creditsAfter = preferences.getCredits() - credits;
                preferences.setCredits(creditsAfter);
                preferences.setDateStartAd(currentDate);
                preferences.setDateEndAd(endDate);
                stringMessage = "La fecha en que vence el canjeo es: " + endDate;
            }
        } else if (id == binding.bOneMonthNoAds.getId()) {
            if (checkActiveAds()) return;
            final String currentDate = messenger.currentDate();
            // Same flow, with 30 days for 700 credits.
            final String endDate = messenger.addDays(messenger.parseDate(currentDate),30);
            final int credits = 700;
            if (credits > preferences.getCredits()) {
                stringMessage = "Tu crédito actual es de " + preferences.getCredits() + " y no es suficiente";
            } else {
                final int creditsAfter = preferences.getCredits() - credits;
                preferences.setCredits(creditsAfter);
                preferences.setDateStartAd(currentDate);
                preferences.setDateEndAd(endDate);
                stringMessage = "La fecha en que vence el canjeo es: " + endDate;
            }
        } else if (id == binding.bThreeMonthsNoAds.getId()) {
            if (checkActiveAds()) return;
            final String currentDate = messenger.currentDate();
            // Same flow, with 90 days for 2000 credits; with 1999 credits the purchase is refused
            // and the unchanged balance is shown.
            final String endDate = messenger.addDays(messenger.parseDate(currentDate),90);
            final int credits = 2000;
            if (credits > preferences.getCredits()) {
                stringMessage = "Tu crédito actual es de " + preferences.getCredits() + " y no es suficiente";
            } else {
                final int creditsAfter = preferences.getCredits() - credits;
                preferences.setCredits(creditsAfter);
                preferences.setDateStartAd(currentDate);
                preferences.setDateEndAd(endDate);
                stringMessage = "La fecha en que vence el canjeo es: " + endDate;
            }
        } else if (id == binding.bExchangeTextChange.getId()) {
            // Returns with no message when the option was already bought.
            if (preferences.isTextChangeEnabled()) return;
            final int credits = 700;
            if (credits > preferences.getCredits()) {
                stringMessage = "Tu crédito actual es de " + preferences.getCredits() + " y no es suficiente";
            } else {
                final int creditsAfter = preferences.getCredits() - credits;
                preferences.setCredits(creditsAfter);
                // The flag is written straight to the shared preferences under
                // "isTextChangeEnabled", and the button is hidden at once, matching what onCreate
                // does when isTextChangeEnabled() is true.
                SharedPreferences.Editor editor = preferences.prefs.edit();
                editor.putBoolean("isTextChangeEnabled", true);
                editor.apply();
                binding.bExchangeTextChange.setVisibility(View.GONE);
                stringMessage = "Cambiar Tamaño de Texto Activado";
            }
        } else {
            return;
        }
        // Shows the outcome of the chosen option: the new end date, the activation notice, or the
        // insufficient-balance text.
        messenger.showMessage(stringMessage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference; onClick cannot use it after this.
        binding = null;
    }
}
