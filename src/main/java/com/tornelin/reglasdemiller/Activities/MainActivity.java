/*
 * Main screen: a drawer layout with a toolbar, a navigation drawer and a fragment container.
 * Preferences are read before the view exists to pick the theme. After the layout is checked and
 * set, onCreate runs several steps in order. It clears expired ad dates and wires the drawer and
 * its night-mode switch. On a fresh start it shows the version page or the home page. It counts
 * openings for a rating prompt and sets the weekly Sabbath flag, greeting with a snackbar inside
 * that window. The back key and the toolbar arrow both drive the drawer.
 */
package com.tornelin.reglasdemiller.Activities;

import app.settings.PrefsApplication;
import app.settings.ListenerHolder;
import app.settings.NightModeCheckListener;
import app.settings.RatingChangeListener;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.tornelin.reglasdemiller.R;

import app.content.HomeFragment;
import app.content.VersionFragment;

import app.util.MessageHelper;

import java.util.Calendar;

public class MainActivity extends AppCompatActivity {


    public PrefsApplication preferences;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public MessageHelper versionChecker;
    public final static int INITIAL_VALUE = 0;
    public AlertDialog rateDialog;


    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        // The back stack only holds entries that other code adds; the two transactions in onCreate
        // add none.
        int t = getSupportFragmentManager().getBackStackEntryCount();
        // With pushed fragments, back pops one entry. With an empty stack it closes an open drawer
        // and otherwise opens it. super is never called, so back never leaves this activity.
        if(t > 0){
            getSupportFragmentManager().popBackStack();
        }else {
            if (t == INITIAL_VALUE) {
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawers();
                    // Returning here keeps the openDrawer call below from also running on
                    // the same press.
                    return;
                }
            }
            if (t == INITIAL_VALUE) {
                drawerLayout.openDrawer(Gravity.START);
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        // Both helpers are built before super.onCreate because the theme has to be chosen from a
        // stored preference first.
        preferences = new PrefsApplication(getApplicationContext());
        versionChecker = new MessageHelper(getApplicationContext());

        if (preferences.getNightMode()) {
            setTheme(R.style.DarkTheme);
        } else {
            setTheme(R.style.LightTheme);
        }

        // setTheme is called above this line so the chosen theme is in place before any view is
        // inflated.
        super.onCreate(savedInstanceState);

        final View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Verifica que el layout tenga las vistas obligatorias
        int missingViewId = 0;
        // Only the first missing view is reported, checked in the order content_frame, navView,
        // toolbar.
        if (ViewBindings.findChildViewById(rootView, R.id.content_frame) == null) {
            missingViewId = R.id.content_frame;
        } else if (ViewBindings.findChildViewById(rootView, R.id.navView) == null) {
            missingViewId = R.id.navView;
        } else if (ViewBindings.findChildViewById(rootView, R.id.toolbar) == null) {
            missingViewId = R.id.toolbar;
        }
        if (missingViewId != 0) {
            // The message carries the full resource name of the missing view, not just its numeric
            // id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingViewId)));
        }
        // The cast needs the layout's root element to be a DrawerLayout; any other root throws
        // ClassCastException here.
        final DrawerLayout rootLayout = (DrawerLayout) rootView;
        setContentView(rootLayout);

        // Nothing happens while "dateStartAd" still holds its default or the stored end date has
        // not expired. Otherwise both keys are reset to their default strings, which puts the
        // first condition back in force on later launches.
        if(preferences.prefs.getString("dateStartAd","parse1").equals("parse1") || !versionChecker.isAdExpired(preferences.getDateEndAd())){

        }else {
            SharedPreferences.Editor editor = preferences.prefs.edit();
            editor.putString("dateStartAd", "parse1");
            editor.apply();
            SharedPreferences.Editor editor1 = preferences.prefs.edit();
            editor1.putString("dateEndAd","parse2");
            editor1.apply();
        }

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navView);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Agrega la fleche back a la action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        VersionFragment versionFragment;
        HomeFragment homeFragment;

        // This assumes the switch sits inside the first header view; if either lookup returns null,
        // this line throws.
        SwitchCompat swNightMode = navigationView.getHeaderView(0).findViewById(R.id.swModeNight);
        swNightMode.setChecked(preferences.getNightMode());
        // The listener gets the activity, so it can reach public fields such as drawerLayout and
        // navigationView.
        navigationView.setNavigationItemSelectedListener(new ListenerHolder(this));
        swNightMode.setOnCheckedChangeListener(new NightModeCheckListener(this));


