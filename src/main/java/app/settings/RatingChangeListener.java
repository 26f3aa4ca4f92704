/*
 * Runs on any rating change, whatever its value and whether or not the user made it. It stores the
 * current app version under rate, opens the store page for this package and dismisses the rate
 * dialog.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RatingBar;

import com.tornelin.reglasdemiller.Activities.MainActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;

    public RatingChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        try {
            PrefsApplication preferences = activity.preferences;
            String rate = activity.versionChecker.getAppVersion();
            SharedPreferences.Editor editor = preferences.prefs.edit();
            editor.putString("rate", rate);
            editor.apply();
            // The market scheme needs a store app. If none can handle it,
            // ActivityNotFoundException sends the same page to the browser instead. The version is
            // saved before this call, so it is kept even when the fallback runs.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +
                    activity.getPackageName())));
            activity.rateDialog.dismiss();
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "http://play.google.com/store/apps/details?id=" +
                            activity.getPackageName())));
        }
    }
}
