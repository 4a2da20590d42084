/*
 * Tests the launch path through AdActivity: process set-up, sample data on first run, the privacy
 * consent dialog, and the ad SDK start that follows consent. launch builds the activity and
 * returns the latest alert dialog, keeping the controller for later finishing checks. agree ticks
 * the box, confirms, and waits for the SDK's config. With the ad server stopped before each test,
 * the tests that get past consent end with the activity finishing unless a custom splash image is
 * set.
 */
package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;

import com.beltedor.countdown.application.MyApplication;
import com.beltedor.countdown.db.CountdownSql;
import com.beltedor.countdown.web.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import app.util.SharedPrefsUtils;
import cn.zalretro.adsuyi.ADSuyiSdk;

public class LaunchTest extends AppTestBase {
    /**
     * Replaced by each launch, so finishing checks look at the latest activity.
     */
    private ActivityController<AdActivity> controller;

    @Before
    public void noAdServer() throws Exception {
        AdTestSupport.startServer("/none.json").stop(); // the SDK's server does not answer: the splash fails
    }

    private AlertDialog launch() {
        controller = Robolectric.buildActivity(AdActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the newest alert dialog, which may be one shown by an earlier launch in the same
        // test.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private void agree(AlertDialog dialog) {
        ((CheckBox) dialog.findViewById(R.id.privacypolicy_check)).setChecked(true);
        dialog.findViewById(R.id.privacypolicy_ok).performClick();
        AdTestSupport.awaitConfig();
    }

    @Test
    public void processStartSetsUpTheAppHolderAndDatabase() {
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.Companion.getMyApplication());
        // No rows exist before any activity runs; seeding happens on launch.
        assertEquals(0, DataSupport.count(CountdownSql.class));
    }

    @Test
    public void firstLaunchSeedsSamplesOnceAndAsksForConsent() {
        AlertDialog dialog = launch();
        assertTrue(dialog.isShowing());
        assertEquals(3, DataSupport.count(CountdownSql.class));
        // Exactly one of the three samples is pinned.
        assertEquals(1, DataSupport.where("isCountdownTop = ?", "1").find(CountdownSql.class).size());
        launch();
        // A second launch finds the samples and adds none.
        assertEquals(3, DataSupport.count(CountdownSql.class));
    }

    @Test
    public void agreeNeedsTheTickAndIsAskedOnlyOnce() {
        AlertDialog dialog = launch();
        dialog.findViewById(R.id.privacypolicy_ok).performClick();
        // Without the tick, the OK button only shows a toast and keeps the dialog open.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.agree_privacy_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        agree(dialog);
        assertFalse(dialog.isShowing());
        // The flag is read with a default of true, so false proves that agreement stored it as
        // false.
        assertFalse(SharedPrefsUtils.getBoolean(RuntimeEnvironment.getApplication(), "privacy_policy", true));
        // After agreement a second launch shows no new dialog, so the latest dialog is still the
        // first one.
        assertSame(dialog, launch());
    }

    @Test
    public void refusalEndsTheApp() {
        AlertDialog dialog = launch();
        dialog.findViewById(R.id.privacypolicy_refusal).performClick();
        assertTrue(controller.get().isFinishing());
        // Refusing finishes the activity and stores no true flag.
        assertFalse(SharedPrefsUtils.getBoolean(RuntimeEnvironment.getApplication(), "privacy_policy", false));
    }

    @Test
    public void agreementLinkOpensTheWebPage() {
        AlertDialog dialog = launch();
        dialog.findViewById(R.id.privacy_user_content).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The agreement link passes its page address in the webUrl extra.
        assertTrue(next.getStringExtra("webUrl").startsWith("http://"));
    }

    @Test
    public void deviceIdReachesTheAdSdkAndAFailedSplashLeaves() {
        ShadowBuild.setManufacturer("HUAWEI");
        // With a manufacturer and an Android ID set before launch, the SDK ends up with a
        // non-empty device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "1234abcd");
        agree(launch());
        String oaid = ADSuyiSdk.getInstance().getOAID();
        assertNotNull(oaid);
        assertFalse(oaid.isEmpty());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void unsupportedDeviceLoadsWithoutDeviceId() {
        agree(launch());
        // With the default build values the SDK's device id is an empty string, yet the app still
        // loads and leaves.
        assertEquals("", ADSuyiSdk.getInstance().getOAID());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void customSplashImageShowsTwoSecondsBeforeLeaving() {
        // Marks consent as given, turns on switch 2 and sets a custom splash image path.
        SharedPrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), "privacy_policy", false);
        SharedPrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), "SETTING_SWITCH_2", true);
        SharedPrefsUtils.putString(RuntimeEnvironment.getApplication(), "SETTING_SPLASH_IMG", "/sdcard/splash.png");
        launch();
        AdTestSupport.awaitConfig();
        // 0 is View.VISIBLE, so the custom image is shown and the activity has not yet finished.
        assertEquals(0, controller.get().binding.fullscreenImg.getVisibility());
        assertFalse(controller.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000));
        // After two seconds of looper time the activity finishes.
        assertTrue(controller.get().isFinishing());
    }
}
