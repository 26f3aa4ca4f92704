/*
 * Tests the splash screen's database handling. On first start it copies dbrulers.db, stores
 * version 1 under "upDB" and opens the intro. When the stored version matches, it only waits about
 * two seconds and opens the main screen. When the stored version is older, it copies the database
 * again. The three launches share one SharedPreferences file, so each step depends on what the
 * step before it stored.
 */
package com.tornelin.reglasdemiller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.tornelin.reglasdemiller.Activities.IntroActivity;
import com.tornelin.reglasdemiller.Activities.MainActivity;
import com.tornelin.reglasdemiller.Activities.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void theDatabaseIsCopiedOnFirstStartAndWhenItsVersionChanges() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The same preferences object is used to prepare each later launch.
        SharedPreferences prefs = splash.preferences.prefs;
        File db = splash.getDatabasePath("dbrulers.db");
        assertEquals(splash.getString(R.string.db_charge), AppStartTest.text(splash, R.id.tvDataBase));
        assertEquals(splash.getString(R.string.app_version_one, "1.2.0"), AppStartTest.text(splash, R.id.tvVersionSplash));
        assertFalse(db.exists());
        // On first start "Intro" has not been seen, so after the copy the splash opens
        // IntroActivity.
        Intent next = waitFor(splash, 1000);
        assertTrue(db.exists());
        assertEquals(1, prefs.getInt("upDB", -1));
        assertEquals(splash.getString(R.string.db_charged), ShadowToast.getTextOfLatestToast());
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());

        // same version: no message, a longer wait, no copy; "Intro" seen leads to the main screen
        assertTrue(db.delete());
        // Clears the first launch's toast, so the null check below can show that this launch
        // raised none.
        ShadowToast.reset();
        prefs.edit().putBoolean("Intro", true).commit();
        splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals("", AppStartTest.text(splash, R.id.tvDataBase));
        // 1900 ms is not enough time, and only after 200 ms more, 2100 ms in all, does the main
        // screen start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        next = waitFor(splash, 200);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The file deleted above stays absent, which shows that an unchanged version copies
        // nothing.
        assertFalse(db.exists());
        assertNull(ShadowToast.getTextOfLatestToast());

        // a database older than res/raw/sample is copied again
        prefs.edit().putInt("upDB", 0).commit();
        splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(splash.getString(R.string.db_update), AppStartTest.text(splash, R.id.tvDataBase));
        next = waitFor(splash, 1000);
        assertTrue(db.exists());
        assertEquals(1, prefs.getInt("upDB", -1));
        assertEquals(splash.getString(R.string.db_updated), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Moves the main looper's clock forward by millis, requires that the splash has finished, and
     * returns the intent it started.
     */
    private static Intent waitFor(Splash splash, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }
}
