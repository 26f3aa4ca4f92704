/*
 * Robolectric tests that run the real activities and then check the toasts and the shared
 * preference file "Settings". That file holds credits, dateStartAd and dateEndAd. Each test starts
 * activities with setup(), clicks bound views and then reads preferences. The time-zone test
 * changes the JVM default zone, and resetClock undoes that after every test.
 */
package com.tornelin.reglasdemiller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.tornelin.reglasdemiller.Activities.MainActivity;
import com.tornelin.reglasdemiller.Activities.support.AdsActivity;
import com.tornelin.reglasdemiller.Activities.support.ExchangeActivity;
import com.tornelin.reglasdemiller.Activities.support.SupportActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.content.AdsFragment;
import app.util.MessageHelper;

/**
 * The support section (job 12), rewarded ads for credits (13) and spending them (14).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsExchangeTest {

    @After
    public void resetClock() {
        // setDefault(null) restores the JVM's original default zone, so a shifted zone cannot leak
        // into later tests.
        TimeZone.setDefault(null);
    }

    private static ExchangeActivity exchange(String type) {
        // setup() runs create, start and resume, so the binding exists before any click. The extra
        // "ad" selects the ad-free exchange.
        return Robolectric.buildActivity(ExchangeActivity.class, new Intent().putExtra("typeExchange", type)).setup().get();
    }

    private static SharedPreferences prefs(Context context) {
        // Mode 0 is MODE_PRIVATE.
        return context.getSharedPreferences("Settings", 0);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void supportSectionOpensAdsAndDonationsAndTellsOfSubscriptions() {
        TestApp.setClock(Calendar.MONDAY, 10);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.idle();
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_ad, 0);
        TestApp.idle();
        AdsFragment support = (AdsFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals(main.getString(R.string.nav_ad), main.getSupportActionBar().getTitle().toString());

        support.binding.cvAds.performClick();
        // getNextStartedActivity removes each intent as it returns it, so every click is checked
        // against its own started activity.
        assertEquals(AdsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        support.binding.cvSupport.performClick();
        assertEquals(SupportActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        support.binding.cvSubscription.performClick();
        assertEquals("En construcción", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardedAdsPayOnceEachAndTheirCreditsAddUp() {
        u3.a_2.giveAd(string(R.string.reward_ten_credits), 10);
        u3.a_2.giveAd(string(R.string.reward_fifteen_credits), 15);
        AdsActivity ads = Robolectric.buildActivity(AdsActivity.class).setup().get();
        TestApp.idle();
        TextView label = ads.binding.textTotalCredits;
        assertEquals(ads.getString(R.string.frag_support_total_credits, 0), label.getText().toString());

        ads.binding.bRewardThirty.performClick();
        // No ad is ready for the thirty button, so it is refused and no credits key is written.
        assertEquals("El anuncio todavía no carga, espera unos 7 segundos", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs(ads).contains("credits"));

        ads.binding.bRewardFifteen.performClick();
        // The first reward paid is the 10-credit one, although the fifteen button was pressed.
        assertEquals("Has ganado 10 créditos", ShadowToast.getTextOfLatestToast());
        ads.binding.bRewardFifteen.performClick();
        // Pressing the same button again pays nothing, so the total stays at 10.
        assertEquals(10, prefs(ads).getInt("credits", 0));
        ads.binding.bRewardTen.performClick();
        // The ten button pays the remaining 15, giving 10 + 15 = 25.
        assertEquals(25, prefs(ads).getInt("credits", 0));
        assertEquals(ads.getString(R.string.frag_support_total_credits, 25), label.getText().toString());
    }

    @Test
    public void buyingAnAdFreePeriodSpendsTheCreditsAndSetsItsEnd() {
        // 400 is exactly the two-week price, since the assertion below expects 0 credits left.
        TestApp.earnCredits(400);
        ExchangeActivity exchange = exchange("ad");
        assertEquals(View.VISIBLE, exchange.binding.llExchangeAdsList.getVisibility());
        assertEquals(View.GONE, exchange.binding.llExchangeActive.getVisibility());
        MessageHelper dates = new MessageHelper(exchange);
        String before = dates.currentDate();
        exchange.binding.bTwoWeekNoAds.performClick();
        String start = prefs(exchange).getString("dateStartAd", "");
        String end = prefs(exchange).getString("dateEndAd", "");
        // Comparing the strings works because yyyy-MM-dd HH:mm:ss has fixed width and runs from
        // the most to the least significant field.
        assertTrue(start.compareTo(before) >= 0 && start.compareTo(dates.currentDate()) <= 0);
        // The end is the start plus 14 days in the same format.
        assertEquals(dates.addDays(dates.parseDate(start), 14), end);
        assertEquals(0, prefs(exchange).getInt("credits", -1));
        assertEquals("La fecha en que vence el canjeo es: " + end, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tooFewCreditsBuyNothing() {
        TestApp.earnCredits(1999);
        ExchangeActivity exchange = exchange("ad");
        exchange.binding.bThreeMonthsNoAds.performClick();
        // 1999 credits are below the three-month price, so the purchase is refused.
        assertEquals("Tu crédito actual es de 1999 y no es suficiente", ShadowToast.getTextOfLatestToast());
        assertEquals(1999, prefs(exchange).getInt("credits", 0));
        // A refused purchase writes neither date.
        assertFalse(prefs(exchange).contains("dateStartAd") || prefs(exchange).contains("dateEndAd"));
    }

    @Test
    public void aRunningPeriodRefusesASecondBuyUntilItHasEnded() {
        // An offset-0 zone gives the later shift a known base.
        TimeZone.setDefault(new SimpleTimeZone(0, "now"));
        TestApp.earnCredits(900);
        ExchangeActivity exchange = exchange("ad");
        exchange.binding.bOneWeekNoAds.performClick();
        String end = prefs(exchange).getString("dateEndAd", "");
        exchange.binding.bOneMonthNoAds.performClick();
        // The second purchase can see either exactly 7 days left, or a clock that has already
        // ticked to 6 days 23:59:5x.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches(
                "Ya tienes activada una opción de anuncios y te restan: "
                        + "(7 días, 0 hours, 0 minutes, 0|6 días, 23 hours, 59 minutes, 5\\d) seconds"));
        // 900 - 200 = 700: one week cost 200, and the refused second buy spent nothing.
        assertEquals(700, prefs(exchange).getInt("credits", 0));
        assertEquals(end, prefs(exchange).getString("dateEndAd", ""));

        // Moving the zone 8 days ahead makes times formatted now read 8 days later than the stored
        // 7-day end, so the period counts as over without any waiting.
        TimeZone.setDefault(new SimpleTimeZone(8 * 24 * 3_600_000, "eight days later"));
        exchange.binding.bOneMonthNoAds.performClick();
        // 700 - 700 = 0, so one month costs the remaining 700.
        assertEquals(0, prefs(exchange).getInt("credits", -1));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("La fecha en que vence el canjeo es: "));
    }
}
