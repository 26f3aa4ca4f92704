package com.tornelin.reglasdemiller;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.github.appintro.AppIntro;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * What the tests share: pumping the main looper, pressing through the intro, and a clock set to a
 * given day and hour through the default time zone (the app reads Calendar.getInstance()).
 */
final class TestApp {

    private TestApp() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void finishIntro(AppIntro intro) {
        while (intro.nextButton.getVisibility() == android.view.View.VISIBLE) {
            intro.nextButton.performClick();
            idle();
        }
        intro.doneButton.performClick();
        idle();
    }

    /**
     * Makes the local time of now fall on the given day of the week at the given hour; call
     * TimeZone.setDefault(null) afterwards.
     */
    static void setClock(int dayOfWeek, int hour) {
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        int days = dayOfWeek - now.get(Calendar.DAY_OF_WEEK);
        long offset = ((days * 24L + hour - now.get(Calendar.HOUR_OF_DAY)) * 60 - now.get(Calendar.MINUTE)) * 60_000L + 60_000L;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
    }
}
