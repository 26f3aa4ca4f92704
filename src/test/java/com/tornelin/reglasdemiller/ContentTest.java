/*
 * Checks the content sections of the main screen, with the bundled database copied into place
 * before each test. Each test opens a section by running its drawer menu action directly. It then
 * checks the fragment in content_frame, its texts, its text sizes in sp, toolbar menu actions,
 * clipboard text and toasts, and intents sent out. The text size preference is written before a
 * section opens, so the asserted sizes are those of freshly built views. Back buttons are clicked
 * to confirm that the list returns with no back-stack entry left.
 */
package com.tornelin.reglasdemiller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelin.reglasdemiller.Activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Map;

import app.content.AboutFragment;
import app.content.CreditFragment;
import app.content.StudiesFragment;
import app.database.DatabaseLoader;
import app.dreams.DreamFragment;
import app.dreams.DreamsListFragment;
import rulers.RulerFragment;
import rulers.RulersFragment;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    private MainActivity main;

    @Before
    public void startOnTheMainScreen() throws Exception {
        // The copy must happen before MainActivity starts, since the rule and dream lists below
        // are read from it.
        new DatabaseLoader(RuntimeEnvironment.getApplication()).copyDatabase();
        main = MainActivityTest.start();
    }

    private Object open(int item) {
        // Runs the item's action without opening the drawer, unlike NavigationTest.choose, so
        // drawer state plays no part here.
        main.navigationView.getMenu().performIdentifierAction(item, 0);
        TestApp.idle();
        return MainActivityTest.section(main);
    }

    private Menu menu() {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private float size(int id) {
        // Dividing pixels by scaledDensity gives sp: at scaledDensity 1.5 a 24 sp text is 36 px,
        // and 36 / 1.5 = 24.
        return ((TextView) main.findViewById(id)).getTextSize() / main.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Reads item 0 of the primary clip, so it throws if nothing has been copied yet.
     */
    private String clip() {
        return main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private void back(int id) {
        main.findViewById(id).performClick();
        TestApp.idle();
    }

    @Test
    public void rulesAreSearchedAndOpenOnAPageInTheChosenSizeThatCopiesAndGoesBack() {
        // The body size stored is 24; the titles are asserted at 26, two sp above the stored
        // value.
        main.preferences.prefs.edit().putFloat("textSizeHymn", 24).commit();
        RulersFragment rules = (RulersFragment) open(R.id.nav_rulers);
        assertEquals(14, rules.rulersList.getAdapter().getItemCount());
        SearchView search = (SearchView) menu().findItem(R.id.searchRuler).getActionView();
        // "VISIÓN" leaves 1 of the 14 rules, clearing the query restores all 14, and "PARÁBOLA"
        // leaves 2.
        search.setQuery("VISIÓN", false);
        assertEquals(1, rules.rulersList.getAdapter().getItemCount());
        search.setQuery("", false);
        assertEquals(14, rules.rulersList.getAdapter().getItemCount());
        search.setQuery("PARÁBOLA", false);
        assertEquals(2, rules.rulersList.getAdapter().getItemCount());

        // Position 1 refers to the filtered list, which is why it opens Regla 9.
        TestApp.tapRow(rules.rulersList, 1);
        assertTrue(MainActivityTest.section(main) instanceof RulerFragment);
        assertEquals("Regla 9", main.getSupportActionBar().getTitle().toString());
        assertEquals("Marcos 4:13", text(R.id.tvProveVerses));
        assertTrue(text(R.id.tvContentRuler).startsWith("Las parábolas son comparaciones"));
        assertEquals(24, size(R.id.tvContentRuler), 0.01);
        assertEquals(24, size(R.id.tvProveVerses), 0.01);
        assertEquals(26, size(R.id.tvTitleRulerContent), 0.01);
        assertEquals(26, size(R.id.tvTitleRulerVerses), 0.01);

        assertTrue(menu().performIdentifierAction(R.id.copyRuler, 0));
        // The clip is the copy_ruler_clip template filled with title, body and verses in that
        // order.
        assertEquals(main.getString(R.string.copy_ruler_clip, "Regla 9", text(R.id.tvContentRuler), "Marcos 4:13"), clip());
        assertEquals("Copiado al portapapeles", ShadowToast.getTextOfLatestToast());
        back(R.id.btGoBack);
        assertTrue(MainActivityTest.section(main) instanceof RulersFragment);
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void theFirstDreamOpensWithTheCasketInTheChosenSizeAndGoesBack() {
        main.preferences.prefs.edit().putFloat("textSizeHymn", 24).commit();
        DreamsListFragment dreams = (DreamsListFragment) open(R.id.nav_dreams);
        // Two dreams are listed; row 0 is the casket dream, whose picture must be inflated from
        // ic_cofre.
        assertEquals(2, dreams.recyclerView.getAdapter().getItemCount());
        TestApp.tapRow(dreams.recyclerView, 0);
        assertTrue(MainActivityTest.section(main) instanceof DreamFragment);
        assertEquals("El sueño del cofre", text(R.id.tvTitleDreamDream));
        assertEquals("El sueño del cofre", main.getSupportActionBar().getTitle().toString());
        assertTrue(text(R.id.tvDescriptionDream).startsWith("William Miller soñó"));
        ImageView picture = main.findViewById(R.id.ivDreamPicture);
        assertEquals(R.drawable.ic_cofre, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals(24, size(R.id.tvDescriptionDream), 0.01);
        assertEquals(26, size(R.id.tvTitleDreamDream), 0.01);
        back(R.id.btGoBack);
        assertTrue(MainActivityTest.section(main) instanceof DreamsListFragment);
    }

    @Test
    public void aStudyOpensItsLink() {
        StudiesFragment studies = (StudiesFragment) open(R.id.nav_writings);
        RecyclerView list = studies.binding.rvStudiesList;
        assertEquals(4, list.getAdapter().getItemCount());
        TestApp.tapRow(list, 2);
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Row 2 sends an ACTION_VIEW intent with its link rather than opening the page inside the
        // app.
        assertEquals("https://example.org/estudios/figuras", link.getDataString());
    }

    @Test
    public void driveShowsTheFolderMovesBackReloadsAndSendsDownloadsToChrome() {
        open(R.id.nav_drive);
        WebView web = main.findViewById(R.id.wvDrive);
        ShadowWebView shadow = shadowOf(web);
        String folder = "https://drive.google.com/drive/folders/FOLDER_ID?usp=sharing";
        // Opening the section loads the shared folder URL.
        assertEquals(folder, shadow.getLastLoadedUrl());
        String file = "https://drive.google.com/file/d/1/view";
        // A main-frame GET with a user gesture is built by hand; the client returning false means
        // the WebView loads the file link itself.
        WebResourceRequest link = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(file); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(web, link));
        web.loadUrl(file);
        // History becomes my-drive, folder, file, so a single goBack lands on the folder.
        shadow.pushEntryToHistory("https://drive.google.com/drive/my-drive");
        shadow.pushEntryToHistory(folder);
        shadow.pushEntryToHistory(file);
        // The intent sent to Chrome carries the page's URL, not the download URL with its export
        // query.
        shadow.getDownloadListener().onDownloadStart(file + "?export=download", "", "", "application/pdf", 10);
        Intent chrome = shadowOf(main).getNextStartedActivity();
        assertEquals("com.android.chrome/com.android.chrome.Main", chrome.getComponent().flattenToString());
        assertEquals(file, chrome.getDataString());

        // Robolectric's WebView hands no key to its OnKeyListener: the test calls the one the page set
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        // ENTER is not consumed; BACK is consumed on both down and up, yet goBack runs once, so
        // only one of the two events navigates.
        assertFalse(keys.onKey(web, KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        assertEquals(folder, web.getOriginalUrl());
        // Both toolbar actions report handled; only the reload count is checked, showing refresh
        // reloads the page once.
        assertTrue(menu().performIdentifierAction(R.id.goBack, 0));
        assertTrue(menu().performIdentifierAction(R.id.refresh, 0));
        assertEquals(1, shadow.getReloadInvocations());
    }

    @Test
    public void aboutOpensLinksCopiesTheNumberAndShowsTheCreditsUntilBack() {
        AboutFragment about = (AboutFragment) open(R.id.nav_about);
        // The version line is app_version_two filled with "1.2.0".
        assertEquals(main.getString(R.string.app_version_two, "1.2.0"), text(R.id.tvVersionAbout));
        main.findViewById(R.id.tvSiteWeb).performClick();
        Intent site = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://appsite.example", site.getDataString());
        // Tapping the number copies the TextView's own text to the clipboard.
        main.findViewById(R.id.tvWhatsApp).performClick();
        assertEquals(text(R.id.tvWhatsApp), clip());
        assertEquals("Copiado al Clipboard", ShadowToast.getTextOfLatestToast());

        // Clicking tvCredit opens the credits; a back press then returns the same AboutFragment
        // instance and leaves no back-stack entry.
        back(R.id.tvCredit);
        assertTrue(MainActivityTest.section(main) instanceof CreditFragment);
        assertEquals("Créditos", main.getSupportActionBar().getTitle().toString());
        assertTrue(TestApp.shows(main, "Reglas de interpretación bíblica: William Miller"));
        main.onBackPressed();
        TestApp.idle();
        assertEquals(about, MainActivityTest.section(main));
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
    }
}