        // Solo en el primer arranque, no tras un cambio de configuracion
        if (savedInstanceState == null) {
            // "1" is the default when no version was stored yet. On a first install the version
            // page therefore shows unless getAppVersion() returns "1". Each version string is
            // saved before the page opens, so the page appears once per new version.
            if (!versionChecker.getAppVersion().equals(preferences.prefs.getString("newVersion", "1"))) {
                String appVersion = versionChecker.getAppVersion();
                SharedPreferences.Editor versionEditor = preferences.prefs.edit();
                versionEditor.putString("newVersion", appVersion);
                versionEditor.apply();
                versionFragment = new VersionFragment();
                FragmentManager getVersionFragment = getSupportFragmentManager();
                FragmentTransaction getInFragmentT = getVersionFragment.beginTransaction();
                // replace() without addToBackStack leaves the back stack empty, so back goes to
                // the drawer logic, not to an earlier page.
                getInFragmentT.replace(R.id.content_frame, versionFragment, "getVersion");
                getInFragmentT.commit();
                navigationView.setCheckedItem(R.id.nav_versions);

                getSupportActionBar().setTitle(getString(R.string.nav_versions));

            } else {
                homeFragment = new HomeFragment();
                FragmentManager getHomeFragment = getSupportFragmentManager();
                FragmentTransaction getInFragmentH = getHomeFragment.beginTransaction();
                getInFragmentH.replace(R.id.content_frame, homeFragment, "getHome");
                getInFragmentH.commit();
                navigationView.setCheckedItem(R.id.nav_home);

                getSupportActionBar().setTitle(getString(R.string.nav_start));

            }
        }

        // Cada cuatro aperturas pide calificar la version actual
        int animNDays = preferences.prefs.getInt("openTimes", 0);
        if (animNDays < 3) {
            SharedPreferences.Editor editor = preferences.prefs.edit();
            editor.putInt("openTimes", animNDays + 1);
            editor.apply();
        } else {
            SharedPreferences.Editor editor = preferences.prefs.edit();
            editor.putInt("openTimes", 0);
            editor.apply();

            String Rating = preferences.prefs.getString("rate", "p1");
            // The prompt is skipped only while "rate" equals the current app version string. Its
            // default "p1" differs from that version unless getAppVersion() returns "p1".
            if (!Rating.equals(versionChecker.getAppVersion())) {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                LayoutInflater inflater = getLayoutInflater();
                View alertLayout = inflater.inflate(R.layout.alert_rate, null);
                final RatingBar rateBar = alertLayout.findViewById(R.id.rbRate);

                RatingChangeListener ratingChangeListener = new RatingChangeListener(this);
                rateBar.setOnRatingBarChangeListener(ratingChangeListener);

                alert.setView(alertLayout);
                // The dialog is kept in a public field instead of a local, so code outside this
                // method can reach it after show().
                rateDialog = alert.create();

                rateDialog.show();
            }
        }


        // Sabado: desde el viernes a las 16 h hasta el sabado a las 16 h
        final Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance() uses the device's default time zone. Friday from 16:00 up to
        // Saturday 15:59 count; at any other time the flag is set to false.
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            // On Friday, any hour from 0 to 15 is before the window, so the flag is cleared and
            // the snackbar is skipped.
            if (calendar.get(Calendar.HOUR_OF_DAY) < 16) {
                preferences.setSabbath(false);
                return;
            }
        } else {
            if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
                preferences.setSabbath(false);
                return;
            }
            // On Saturday the window ends at 16:00. From HOUR_OF_DAY 16 on, the flag is cleared.
            if (calendar.get(Calendar.HOUR_OF_DAY) >= 16) {
                preferences.setSabbath(false);
                return;
            }
        }
        // Reached only from Friday 16:00 to Saturday 15:59. Each other path returns early, so the
        // greeting shows only in this window.
        preferences.setSabbath(true);
        com.google.android.material.snackbar.Snackbar snack = com.google.android.material.snackbar.Snackbar.make(rootLayout,"Feliz Sábado", com.google.android.material.snackbar.Snackbar.LENGTH_LONG);
        // This relies on the snackbar's first child being a SnackbarContentLayout. A different
        // layout in the Material library would make the cast throw ClassCastException.
        View view = ((ViewGroup) snack.getView()).getChildAt(0);
        com.google.android.material.snackbar.SnackbarContentLayout snackbarContentLayout = (com.google.android.material.snackbar.SnackbarContentLayout)view;
        final Button actionView = snackbarContentLayout.getActionView();
        // Only the action button text turns cyan; the message text keeps its default color.
        actionView.setTextColor( Color.      CYAN  ) ;



        snack.show();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // mi código para manejar el clic de flecha
            drawerLayout.openDrawer(Gravity.START);
            return true;

        } else {
            // Other menu items are left to the default handling.
            return super.onOptionsItemSelected(item);
        }
    }



    }
