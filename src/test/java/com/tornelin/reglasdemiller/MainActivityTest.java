/*
 * Checks what MainActivity does at start according to the "Settings" shared preferences. It covers
 * the one-time version page, the rating prompt on every fourth start, the Sabbath flag from the
 * clock, drawer toggling, night mode and the end of an ad-free period. start builds and idles a
 * fresh activity on each call while the preferences persist within a test, so repeated calls act
 * as repeated app starts. Tests that move the clock may change the default time zone, and
 * resetClock restores it after each test.
 */
package com.tornelin.reglasdemiller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Gravity;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.tornelin.reglasdemiller.Activities.MainActivity;
import com.tornelin.reglasdemiller.Activities.support.ExchangeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import app.content.HomeFragment;
import app.content.VersionFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Mode 0 is MODE_PRIVATE; the asserts read this file to see what MainActivity stored.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0);

    @After
    public void resetClock() {
        // Passing null restores the JVM's own default zone, so a zone set by a clock helper does
        // not leak into later tests.
        TimeZone.setDefault(null);
    }

    static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.idle();
        return main;
    }

    static Object section(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void aNewAppVersionShowsTheVersionPageOnceThenHomeShowsMillersText() {
        MainActivity main = start();
        // The first start after a new version shows VersionFragment and stores "1.2.0" under
        // newVersion; the second start finds it stored and goes home.
        assertTrue(section(main) instanceof VersionFragment);
        assertEquals(R.id.nav_versions, main.navigationView.getCheckedItem().getItemId());
        assertEquals("1.2.0", prefs.getString("newVersion", null));
        assertTrue(TestApp.shows(main, "Novedades de esta versión"));

        main = start();
        assertTrue(section(main) instanceof HomeFragment);
        assertEquals(R.id.nav_home, main.navigationView.getCheckedItem().getItemId());
        assertEquals(main.getString(R.string.nav_start), main.getSupportActionBar().getTitle().toString());
        TextView tvStart = main.findViewById(R.id.tvStart);
        assertTrue(tvStart.getText().toString().startsWith("William Miller fue el hombre que Dios escogió"));
    }

    @Test
    public void everyFourthStartAsksForARatingUntilThisVersionIsRated() {
        for (int start = 1; start <= 8; start++) {
            MainActivity main = start();
            // openTimes counts modulo 4, so starts 1 to 8 store 1, 2, 3, 0, 1, 2, 3, 0; the dialog
            // appears only at start 4, and not at start 8 because this version was rated at 4.
            assertEquals(start % 4, prefs.getInt("openTimes", -1));
            assertEquals("start " + start, start == 4, main.rateDialog != null);
            if (start == 4) {
                assertTrue(main.rateDialog.isShowing());
                ((RatingBar) main.rateDialog.findViewById(R.id.rbRate)).setRating(5);
                // A rating of 5 stores the version under "rate", closes the dialog and opens the
                // store page for the app.
                assertEquals("1.2.0", prefs.getString("rate", null));
                assertFalse(main.rateDialog.isShowing());
                Intent market = shadowOf(main).getNextStartedActivity();
                assertEquals("market://details?id=com.tornelin.reglasdemiller", market.getDataString());
            }
        }
    }

    @Test
    public void theSabbathFlagAndGreetingFollowFriday16ToSaturday16() {
        // Rows are {day, hour, expected flag}: Friday 16h and Saturday 15h count, Friday 15h,
        // Saturday 16h and Sunday 12h do not.
        int[][] clocks = {{Calendar.FRIDAY, 16, 1}, {Calendar.FRIDAY, 15, 0}, {Calendar.SATURDAY, 15, 1},
                {Calendar.SATURDAY, 16, 0}, {Calendar.SUNDAY, 12, 0}};
        for (int[] clock : clocks) {
            TestApp.setClock(clock[0], clock[1]);
            MainActivity main = start();
            String at = clock[0] + " " + clock[1] + "h";
            assertEquals(at, clock[2] == 1, prefs.getBoolean("isSabbath", false));
            assertEquals(at, clock[2] == 1, TestApp.shows(main, "Feliz Sábado"));
            // Advancing the looper five seconds runs whatever this start posted before the next
            // activity is built.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
    }

    @Test
    public void backAndTheUpArrowOpenAndCloseTheDrawer() {
        MainActivity main = start();
        // With the drawer closed, back opens it instead of finishing; a second back closes it, and
        // the home arrow opens it again.
        main.onBackPressed();
        TestApp.settle(main);
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
        main.onBackPressed();
        TestApp.settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        TestApp.settle(main);
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());
    }

    @Test
    public void theNightModeSwitchStoresTheModeAndRecreatesTheScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        SwitchCompat night = main.navigationView.getHeaderView(0).findViewById(R.id.swModeNight);
        assertFalse(night.isChecked());
        // Checking the switch stores NightMode and recreates the activity, so controller.get()
        // returns a new instance whose switch reads checked.
        night.setChecked(true);
        TestApp.idle();
        assertTrue(prefs.getBoolean("NightMode", false));
        assertNotSame(main, controller.get());
        night = controller.get().navigationView.getHeaderView(0).findViewById(R.id.swModeNight);
        assertTrue(night.isChecked());
    }

    @Test
    public void anAdFreePeriodBoughtWithCreditsIsClearedOnceExpired() {
        // One week without ads takes all 200 credits, leaving 0.
        TestApp.earnCredits(200);
        Intent exchange = new Intent(RuntimeEnvironment.getApplication(), ExchangeActivity.class).putExtra("typeExchange", "ad");
        Robolectric.buildActivity(ExchangeActivity.class, exchange).setup().get().findViewById(R.id.bOneWeekNoAds).performClick();
        String end = prefs.getString("dateEndAd", null);
        String begin = prefs.getString("dateStartAd", null);
        assertNotNull(end);
        assertEquals(0, prefs.getInt("credits", -1));

        start();
        assertEquals(begin, prefs.getString("dateStartAd", null));
        assertEquals(end, prefs.getString("dateEndAd", null));
        // Inside the period a start keeps both dates; after 8 days the period is over and start
        // overwrites them with "parse1" and "parse2".
        TestApp.shiftDays(8);
        start();
        assertEquals("parse1", prefs.getString("dateStartAd", null));
        assertEquals("parse2", prefs.getString("dateEndAd", null));
    }
}
