/*
 * Saves the switch state as NightMode in the shared settings and then recreates the activity.
 */
package app.settings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.tornelin.reglasdemiller.Activities.MainActivity;

public final class NightModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;

    public NightModeCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        //Guardar el modo nocturno
        SharedPreferences.Editor editor = activity.preferences.prefs.edit();
        editor.putBoolean("NightMode", isChecked);
        editor.apply();
        // apply() updates the in-memory preferences at once, so the recreated activity already
        // reads the new value.
        activity.recreate();
    }
}
