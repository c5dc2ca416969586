/*
 * Drives ActivityHome under Robolectric, each test starting from a new application with empty
 * preferences and database. Tests add rows or preference values directly, send the same broadcast
 * the app uses and run the main looper through idle so that posted work, including the ad answers,
 * is delivered before they assert. They cover the title colour, the part text and its restyling on
 * resume, the settings link, the unread badge, the notifications screen with back navigation, and
 * both ad paths.
 */
package com.belrolin.love2.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrolin.love2.Controller;
import com.belrolin.love2.Fragment.FragPart;
import com.belrolin.love2.R;
import com.belrolin.love2.ToolApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityHomeTest {
    ActivityController<ActivityHome> controller;
    ActivityHome home;

    @Before
    public void openHome() {
        // Creating ActivitySection first saves the section under SH_SECTION, as
        // ActivitySectionTest checks, so a part shown later has text to load.
        Robolectric.buildActivity(ActivitySection.class).create();
        controller = Robolectric.buildActivity(ActivityHome.class).setup();
        home = controller.get();
    }

    // Starts the part, which the package check stops under this package.
    void showPart() {
        // commitNow runs the transaction at once, so txtPart exists as soon as this returns.
        home.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentHolder, FragPart.newInstance(null), "PART").commitNow();
    }

    void addNotification(String read) {
        // Inserts straight into the table, bypassing DBHelper, so the read flag can be set to
        // either value.
        Controller.db.getWritableDatabase().execSQL(
                "INSERT INTO notifications (text, read) VALUES (?, ?)", new Object[]{"text", read});
    }

    // Delivers what was posted to the main thread (broadcasts, ad answers), then gives the badge.
    TextView idle() {
        shadowOf(Looper.getMainLooper()).idle();
        return home.findViewById(R.id.badgeAssign);
    }

    @Test
    public void homeHasWhiteTitleAndNoPartUnderThisPackage() {
        assertEquals(Color.WHITE, home.toolbar_title.getCurrentTextColor());
        // Setup alone adds no part; only showPart does.
        assertNull(home.getFragmentByTag("PART"));
    }

    @Test
    public void partShowsTheSectionTextAndTakesANewSizeOnResume() {
        showPart();
        TextView text = home.findViewById(R.id.txtPart);
        assertTrue(text.getText().toString().startsWith("الفصل الأول"));
        assertEquals("الجزء الأول", home.toolbar_title.getText().toString());
        Controller.saveDataSh(home, Controller.FONT_SIZE, "30");
        // The new size reaches the view only through FragPart.onResume, so the pause and resume
        // drive the change; 30sp reads as 30 pixels at Robolectric's default density.
        controller.pause().resume();
        assertEquals(30f, text.getTextSize(), 0.01);
    }

    @Test
    public void settingsControlOpensSettings() {
        home.findViewById(R.id.llContainerSetting).performClick();
        assertEquals(ActivitySetting.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void badgeCountsUnreadNotificationsAndHidesAtZero() {
        // Two unread rows and one read row: the badge should read 2, then hide once the unread
        // rows are deleted and the count falls to 0.
        addNotification("0");
        addNotification("0");
        addNotification("1");
        ToolApp.sendBroadCast(home);
        assertEquals("2", idle().getText().toString());
        assertEquals(View.VISIBLE, idle().getVisibility());
        Controller.db.getWritableDatabase().execSQL("DELETE FROM notifications WHERE read = ?", new Object[]{"0"});
        ToolApp.sendBroadCast(home);
        assertEquals(View.GONE, idle().getVisibility());
    }

    @Test
    public void notificationsAreListedAndReadAndBackReturnsToThePart() {
        showPart();
        addNotification("0");
        addNotification("0");
        ToolApp.sendBroadCast(home);
        assertEquals(View.VISIBLE, idle().getVisibility());
        View bell = home.findViewById(R.id.rlContainerBadeg);
        bell.performClick();
        idle();
        bell.performClick();
        // The test expects one NOTIFICATIONS entry on the back stack after the two clicks.
        Fragment shown = home.getFragmentByTag("NOTIFICATIONS");
        assertEquals(2, ((ListView) shown.getView()).getCount());
        assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("الإشعارات", home.toolbar_title.getText().toString());
        // Opening the list marks both rows read, so the recount delivered by idle hides the badge.
        assertEquals(View.GONE, idle().getVisibility());

        // Back is expected to pop that entry, show the part again and restore its title.
        home.onBackPressed();
        idle();
        assertTrue(home.getFragmentByTag("PART").isVisible());
        assertEquals("الجزء الأول", home.toolbar_title.getText().toString());
    }

    @Test
    public void bannerShowsOnAnAdAndHidesOnFailure() {
        View ad = home.findViewById(R.id.ad_view);
        // The banner's ad is posted to the main looper, so nothing changes until idle runs.
        home.adsBanner();
        idle();
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.imgLoading).getVisibility());
        // Calling the listener method directly stands in for a failed load.
        home.failedToReceiveAd(0);
        assertEquals(View.GONE, ad.getVisibility());
    }

    @Test
    public void interstitialShowsEachLoadedAdOnce() {
        // The request made by adsFull is answered only on idle; the test expects the first show to
        // succeed and a second, with no new load, to return false.
        home.adsFull();
        idle();
        assertTrue(home.showFullads());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(home.showFullads());
    }
}
