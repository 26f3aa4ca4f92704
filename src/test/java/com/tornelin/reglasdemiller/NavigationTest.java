/*
 * Checks the navigation drawer. For each menu item, the chosen section fragment must appear, the
 * item must be checked, the toolbar title must match the item's title and the drawer must close.
 * choose opens the drawer, confirms it is open, performs the item and lets the drawer settle. The
 * clock is pinned per test so the Sabbath rule decides what the support item leads to, and
 * resetClock undoes the zone change.
 */
package com.tornelin.reglasdemiller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.tornelin.reglasdemiller.Activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.TimeZone;

import app.content.AboutFragment;
import app.content.AdsFragment;
import app.content.ConfigFragment;
import app.content.DriveFragment;
import app.content.HomeFragment;
import app.content.StudiesFragment;
import app.content.VersionFragment;
import app.database.DatabaseLoader;
import app.dreams.DreamsListFragment;
import rulers.RulersFragment;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @After
    public void resetClock() {
        TimeZone.setDefault(null);
    }

    /** Opens the drawer, chooses the item and lets the drawer come to rest. */
    static void choose(MainActivity main, int item) {
        // The drawer is opened and confirmed open first, so the closed state asserted afterward
        // shows the selection closed it.
        main.drawerLayout.openDrawer(Gravity.START);
        TestApp.settle(main);
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
        main.navigationView.getMenu().performIdentifierAction(item, 0);
        TestApp.settle(main);
    }

    @Test
    public void eachDrawerItemShowsItsSectionChecksItAndClosesTheDrawer() throws Exception {
        // Monday 10h lies outside Friday 16h to Saturday 16h, so nav_ad leads to AdsFragment
        // rather than the alert.
        TestApp.setClock(Calendar.MONDAY, 10);
        new DatabaseLoader(RuntimeEnvironment.getApplication()).copyDatabase();
        MainActivity main = MainActivityTest.start();
        // Order matters, since each choice starts from the previous section; nav_home comes last,
        // right after nav_versions.
        Object[][] items = {{R.id.nav_rulers, RulersFragment.class}, {R.id.nav_dreams, DreamsListFragment.class},
                {R.id.nav_writings, StudiesFragment.class}, {R.id.nav_drive, DriveFragment.class},
                {R.id.nav_config, ConfigFragment.class}, {R.id.nav_ad, AdsFragment.class},
                {R.id.nav_about, AboutFragment.class}, {R.id.nav_versions, VersionFragment.class},
                {R.id.nav_home, HomeFragment.class}};
        for (Object[] item : items) {
            choose(main, (int) item[0]);
            assertEquals(item[1], MainActivityTest.section(main).getClass());
            assertEquals(item[0], main.navigationView.getCheckedItem().getItemId());
            // Acerca de comes after Apoyo, which names itself as it pauses.
            assertEquals(main.navigationView.getCheckedItem().getTitle().toString(),
                    main.getSupportActionBar().getTitle().toString());
            assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        }
    }

    @Test
    public void supportOnTheSabbathAsksFirstAndGoesHome() {
        // Saturday 10h is inside the Sabbath: nav_ad leaves the version page showing and raises an
        // alert, and its positive button toasts continueAlert and switches to home.
        TestApp.setClock(Calendar.SATURDAY, 10);
        MainActivity main = MainActivityTest.start();
        choose(main, R.id.nav_ad);
        assertTrue(MainActivityTest.section(main) instanceof VersionFragment);
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        Button go = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(main.getString(R.string.alert_continue), go.getText().toString());
        go.performClick();
        TestApp.idle();
        assertEquals(main.getString(R.string.continueAlert), ShadowToast.getTextOfLatestToast());
        assertTrue(MainActivityTest.section(main) instanceof HomeFragment);
        assertEquals(R.id.nav_home, main.navigationView.getCheckedItem().getItemId());
    }
}
