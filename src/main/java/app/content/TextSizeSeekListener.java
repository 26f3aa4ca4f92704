/*
 * Handles the text-size seek bar. While isTextChangeEnabled holds, each progress change resizes
 * the sample text, updates the numeric label and stores the value as the textSizeHymn float. When
 * it is off, starting a drag shows a notice instead. It reads binding, userPreferences and
 * messageHelper from the ConfigFragment it was given.
 */
package app.content;

import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.TextView;

public class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final ConfigFragment fragment;

    public TextSizeSeekListener(ConfigFragment configFragment) {
        this.fragment = configFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int seekValue, boolean fromUser) {
        // fromUser is not checked, so progress set in code after this listener is attached is also
        // applied and saved.
        if (fragment.userPreferences.isTextChangeEnabled()) {
            ((TextView) fragment.binding.tvConfigTextSizeExample).setTextSize(seekValue);
            ((TextView) fragment.binding.tvConfigTextSizeCurrent).setText("" + seekValue);
            SharedPreferences.Editor editor = fragment.userPreferences.prefs.edit();
            editor.putFloat("textSizeHymn", (float) seekValue);
            editor.apply();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (!fragment.userPreferences.isTextChangeEnabled()) {
            fragment.messageHelper.showMessage("Debe activar esta opci\u00f3n mediante cr\u00e9ditos, estos los podr\u00e1s conseguir en la secci\u00f3n de apoyo");
        }

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
