/*
 * Tests the countdown editor activity. It saves a new pinned countdown, loads and unpins a saved
 * one, and clears a background. It also checks that save refuses an empty title and a missing
 * network. Rows are made with HomeTest.row and read back through LitePal's DataSupport. The test
 * registers itself on EventBus to count RefreshEvents while a save runs.
 */
package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.beltedor.countdown.activity.CountdownActivity;
import com.beltedor.countdown.db.CountdownSql;
import com.beltedor.countdown.widget.broadcast.DeskService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import event.BgSelectEvent;
import event.RefreshEvent;

public class CountdownEditorTest extends AppTestBase {
    /**
     * RefreshEvents received while this test is registered on EventBus.
     */
    int refreshes;

    @Subscribe
    public void onRefresh(RefreshEvent event) {
        refreshes++;
    }

    /**
     * A null id opens the editor for a new countdown, and an id opens that saved row. idle runs
     * the work the activity posted during setup.
     */
    static CountdownActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountdownActivity.class);
        if (id != null) {
            intent.putExtra("id", id);
        }
        CountdownActivity activity = Robolectric.buildActivity(CountdownActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the pin sheet and taps one of its rows. */
    static void pinSheet(CountdownActivity activity, int row) {
        activity.findViewById(R.id.ll_is_top_countdown).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the pin sheet just opened. The row's click is followed by idle so
        // its effect is applied before save.
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newPinnedCountdownDemotesTheOldPinAndRefreshesHome() {
        // A row that is already pinned ("1"), which must lose its pin when a new pinned countdown
        // is saved.
        CountdownSql old = HomeTest.row("Old", "", "2030-1-1", "1");
        EventBus.getDefault().register(this);
        CountdownActivity activity = open(null);
        ((EditText) activity.findViewById(R.id.et_title)).setText("Exam");
        pinSheet(activity, R.id.tv_photo_graph);
        activity.findViewById(R.id.ll_save).performClick();
        EventBus.getDefault().unregister(this);
        CountdownSql saved = DataSupport.where("title = ?", "Exam").findFirst(CountdownSql.class);
        assertEquals("1", saved.isCountdownTop());
        // -2 is the background id saved here with no background chosen; the clearing test below
        // gets the same value.
        assertEquals(-2, saved.getImgBgId());
        // The old pinned row is demoted to "2", so only one row stays pinned.
        assertEquals("2", DataSupport.where("id = ?", String.valueOf(old.getId())).findFirst(CountdownSql.class).isCountdownTop());
        // the widget services are restarted so the widget shows the new pin
        assertEquals(DeskService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        // Save posts exactly one RefreshEvent, then the editor finishes.
        assertEquals(1, refreshes);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editLoadsTheRowAndUnpinSavesIt() {
        CountdownSql row = HomeTest.row("Exam", "", "2030-6-30", "1");
        CountdownActivity activity = open(String.valueOf(row.getId()));
        assertEquals("Exam", ((TextView) activity.findViewById(R.id.et_title)).getText().toString());
        assertEquals("2030-6-30", ((TextView) activity.findViewById(R.id.tv_select_time)).getText().toString());
        // The pin control shows the cancel_top string because the loaded row is pinned.
        assertEquals(activity.getString(R.string.cancel_top), ((TextView) activity.findViewById(R.id.tv_top_up)).getText().toString());
        // Tapping this row of the sheet unpins. The saved row has "2" and its title unchanged.
        pinSheet(activity, R.id.tv_select_phone);
        activity.findViewById(R.id.ll_save).performClick();
        CountdownSql saved = DataSupport.where("id = ?", String.valueOf(row.getId())).findFirst(CountdownSql.class);
        assertEquals("2", saved.isCountdownTop());
        assertEquals("Exam", saved.getTitle());
        // Still one row, so saving an opened countdown updates it rather than adding a new one.
        assertEquals(1, DataSupport.count(CountdownSql.class));
    }

    @Test
    public void clearingTheBackgroundOfAnEditedCountdownIsSaved() {
        CountdownSql row = HomeTest.row("Exam", "", "2030-6-30", "2");
        // The row is saved with background -3 first, so that clearing it is a real change.
        row.setImgBgId(-3);
        row.save();
        CountdownActivity activity = open(String.valueOf(row.getId()));
        // Posting a BgSelectEvent with an empty path and -2 reaches the editor, and save then
        // stores -2.
        EventBus.getDefault().post(new BgSelectEvent("", -2));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_save).performClick();
        assertEquals(-2, DataSupport.where("id = ?", String.valueOf(row.getId())).findFirst(CountdownSql.class).getImgBgId());
    }

    @Test
    public void saveRefusesAnEmptyTitleAndWhileOffline() {
        CountdownActivity activity = open(null);
        // With an empty title, save shows the title hint toast.
        activity.findViewById(R.id.ll_save).performClick();
        assertEquals(activity.getString(R.string.add_note_title_hint), ShadowToast.getTextOfLatestToast());
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, save shows the network error toast instead. No row is written
        // and the editor stays open.
        shadowOf(cm).setActiveNetworkInfo(null);
        ((EditText) activity.findViewById(R.id.et_title)).setText("Exam");
        activity.findViewById(R.id.ll_save).performClick();
        assertEquals(activity.getString(R.string.net_error_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(0, DataSupport.count(CountdownSql.class));
        assertFalse(activity.isFinishing());
    }
}
