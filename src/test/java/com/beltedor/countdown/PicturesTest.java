/*
 * Robolectric tests that drive the background picker, the splash-image row in settings and a
 * how-to image preview by clicks, permission answers and the picture selector's result callbacks.
 * Most tests first reset the selector's static click guard, then tap a control, answer the
 * resulting permission request with answer() and read the started screen with nextScreen(). The
 * picker runs its load on a real thread, so loaded() alternates real sleeps with looper idling
 * until the grid reaches the expected size. For one save click the test registers itself on the
 * default EventBus, and onBg stores the delivered event in posted.
 */
package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.beltedor.countdown.activity.DesktopActivity;
import com.beltedor.countdown.activity.MainActivity;
import com.beltedor.countdown.activity.SelectBgCountdownActivity;
import com.beltedor.countdown.db.SelectBgSql;
import com.beltedor.countdown.fragment.SettingFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import app.ui.callback.ImagePickCallback;
import app.util.SharedPrefsUtils;
import event.BgSelectEvent;
import listener.PhotoResultCallback;

/**
 * NATIVE mode uses real graphics code, so the bitmap built in picked() can be compressed into an
 * actual PNG file.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturesTest extends AppTestBase {
    /**
     * Holds the last BgSelectEvent delivered to onBg; it is only filled while this test is
     * registered on the default EventBus.
     */
    private BgSelectEvent posted;

    /**
     * EventBus finds this handler on register() through the annotation; without it the test could
     * not receive the picker's event.
     */
    @Subscribe
    public void onBg(BgSelectEvent event) {
        posted = event;
    }

    /** The picture selector ignores a call within 600 ms of its last one, kept in a static across tests. */
    private void clockPastTheClickGuard() {
        // Zeroing the static discards a click time left by an earlier test, and idling 1000 ms
        // then moves the shadow clock past the 600 ms window.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        idle(1000);
    }

    /** The next screen started, past the system's permission request. */
    private String nextScreen(Activity activity) {
        Intent next;
        // Each queued permission-request intent is consumed and skipped; the loop stops at the
        // first other intent or at null.
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()));
        // An explicit intent yields its class name and an implicit one its action, such as the
        // app-details settings action; with nothing started the result is null.
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    private void idle(long ms) {
        // Robolectric's main looper is paused, so this runs every task due within the next ms
        // milliseconds while advancing its clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The picker's load thread is a real thread: wait until its message has refreshed the grid. */
    private SelectBgCountdownActivity loaded(SelectBgCountdownActivity act, int cards) throws InterruptedException {
        // Up to 200 rounds of 10 ms real sleep plus 10 ms of looper time, about two seconds, give
        // the load thread time to post and the grid time to refresh.
        for (int i = 0; i < 200 && act.adapter.getItemCount() != cards; i++) {
            Thread.sleep(10);
            idle(10);
        }
        // Fails here when the grid never reached the expected count within the polling rounds.
        assertEquals(cards, act.adapter.getItemCount());
        return act;
    }

    private ArrayList<LocalMedia> picked() throws Exception {
        // A real 60x80 PNG in the cache directory gives the callbacks a path to a decodable image.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2040E0);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return list;
    }

    /** Answers the activity's pending permission request as the user would. */
    private void answer(Activity activity, boolean grant) {
        // assertNotNull fails the test when the click never asked for permissions.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Granting in the shadow application as well lets later permission checks pass, not only
        // this one callback.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // Activity ignores a new requestPermissions call while this private flag is set, so it is
        // cleared before a second request in the same test.
        ReflectionHelpers.setField(Activity.class, activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle(100);
    }

    @Test
    public void pickerAddsAPictureChecksOneReturnsItAndDeletesIt() throws Exception {
        // With idSelectBg set to -3, the card at index 2 starts checked, as the next assertion
        // shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectBgCountdownActivity.class).putExtra("idSelectBg", -3);
        SelectBgCountdownActivity act = loaded(Robolectric.buildActivity(SelectBgCountdownActivity.class, intent).setup().get(), 3);
        assertTrue(act.bgItems.get(2).getBgCheck());

        // Hands the file to the picker's result callback as if the selector had returned it; the
        // grid grows to four cards and the database gets one row.
        new PhotoResultCallback(act).onResult(picked());
        loaded(act, 4);
        SelectBgSql row = DataSupport.findAll(SelectBgSql.class).get(0);
        // The new card at index 3 is the stored row.
        assertEquals(row.getId(), act.bgItems.get(3).getId());

        // Tapping card 3 moves the check off card 2, so only one card is checked at a time.
        act.binding.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(act.bgItems.get(3).getBgCheck() && !act.bgItems.get(2).getBgCheck());
        // The subscriber is registered only around the save click, so posted must be set while
        // performClick runs.
        EventBus.getDefault().register(this);
        act.binding.llSave.performClick();
        EventBus.getDefault().unregister(this);
        assertEquals(row.getId(), posted.getId());
        assertEquals(row.getImageStringBg(), posted.getBgString());
        // Saving also finishes the picker.
        assertTrue(act.isFinishing());

        // A second picker opened without the extra still loads the stored row, giving four cards.
        SelectBgCountdownActivity again = loaded(Robolectric.buildActivity(SelectBgCountdownActivity.class).setup().get(), 4);
        again.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        again.binding.recyclerView.findViewHolderForAdapterPosition(3).itemView.performLongClick();
        // After long-pressing both cards, three cards and no rows remain, so exactly one card, the
        // stored picture, was removed.
        loaded(again, 3);
        assertEquals(0, DataSupport.count(SelectBgSql.class));
    }

    @Test
    public void addTileAsksForPermissionsThenOpensTheGalleryOrTheSettingsPrompt() throws Exception {
        clockPastTheClickGuard();
        SelectBgCountdownActivity act = loaded(Robolectric.buildActivity(SelectBgCountdownActivity.class).setup().get(), 3);
        // Card 0 is the add tile; tapping it asks for permissions instead of picking.
        act.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(100);
        // Denying the request brings up the prompt dialog with a confirm button.
        answer(act, false);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.confirmBtn).performClick();
        // Confirming opens the app-details settings through an implicit intent, so nextScreen
        // returns its action.
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextScreen(act));

        act.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(100);
        // The second tap is granted and leads to the selector screen.
        answer(act, true);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), nextScreen(act));
    }

    @Test
    public void splashRowPicksAnImageAndTurnsOff() throws Exception {
        clockPastTheClickGuard();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingFragment settings = main.settingFragment;
        // With no splash image stored yet, the row asks for permission and then opens the
        // selector.
        settings.binding.llSplashSetting.performClick();
        idle(100);
        answer(main, true);
        assertEquals(PictureSelectorSupporterActivity.class.getName(), nextScreen(main));
        ArrayList<LocalMedia> list = picked();
        // The callback stores the file path, turns switch 2 on and shows the open icon.
        new ImagePickCallback(settings, main).onResult(list);
        assertEquals(list.get(0).getRealPath(), SharedPrefsUtils.getString(main, "SETTING_SPLASH_IMG", ""));
        assertTrue(SharedPrefsUtils.getBoolean(main, "SETTING_SWITCH_2", false));
        assertEquals(R.drawable.switch_open, shadowOf(settings.binding.ivCbLuanch.getDrawable()).getCreatedFromResId());

        // Tapping while the switch is on turns it off and shows the off icon.
        settings.binding.llSplashSetting.performClick();
        // The default is true, so only a stored false passes this check.
        assertTrue(!SharedPrefsUtils.getBoolean(main, "SETTING_SWITCH_2", true));
        assertEquals(R.drawable.switch_off, shadowOf(settings.binding.ivCbLuanch.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void howToImageOpensThePreview() {
        clockPastTheClickGuard();
        DesktopActivity desktop = Robolectric.buildActivity(DesktopActivity.class).setup().get();
        // Tapping iv2 opens the selector's transparent activity used for the preview.
        desktop.binding.iv2.performClick();
        assertEquals(PictureSelectorTransparentActivity.class.getName(), nextScreen(desktop));
    }
}
