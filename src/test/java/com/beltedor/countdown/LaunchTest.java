package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.beltedor.countdown.db.CountdownSql;
import com.beltedor.countdown.web.WebViewActivity;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.SharedPrefsUtils;

public class LaunchTest extends AppTestBase {

    private AlertDialog launch() {
        ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void firstLaunchSeedsSamplesOnceAndAsksForConsent() {
        AlertDialog dialog = launch();
        assertTrue(dialog.isShowing());
        assertEquals(3, DataSupport.count(CountdownSql.class));
        assertEquals(1, DataSupport.where("isCountdownTop = ?", "1").find(CountdownSql.class).size());
        launch();
        assertEquals(3, DataSupport.count(CountdownSql.class));
    }

    @Test
    public void agreeNeedsTheTick() {
        AlertDialog dialog = launch();
        dialog.findViewById(R.id.privacypolicy_ok).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.agree_privacy_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((CheckBox) dialog.findViewById(R.id.privacypolicy_check)).setChecked(true);
        dialog.findViewById(R.id.privacypolicy_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(SharedPrefsUtils.getBoolean(RuntimeEnvironment.getApplication(), "privacy_policy", true));
    }

    @Test
    public void agreementLinkOpensTheWebPage() {
        AlertDialog dialog = launch();
        dialog.findViewById(R.id.privacy_user_content).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("webUrl").startsWith("http://"));
    }
}
