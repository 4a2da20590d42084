/*
 * Tests for the recycle bin screen, seeded with RecycleSql rows whose binned date lies a given
 * number of days back. The activity loads its list on its own thread, so rows() polls the main
 * looper until both the adapter and recoveryList hold the expected count. On load, rows binned
 * more than 20 days ago are purged, and each remaining row shows 20 minus its age in days.
 * Checking rows with a long press or a tap changes what the delete buttons do: restore the checked
 * rows, delete only the checked ones, or, with nothing checked, confirm and clear the whole bin.
 */
package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.beltedor.countdown.activity.RecycleActivity;
import com.beltedor.countdown.db.CountdownSql;
import com.beltedor.countdown.db.RecycleSql;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RecycleBinTest extends AppTestBase {

    /**
     * Stores today minus daysAgo as a yyyy-MM-dd date; with daysAgo 5 the row reads as binned five
     * days back.
     */
    static void binned(String title, int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        RecycleSql sql = new RecycleSql();
        sql.setTitle(title);
        sql.setFutureTime("2030-01-01");
        sql.setCurrentTime(new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
        sql.save();
    }

    /** The list loads on its own thread: waits until the bin shows n rows. */
    static RecyclerView rows(RecycleActivity bin, int n) throws InterruptedException {
        // Up to 300 rounds of looper idling and a 10 ms sleep, about three seconds; both counts
        // must match, since the adapter and the list may update separately.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (bin.adapter.getItemCount() == n && bin.recoveryList.size() == n) {
                return bin.binding.rvRecycler;
            }
            Thread.sleep(10);
        }
        // fail throws, so the null return after it is never reached.
        fail("the bin never held " + n + " rows");
        return null;
    }

    static String daysLeft(RecyclerView list, int position) {
        // Throws if the row at that position has not been laid out, since the holder is then null.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_recycle_day)).getText().toString();
    }

    @Test
    public void binPurgesOldRowsRestoresTheCheckedOneAndClearsTheRest() throws Exception {
        // The 21-day row is purged on load; the others show 20 minus their age, so b at 0 days
        // reads 20 and a at 5 days reads 15, with the newest row first.
        binned("old", 21);
        binned("a", 5);
        binned("b", 0);
        RecycleActivity bin = Robolectric.buildActivity(RecycleActivity.class).setup().get();
        RecyclerView list = rows(bin, 2);
        assertEquals(2, DataSupport.count(RecycleSql.class));
        assertEquals("20天", daysLeft(list, 0));
        assertEquals("15天", daysLeft(list, 1));

        // Long-pressing a checks it and switches the delete button to its cancel label.
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(bin.getString(R.string.day_recycle_cancel), bin.binding.tvDelete.getText().toString());
        // The button now restores the checked row: a moves back into CountdownSql and a success
        // toast appears.
        bin.binding.tvDelete.performClick();
        rows(bin, 1);
        assertEquals("a", DataSupport.findAll(CountdownSql.class).get(0).getTitle());
        assertEquals(bin.getString(R.string.recover_success), ShadowToast.getTextOfLatestToast());
        assertEquals(bin.getString(R.string.delete_all), bin.binding.tvDelete.getText().toString());

        // With nothing checked the same button asks for confirmation, and OK empties the bin but
        // leaves the restored countdown alone.
        bin.binding.tvDelete.performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ok).performClick();
        rows(bin, 0);
        assertFalse(confirm.isShowing());
        assertEquals(0, DataSupport.count(RecycleSql.class));
        assertEquals(1, DataSupport.count(CountdownSql.class));
    }

    @Test
    public void binCountsWholeDaysAcrossAClocksForwardNight() throws Exception {
        // The base helper puts a clocks-forward night around the seeded dates, so one day in the
        // range is shorter than 24 hours.
        clocksGoForwardIn(-5);
        binned("old", 21);
        binned("last day", 20);
        RecyclerView list = rows(Robolectric.buildActivity(RecycleActivity.class).setup().get(), 1);
        // The 20-day row is kept with 0 days left while the 21-day row is purged, so ages are
        // counted in whole calendar days.
        assertEquals("0天", daysLeft(list, 0));
    }

    @Test
    public void tapChecksRowsDeleteRemovesOnlyCheckedAndSwipeDeletesForGood() throws Exception {
        binned("a", 1);
        binned("b", 2);
        binned("c", 3);
        RecycleActivity bin = Robolectric.buildActivity(RecycleActivity.class).setup().get();
        RecyclerView list = rows(bin, 3);
        // A tap checks row 0, and tvDel removes only that row, leaving two.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bin.recoveryList.get(0).isCb());
        bin.binding.tvDel.performClick();
        list = rows(bin, 2);

        // The swipe helper is the list's first item decoration; its callback comes from a private
        // field so a left swipe can be fired directly.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        ItemTouchHelper.Callback swipe = ReflectionHelpers.getField(helper, "mCallback");
        swipe.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // A swipe deletes the row for good: it leaves the bin and is not restored as a countdown.
        assertEquals(1, DataSupport.count(RecycleSql.class));
        assertEquals(0, DataSupport.count(CountdownSql.class));
    }
}
