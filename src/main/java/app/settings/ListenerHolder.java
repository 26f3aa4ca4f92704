package app.settings;

import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import adapters.CallbackHolder;
import adapters.StudiesAdapter;

import app.content.AboutFragment;
import app.content.AdsFragment;
import app.content.ConfigFragment;
import app.content.DriveFragment;
import app.content.HomeFragment;
import app.content.StudiesFragment;
import app.content.VersionFragment;
import app.dreams.DreamsListFragment;

import com.google.android.material.navigation.NavigationView;
import com.tornelin.reglasdemiller.Activities.MainActivity;
import com.tornelin.reglasdemiller.R;

import rulers.RulersFragment;

/**
 * One object serves three callback interfaces. The runtime type of holder depends on which
 * constructor built it.
 */
public final class ListenerHolder implements NavigationView.OnNavigationItemSelectedListener, CallbackHolder.CallbackListener, StudiesAdapter.StudiesClickListener {
    public final Object holder;

    public ListenerHolder(MainActivity activity) {
        holder = activity;
    }

    public ListenerHolder(StudiesFragment studiesFragment) {
        holder = studiesFragment;
    }

    public ListenerHolder(DreamsListFragment dreamsListFragment) {
        holder = dreamsListFragment;
    }

    /**
     * Drawer items of MainActivity: shows the chosen section in content_frame, checks the item and
     * closes the drawer. While it is the Sabbath, the support section asks first and leads home.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainActivity activity = (MainActivity) holder;
        int id = item.getItemId();
        Fragment fragment;
        if (id == R.id.nav_rulers) {
            fragment = new RulersFragment();
        } else if (id == R.id.nav_dreams) {
            fragment = new DreamsListFragment();
        } else if (id == R.id.nav_writings) {
            fragment = new StudiesFragment();
        } else if (id == R.id.nav_drive) {
            fragment = new DriveFragment();
        } else if (id == R.id.nav_config) {
            fragment = new ConfigFragment();
        } else if (id == R.id.nav_ad) {
            if (activity.preferences.prefs.getBoolean("isSabbath", false)) {
                new AlertDialog.Builder(activity)
                        .setMessage(R.string.sabbath_alert)
                        .setPositiveButton(R.string.alert_continue, new ContinueAlertClickListener(activity))
                        .show();
                activity.drawerLayout.closeDrawers();
                return false;
            }
            fragment = new AdsFragment();
        } else if (id == R.id.nav_about) {
            fragment = new AboutFragment();
        } else if (id == R.id.nav_versions) {
            fragment = new VersionFragment();
        } else {
            fragment = new HomeFragment();
        }
        // The replace runs at once: the section left behind names itself as it pauses and the chosen
        // one may name itself as it resumes; the item's title is set after both, so it stays.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commitNow();
        activity.getSupportActionBar().setTitle(item.getTitle());
        item.setChecked(true);
        activity.drawerLayout.closeDrawers();
        return true;
    }

}
