/*
 * Drives a first launch under Robolectric, one screen after another. The splash activity is built
 * and the main looper is advanced three seconds. Each intent the shadow records as started is then
 * used to build the next activity. The intro is ended through TestApp. The main screen must then
 * carry the versions title, because on a new version's first start MainActivity shows the version
 * page, as MainActivityTest checks. What each screen shows is printed as it is reached.
 */
package com.tornelin.reglasdemiller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tornelin.reglasdemiller.Activities.IntroActivity;
import com.tornelin.reglasdemiller.Activities.MainActivity;
import com.tornelin.reglasdemiller.Activities.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The app's start as a new user meets it: splash, intro, Done, main screen. Each screen reached is
 * printed (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstStartGoesFromSplashThroughTheIntroToTheMainScreen() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        System.out.println("Splash: " + text(splash, R.id.tvVersionSplash) + " / " + text(splash, R.id.tvDataBase));
        // Three seconds of looper time let the splash's delayed work run before the finishing
        // check and the intent read below.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());

        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // started intent can be read only once.
        Intent toIntro = shadowOf(splash).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), toIntro.getComponent().getClassName());
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, toIntro).setup().get();
        TestApp.idle();
        System.out.println("Intro: " + intro.getSupportFragmentManager().getFragments().size() + " slide shown, pressing Done");
        TestApp.finishIntro(intro);

        Intent toMain = shadowOf(intro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        TestApp.idle();
        System.out.println("Main screen: " + main.getSupportActionBar().getTitle()
                + " showing " + main.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass().getSimpleName());
        assertEquals(main.getString(R.string.nav_versions), main.getSupportActionBar().getTitle().toString());
    }

    /**
     * Casts the found view to TextView, so an id that names another widget throws
     * ClassCastException, and an id missing from the layout throws NullPointerException.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
