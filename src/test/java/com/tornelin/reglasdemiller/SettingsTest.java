/*
 * Tests the settings screen opened from the drawer of MainActivity. The night-mode switch saves
 * and restarts the app only when the change comes from a press. Its two rows open ExchangeActivity
 * in the "ad" or "op" mode. The text-size slider is locked until credits buy the unlock in
 * ExchangeActivity, after which a drag saves the size. Each test first sets the clock to Monday at
 * ten and then resets the default time zone.
 */
package com.tornelin.reglasdemiller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tornelin.reglasdemiller.Activities.MainActivity;
import com.tornelin.reglasdemiller.Activities.support.ExchangeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.TimeZone;

import app.content.ConfigFragment;

/**
 * Settings (job 11): night mode, the text-size gate and its unlock, links to the exchange screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private MainActivity main;

    @Before
    public void monday() {
        // Runs before each test, so every test starts at the same local day and hour.
        TestApp.setClock(Calendar.MONDAY, 10);
    }

    @After
    public void resetClock() {
        // Passing null makes the JVM work out the default zone again, which undoes the zone that
        // setClock put in place.
        TimeZone.setDefault(null);
    }

    private ConfigFragment openSettings() {
        // setup() takes the activity through create, start and resume, and idle() then runs any
        // work those steps posted.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.idle();
        // Taps the drawer item as a user would; the idle() after it lets the fragment transaction
        // commit before content_frame is read.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_config, 0);
        TestApp.idle();
        return (ConfigFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the tests read the same "Settings" file the app writes.
        return main.getSharedPreferences("Settings", 0);
    }

    /** A finger put on the slider and moved to the given share of its width. */
    private static void drag(SeekBar bar, float share) {
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        // The finger goes down 2 px from the left edge and lifts at share of the width, so 0.9 on
        // a bar 200 px wide lifts at x 180; the timestamps are 50 ms apart so the events form one
        // gesture.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, bar.getWidth() * share, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, bar.getWidth() * share, y, 0));
    }

    @Test
    public void nightModeStoresOnlyAPressedChangeAndLinksOpenTheExchange() {
        ConfigFragment config = openSettings();
        assertEquals(main.getString(R.string.nav_config), main.getSupportActionBar().getTitle().toString());

        // Calling setChecked from code, with no press, must leave no "NightMode" key and start no
        // activity.
        config.binding.swModeNight.setChecked(true);
        assertFalse(prefs().contains("NightMode"));
        assertNull(shadowOf(main).getNextStartedActivity());
        // Marks the switch as pressed, so the click below counts as the user's own; the click
        // turns the switch from on to off, so "NightMode" is saved as false.
        config.binding.swModeNight.setPressed(true);
        config.binding.swModeNight.performClick();
        assertFalse(prefs().getBoolean("NightMode", true));
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Each getNextStartedActivity() call takes the intent off the queue, so each click is read
        // right after it happens.
        config.binding.llExchangeAds.performClick();
        Intent ads = shadowOf(main).getNextStartedActivity();
        config.binding.llExchangeOptions.performClick();
        Intent options = shadowOf(main).getNextStartedActivity();
        assertEquals(ExchangeActivity.class.getName(), ads.getComponent().getClassName());
        assertEquals(ExchangeActivity.class.getName(), options.getComponent().getClassName());
        assertEquals("ad", ads.getStringExtra("typeExchange"));
        assertEquals("op", options.getStringExtra("typeExchange"));
    }

    @Test
    public void lockedSliderShowsTheCreditsNoticeAndStoresNothing() {
        ConfigFragment config = openSettings();
        TextView example = config.binding.tvConfigTextSizeExample;
        float size = example.getTextSize();
        // No credits have been earned in this test, so the drag hits the lock.
        drag(config.binding.sbConfigChangeSize, 0.9f);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Debe activar esta opción mediante créditos"));
        assertFalse(prefs().contains("textSizeHymn"));
        assertEquals(size, example.getTextSize(), 0f);
        // Both the label and the sample text keep their starting size of 18.
        assertEquals("18", config.binding.tvConfigTextSizeCurrent.getText().toString());
    }

    @Test
    public void textSizeUnlockBoughtWithCreditsLetsTheSliderStoreTheSize() {
        // Earns exactly 700 credits; later the balance must be 0, so the unlock uses up all of
        // them.
        TestApp.earnCredits(700);
        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class,
                new Intent().putExtra("typeExchange", "op")).setup().get();
        // With "op", the options list is shown and the ads list is hidden.
        assertEquals(View.GONE, exchange.binding.llExchangeAdsList.getVisibility());
        assertEquals(View.VISIBLE, exchange.binding.llExchangeActive.getVisibility());
        exchange.binding.bExchangeTextChange.performClick();
        assertEquals("Cambiar Tamaño de Texto Activado", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, exchange.binding.bExchangeTextChange.getVisibility());

        ConfigFragment config = openSettings();
        assertEquals(0, prefs().getInt("credits", -1));
        assertTrue(prefs().getBoolean("isTextChangeEnabled", false));
        SeekBar bar = config.binding.sbConfigChangeSize;
        drag(bar, 0.9f);
        int chosen = bar.getProgress();
        // A drag to 90% of the bar should end above 30, which shows the thumb really moved.
        assertTrue(chosen > 30);
        assertEquals(chosen, prefs().getFloat("textSizeHymn", 0), 0f);
        assertEquals(String.valueOf(chosen), config.binding.tvConfigTextSizeCurrent.getText().toString());
        TextView example = config.binding.tvConfigTextSizeExample;
        // getTextSize() gives pixels, so the saved size in sp is multiplied by scaledDensity; for
        // example 40 sp at a density of 2.0 gives 80 px.
        assertEquals(chosen * main.getResources().getDisplayMetrics().scaledDensity, example.getTextSize(), 0.01f);
    }
}
