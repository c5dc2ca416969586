/*
 * Drives ActivitySetting under Robolectric, each test starting from a new application with empty
 * preferences. Every test checks that a control writes its Controller key and updates the sample
 * text txtTest where it should: the font dialog, the size seek bar, the night switch, the reset
 * button, the up arrow, and the defaults when nothing is saved.
 */
package com.belrolin.love2.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.belrolin.love2.Controller;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingTest {
    ActivitySetting setting;

    @Before
    public void openSettings() {
        setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
    }

    @Test
    public void pickedFontIsSavedAndShown() {
        setting.llContainerFont.performClick();
        ListView fonts = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The test assets hold two fonts, listed in the order AssetManager returns them, with
        // DejaVuSerif.ttf first.
        assertEquals(2, fonts.getCount());
        assertEquals("DejaVuSerif.ttf", fonts.getItemAtPosition(0));
        shadowOf(fonts).performItemClick(0);
        assertEquals("DejaVuSerif.ttf", Controller.getDataSh(Controller.FONT_APP));
        // Robolectric's typeface shadow records the asset path as the family name, so this check
        // proves the picked file was loaded.
        assertEquals("fonts/DejaVuSerif.ttf",
                shadowOf(setting.txtTest.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void seekBarSetsTheSize() {
        // Progress 5 is expected to map to size 15, shown in tvSeek and applied to txtTest at
        // once.
        setting.mSeekBar.setProgress(5);
        assertEquals(15, Controller.getSizeFont());
        assertEquals("15", setting.tvSeek.getText().toString());
        assertEquals(15f, setting.txtTest.getTextSize(), 0.01);
    }

    @Test
    public void nightModeSwitchSavesTheStyle() {
        setting.switch1.setChecked(true);
        assertEquals("dark", Controller.getStyleApp());
        assertEquals("تم تفعيل الوضع الليلي", ShadowToast.getTextOfLatestToast());
        setting.switch1.setChecked(false);
        // Switching off saves "light", not an empty value; appStyle treats both as day, since it
        // only tests for "dark".
        assertEquals("light", Controller.getStyleApp());
    }

    @Test
    public void defaultBringsBackDayModeSize20AndQassam() {
        setting.switch1.setChecked(true);
        setting.mSeekBar.setProgress(5);
        Controller.saveDataSh(setting, Controller.FONT_APP, "DejaVuSerif.ttf");
        // Reset writes explicit values, so the font key reads "qassam.ttf" rather than being empty
        // and falling back to it.
        setting.btnDefault.performClick();
        assertEquals("light", Controller.getStyleApp());
        assertEquals(20, Controller.getSizeFont());
        assertEquals("qassam.ttf", Controller.getDataSh(Controller.FONT_APP));
    }

    @Test
    public void upArrowClosesTheScreen() {
        shadowOf(setting).clickMenuItem(android.R.id.home);
        assertTrue(setting.isFinishing());
    }

    @Test
    public void nothingSavedReadsAsSize20DayModeInArabic() {
        // 20 here is getSizeFont's fallback for an unset key, and the white background is
        // appStyle's day colour for a view that is not text.
        assertEquals(20, Controller.getSizeFont());
        assertFalse(setting.switch1.isChecked());
        assertEquals(Color.WHITE, ((ColorDrawable) setting.llContainerTest.getBackground()).getColor());
        // The screen's resources are expected in Arabic whatever the device locale.
        assertEquals("ar", setting.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
