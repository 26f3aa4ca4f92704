/*
 * Handles the positive button of the Sabbath alert. It shows the continueAlert text through
 * versionChecker, replaces content_frame with a HomeFragment tagged getHome, and checks the first
 * drawer item.
 */
package app.settings;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.content.HomeFragment;

import com.tornelin.reglasdemiller.Activities.MainActivity;
import com.tornelin.reglasdemiller.R;

public final class ContinueAlertClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ContinueAlertClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.versionChecker.showMessage(activity.getString(R.string.continueAlert));

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction aSupportFragmentManager = fragmentManager.beginTransaction();
        aSupportFragmentManager.replace(R.id.content_frame, new HomeFragment(), "getHome");
        // commit() schedules the replace rather than running it at once, unlike the drawer's own
        // commitNow.
        aSupportFragmentManager.commit();
        activity.navigationView.getMenu().getItem(0).setChecked(true);
    }
}
