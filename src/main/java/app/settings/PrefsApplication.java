/*
 * Wraps the private Settings preferences file with typed getters and setters for ad dates,
 * credits, the Sabbath flag, night mode and text size. Each setter writes one key with apply(),
 * which updates memory at once and saves to disk in the background. Each getter returns a fixed
 * default when its key was never written.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

@SuppressLint("Registered")
public class PrefsApplication extends Application {
    public SharedPreferences prefs;
    public Context context;

    public PrefsApplication(Context context) {
        prefs = (context.getSharedPreferences("Settings", MODE_PRIVATE));
        this.context = context;
    }

    public int getUpDb() {
        // Gives -1 when upDB was never stored.
        return prefs.getInt("upDB", -1);
    }

    public String getDateEndAd() {
        // An absent key gives this literal default rather than null, so callers get a string
        // either way.
        return prefs.getString("dateEndAd", "parse2");
    }

    public void setDateEndAd(String date) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("dateEndAd", date);
        editor.apply();
    }

    public void setDateStartAd(String date) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("dateStartAd", date);
        editor.apply();
    }

    public int getCredits() {
        return prefs.getInt("credits", 0);
    }

    public void setCredits(int credits) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("credits", credits);
        editor.apply();
    }

    /**
     * The value is boxed, but it is never null, because a default is always passed.
     */
    public Boolean isTextChangeEnabled() {
        return prefs.getBoolean("isTextChangeEnabled", false);
    }

    public String getLetterSize() {
        // The pages show the size the settings slider stores as the float "textSizeHymn"
        // (default 18), given here as a string.
        return String.valueOf(getTextSizeHymn());
    }

    public void setSabbath(boolean isSabbath) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isSabbath", isSabbath);
        editor.apply();
    }

    public Boolean getNightMode() {
        return prefs.getBoolean("NightMode", false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SystemClock.sleep(5000);
    }

    public float getTextSizeHymn() {
        return prefs.getFloat("textSizeHymn", 18);
    }


}
