/*
 * Robolectric tests for the settings page inside the main screen: rows that open other screens,
 * the language switch, and a theme change made while the main screen stays open. Fragment views
 * are reached through MainActivity's settingFragment after setup.
 */
package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.beltedor.countdown.activity.MainActivity;
import com.beltedor.countdown.activity.RecycleActivity;
import com.beltedor.countdown.fragment.SettingFragment;
import com.example.theme.SwitchThemeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import app.util.SharedPrefsUtils;

public class SettingsTest extends AppTestBase {

    /**
     * Only works for plain colour backgrounds; any other drawable makes the cast throw.
     */
    static int colour(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void rowsOpenTheirPagesAndToastWithoutMailAppOrStore() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // With activity checking on, starting an intent that no activity resolves throws, so the
        // mail and store rows fall back to their toasts.
        app.checkActivities(true);
        SettingFragment settings = Robolectric.buildActivity(MainActivity.class).setup().get().settingFragment;
        settings.binding.llFeedback.performClick();
        assertEquals(settings.getString(R.string.no_sender), ShadowToast.getTextOfLatestToast());
        settings.binding.llScore.performClick();
        assertEquals(settings.getString(R.string.store_not_find), ShadowToast.getTextOfLatestToast());
        settings.binding.llDataRecycling.performClick();
        // The recycle row uses an explicit intent, which resolves and is recorded.
        assertEquals(RecycleActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "zh")
    public void languageSwitchStoresEnglishAndRecreatesMainWithOneSetOfTabs() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("设置", controller.get().binding.homeTextView4.getText().toString());
        // The switch stores true and recreates the screen; after idling, the activity is read from
        // the controller again instead of reusing the earlier reference.
        controller.get().settingFragment.binding.languageSwitching.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = controller.get();
        assertEquals(true, SharedPrefsUtils.getBoolean(main, "setting_language", false));
        assertEquals("Settings", main.binding.homeTextView4.getText().toString());
        // Two fragments after recreation show the tabs were not added a second time.
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
        // A second tap switches the language back to Chinese.
        main.settingFragment.binding.languageSwitching.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("设置", controller.get().binding.homeTextView4.getText().toString());
    }

    @Test
    public void darkThemeRecolorsTheOpenMainScreenAndSettings() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SwitchThemeActivity themes = Robolectric.buildActivity(SwitchThemeActivity.class).setup().get();
        // The theme is changed on a separate activity while the main screen stays open; after
        // idling, main's footer and a settings row take the dark colours.
        themes.findViewById(R.id.bg_night).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = controller.get();
        assertEquals(main.getColor(R.color.footer_background_dark_theme), colour(main.binding.linearLayout));
        assertEquals(main.getColor(R.color.setting_dark_theme), colour(main.settingFragment.binding.llTimer));
    }
}
