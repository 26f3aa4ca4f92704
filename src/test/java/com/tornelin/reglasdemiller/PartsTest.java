/*
 * Unit checks for helper classes used elsewhere. They cover ad unit mapping and UTF-8 decoding in
 * AdUnitUtils, image Options, the SetFactory thresholds, ProcessLifecycleOwner's event dispatch
 * and theme-based colors in ColorResources and ThemedCheckBox. Each test builds its own objects.
 * The lifecycle test sets package-visible counters and fields directly to reach states that
 * activity callbacks would otherwise produce.
 */
package com.tornelin.reglasdemiller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.collection.ArraySet;
import androidx.core.widget.CompoundButtonCompat;
import androidx.lifecycle.AdUnitUtils;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.material.color.MaterialColors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import adsinternal.InvalidUtf8Exception;
import app.options.Option;
import app.options.Options;
import app.resources.ColorResources;
import app.ui.checkbox.ThemedCheckBox;
import collections.SetFactory;

/**
 * The parts kept for other code: the rules each one holds when called.
 */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    @Test
    public void adUnitMappingTakesTheFirstIncludingNotExcludingEntry() throws Exception {
        // Entries are tried in order, and the first whose including list matches and whose
        // excluding list does not match wins. "ca-app-pub-1/9" is excluded by the first and falls
        // to the third, giving "any". "ca-app-pub-2/1" stops at the second, which has no effective
        // id, and yields "" without trying the third.
        JSONObject map = new JSONObject("{\"units\":["
                + "{\"including\":[\"ca-app-pub-1/\"],\"excluding\":[\"ca-app-pub-1/9\"],\"effective_ad_unit_id\":\"one\"},"
                + "{\"including\":[\"ca-app-pub-2\"]},"
                + "{\"including\":[\"ca-app\"],\"effective_ad_unit_id\":\"any\"}]}");
        assertEquals("one", AdUnitUtils.getEffectiveAdUnitId(map, "ca-app-pub-1/5", "units"));
        assertEquals("any", AdUnitUtils.getEffectiveAdUnitId(map, "ca-app-pub-1/9", "units"));
        assertEquals("", AdUnitUtils.getEffectiveAdUnitId(map, "ca-app-pub-2/1", "units"));
        assertEquals("", AdUnitUtils.getEffectiveAdUnitId(map, "other", "units"));
        // A missing array key or a null map yields "" instead of throwing.
        assertEquals("", AdUnitUtils.getEffectiveAdUnitId(map, "ca-app-pub-1/5", "missing"));
        assertEquals("", AdUnitUtils.getEffectiveAdUnitId(null, "ca-app-pub-1/5", "units"));

        // A pattern may match anywhere in the text, as "ab+c" inside "abbcdef"; a pattern that
        // fails to compile, such as "(", counts as no match and later patterns are still tried.
        assertTrue(AdUnitUtils.hasAtLeastOneRegexMatch(new JSONArray("[\"ab+c\"]"), "abbcdef"));
        assertFalse(AdUnitUtils.hasAtLeastOneRegexMatch(new JSONArray("[\"bcd\"]"), "abcdef"));
        assertTrue(AdUnitUtils.hasAtLeastOneRegexMatch(new JSONArray("[\"(\", \"ab\"]"), "abcdef"));
        assertFalse(AdUnitUtils.hasAtLeastOneRegexMatch(new JSONArray("[\"(\"]"), "("));
        assertFalse(AdUnitUtils.hasAtLeastOneRegexMatch(null, "abc"));
    }

    /**
     * Narrowing to byte makes values from 0x80 to 0xFF negative, as Java's signed byte requires.
     */
    private static byte[] b(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    /**
     * Any length other than 2 or 3 goes to the four-byte decoder, which needs at least four
     * elements.
     */
    private static void decode(byte[] u, char[] out) throws InvalidUtf8Exception {
        if (u.length == 2) {
            AdUnitUtils.decodeTwoByte(u[0], u[1], out, 0);
        } else if (u.length == 3) {
            AdUnitUtils.decodeThreeByte(u[0], u[1], u[2], out, 0);
        } else {
            AdUnitUtils.decodeFourByte(u[0], u[1], u[2], u[3], out, 0);
        }
    }

    @Test
    public void utf8DecodingAcceptsValidSequencesAndRejectsMalformedOnes() throws Exception {
        // Two chars hold the largest result, a surrogate pair; only text.length() chars are
        // compared, so chars left from an earlier pair do not matter.
        char[] out = new char[2];
        for (String text : new String[]{"é", "߿", "€", "\uD7FF", "😀", "\uDBFF\uDFFF"}) {
            decode(text.getBytes(StandardCharsets.UTF_8), out);
            assertEquals(text, new String(out, 0, text.length()));
        }
        // Every listed sequence must throw InvalidUtf8Exception; the reused out array is not
        // checked afterward.
        List<byte[]> malformed = Arrays.asList(b(0xC1, 0xBF), b(0xC3, 0x41), b(0xC3, 0xC0),
                b(0xE0, 0x9F, 0xBF), b(0xED, 0xA0, 0x80), b(0xE2, 0x82, 0x41),
                b(0xF0, 0x8F, 0xBF, 0xBF), b(0xF4, 0x90, 0x80, 0x80), b(0xF0, 0x9F, 0x98, 0x41));
        for (byte[] u : malformed) {
            assertThrows(InvalidUtf8Exception.class, () -> decode(u, out));
        }
    }

    @Test
    public void optionsGiveDefaultsFeedTheCacheKeyAndCompareByValues() throws Exception {
        List<String> fed = new ArrayList<>();
        // Each updater records key=value as it is fed, showing which values reach the cache key.
        Option<Integer> width = new Option<>("width", 5,
                (key, value, digest) -> fed.add(new String(key, StandardCharsets.UTF_8) + "=" + value));
        Option<String> name = new Option<>("name", "none",
                (key, value, digest) -> fed.add(new String(key, StandardCharsets.UTF_8) + "=" + value));
        Options options = new Options();
        // With no value put, get returns the default 5; an explicitly put null comes back as null,
        // not as the default.
        assertEquals(Integer.valueOf(5), options.get(width));
        options.values.put(width, 7);
        options.values.put(name, null);
        assertEquals(Integer.valueOf(7), options.get(width));
        assertNull(options.get(name));

        // Both options are fed with their current values, null included; feed order is not
        // asserted, hence the comparison as sets.
        options.updateDiskCacheKey(java.security.MessageDigest.getInstance("SHA-256"));
        assertEquals(new HashSet<>(Arrays.asList("width=7", "name=null")), new HashSet<>(fed));
        assertArrayEquals("width".getBytes(StandardCharsets.UTF_8), width.keyBytes);

        Options same = new Options();
        // After putAll, equality and hashCode follow the stored values, so changing one value
        // afterward breaks equality.
        same.putAll(options);
        assertEquals(options, same);
        assertEquals(options.hashCode(), same.hashCode());
        same.values.put(width, 8);
        assertNotEquals(options, same);
    }

    @Test
    public void setFactoryTakesAnArraySetUpToItsThreshold() {
        // The flag sets the threshold: up to 128 with true and up to 256 with false give an
        // ArraySet, and one more gives a HashSet.
        assertTrue(SetFactory.newSet(128, true) instanceof ArraySet);
        assertTrue(SetFactory.newSet(129, true) instanceof HashSet);
        assertTrue(SetFactory.newSet(256, false) instanceof ArraySet);
        assertTrue(SetFactory.newSet(257, false) instanceof HashSet);
    }

    @Test
    public void processLifecycleDispatchesStartResumeOnceAndPauseStopOnlyWhenAllHaveGone() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        // The owner is built directly, so the test supplies the main-looper handler its delayed
        // pause is posted to.
        owner.handler = new Handler(Looper.getMainLooper());
        List<Lifecycle.Event> events = new ArrayList<>();
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> events.add(event));
        owner.activityStarted();
        owner.activityResumed();
        // A second started and resumed pair sends nothing more; only the first of each pair sends
        // its event.
        owner.activityStarted();
        owner.activityResumed();
        assertEquals(Arrays.asList(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME), events);

        events.clear();
        // Counters are set by hand: with resumed 0 and started 1 the runnable sends ON_PAUSE only,
        // and with started 0 as well it also sends ON_STOP.
        owner.resumedCounter = 0;
        owner.startedCounter = 1;
        owner.delayedPauseRunnable.run();
        assertEquals(Arrays.asList(Lifecycle.Event.ON_PAUSE), events);
        owner.startedCounter = 0;
        owner.delayedPauseRunnable.run();
        assertEquals(Arrays.asList(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP), events);

        events.clear();
        owner.activityStarted();
        owner.activityResumed();
        owner.resumedCounter = 0;
        owner.handler.postDelayed(owner.delayedPauseRunnable, 700);
        // A resume before the posted pause runs removes it, and sends no pause and no second
        // resume.
        owner.activityResumed();
        assertFalse(owner.handler.hasCallbacks(owner.delayedPauseRunnable));
        assertEquals(Arrays.asList(Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME), events);

        // the last activity pauses: ON_PAUSE after the delay; its stop then sends ON_STOP
        events.clear();
        owner.activityPaused();
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(Arrays.asList(Lifecycle.Event.ON_PAUSE), events);
        owner.activityStopped();
        assertEquals(Arrays.asList(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP), events);
    }

    @Test
    public void themeAwareColorsAndCheckBoxTint() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set first so colorOnPrimary and the selector resolve against LightTheme.
        activity.setTheme(R.style.LightTheme);
        int onPrimary = MaterialColors.getColor(activity, R.attr.colorOnPrimary, 0);
        ColorStateList list = ColorResources.getColorStateList(activity, R.color.mtrl_on_primary_text_btn_text_color_selector);
        assertEquals(onPrimary, list.getDefaultColor());
        // A second call with the same context and id returns the very same list object.
        assertSame(list, ColorResources.getColorStateList(activity, R.color.mtrl_on_primary_text_btn_text_color_selector));

        // With theme colors on and no buttonTint, the checked tint is colorControlActivated; an
        // explicit buttonTint wins over the theme.
        ThemedCheckBox themed = new ThemedCheckBox(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "true").build());
        ThemedCheckBox tinted = new ThemedCheckBox(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "true").addAttribute(R.attr.buttonTint, "#ff00ff00").build());
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(themed);
        root.addView(tinted);
        int[] checked = {android.R.attr.state_enabled, android.R.attr.state_checked};
        int activated = MaterialColors.getColor(themed, R.attr.colorControlActivated);
        assertEquals(activated, CompoundButtonCompat.getButtonTintList(themed).getColorForState(checked, 0));
        assertEquals(0xff00ff00, CompoundButtonCompat.getButtonTintList(tinted).getDefaultColor());
        // Turning theme colors off clears the tint to null rather than restoring a default.
        themed.setUseMaterialThemeColors(false);
        assertNull(CompoundButtonCompat.getButtonTintList(themed));
    }
}
