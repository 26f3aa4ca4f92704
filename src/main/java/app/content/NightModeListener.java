/*
 * Saves the night-mode switch state into the preferences held by ConfigFragment, then starts
 * MainActivity with CLEAR_TOP.
 */
package app.content;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.tornelin.reglasdemiller.Activities.MainActivity;

import app.settings.PrefsApplication;

public final class NightModeListener implements CompoundButton.OnCheckedChangeListener {
   public final ConfigFragment fragment;

   public NightModeListener(ConfigFragment configFragment) {
     this.fragment = configFragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      ConfigFragment configFragment = this.fragment;
      // Only changes made by the user are saved; MainActivity is then restarted
      if (buttonView.isPressed()) {
         PrefsApplication userPreferences = configFragment.userPreferences;
         SharedPreferences.Editor editor = userPreferences.prefs.edit();
         editor.putBoolean("NightMode", isChecked);
         // apply updates the in-memory preferences at once and writes to disk in the background,
         // so a read right after sees the new value.
         editor.apply();
         Intent intent = new Intent(configFragment.getContext(), MainActivity.class);
         // With CLEAR_TOP, an existing MainActivity in the task has the activities above it
         // finished instead of gaining a second copy on top.
         intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         configFragment.startActivity(intent);
      }
   }
}
