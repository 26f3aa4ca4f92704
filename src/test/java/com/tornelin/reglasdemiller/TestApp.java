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

    /**
     * Earns credits as a user does: a rewarded ad paying amount, watched in AdsActivity.
     */
    static void earnCredits(int amount) {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        u3.a_2.giveAd(app.getString(R.string.reward_ten_credits), amount);
        android.app.Activity ads = org.robolectric.Robolectric.buildActivity(
                com.tornelin.reglasdemiller.Activities.support.AdsActivity.class).setup().get();
        idle();
        ads.findViewById(R.id.bRewardFifteen).performClick();
    }

    /** True when a TextView on the activity's window shows text (a section, a snackbar). */
    static boolean shows(android.app.Activity activity, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Moves the local clock the given number of days ahead; call TimeZone.setDefault(null) afterwards. */
    static void shiftDays(int days) {
        int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        TimeZone.setDefault(new SimpleTimeZone(offset + days * 86_400_000, "test"));
    }

    /** Lays the list out and taps the row at position. */
    static void tapRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        int width = android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY);
        list.measure(width, android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Lets a second pass and draws the window, as frames would, so a sliding drawer comes to rest. */
    static void settle(android.app.Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        android.view.View decor = activity.getWindow().getDecorView();
        decor.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        idle();
    }
}
