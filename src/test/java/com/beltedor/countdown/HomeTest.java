/*
 * Covers the main screen: the services started on launch, tab switching, the add button, the
 * ordered home list with its day counts, search, and moving a row to the bin. Rows are saved
 * straight into the LitePal tables before MainActivity starts. home then polls until the list,
 * filled off the main thread, reaches the expected size. Assertions read the fragment's view
 * binding, the adapter's list and the intents Robolectric records.
 */
package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.beltedor.countdown.activity.CountdownActivity;
import com.beltedor.countdown.activity.MainActivity;
import com.beltedor.countdown.adapter.HomeAdapter;
import com.beltedor.countdown.db.CountdownSql;
import com.beltedor.countdown.db.RecycleSql;
import com.beltedor.countdown.fragment.HomeFragment;
import com.beltedor.countdown.widget.UpdateSecService;
import com.beltedor.countdown.widget.broadcast.DeskService;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class HomeTest extends AppTestBase {

    /**
     * Formats the local date a given number of days from now as yyyy-MM-dd; Calendar.add rolls
     * over month and year ends, so 3 near a month's end gives a date in the next month.
     */
    static String daysFromToday(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Saves at once so the row is in the database before any activity loads; in these tests top
     * "1" marks a pinned countdown and "2" an ordinary one.
     */
    static CountdownSql row(String title, String content, String date, String top) {
        CountdownSql sql = new CountdownSql();
        sql.setTitle(title);
        sql.setContent(content);
        sql.setFutureTime(date);
        sql.setCountdownTop(top);
        sql.save();
        return sql;
    }

    /** Starts Main and waits until the home list holds n rows (the loader runs on its own thread). */
    static HomeFragment home(MainActivity main, int n) throws InterruptedException {
        // Tries up to 300 times with 10 ms sleeps, about three seconds of waiting, before failing.
        for (int i = 0; i < 300; i++) {
            // Delivers the results the loader posted back to the main thread before the adapter is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.Adapter<?> adapter = main.homeFragment.binding.rvRecycler.getAdapter();
            // The adapter is null until the fragment sets one, and the count must equal n exactly.
            if (adapter != null && adapter.getItemCount() == n) {
                return main.homeFragment;
            }
            Thread.sleep(10);
        }
        fail("home list never held " + n + " rows");
        // Never reached because fail throws; the return only satisfies the compiler.
        return null;
    }

    static String dayText(HomeFragment home, int position) {
        // The holder is null for a position that is not laid out, so callers read only rows on
        // screen after home returns.
        RecyclerView.ViewHolder holder = home.binding.rvRecycler.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.tv_day)).getText().toString();
    }

    @Test
    public void mainStartsBothServicesSwitchesTabsAndPlusOpensTheEditor() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // DeskService is started before UpdateSecService, and the two reads take the starts in
        // that order.
        assertEquals(DeskService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        assertEquals(UpdateSecService.class.getName(), app.getNextStartedService().getComponent().getClassName());
        assertFalse(main.homeFragment.isHidden());
        assertTrue(main.settingFragment.isHidden());
        // homeLayoutView4 switches to the settings tab, hiding home and showing settings.
        main.binding.homeLayoutView4.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.homeFragment.isHidden());
        assertFalse(main.settingFragment.isHidden());
        main.binding.ivPush.performClick();
        Intent next = app.getNextStartedActivity();
        assertEquals(CountdownActivity.class.getName(), next.getComponent().getClassName());
        // A press on plus passes no id, unlike a tapped row, which passes its own.
        assertNull(next.getStringExtra("id"));
    }

    @Test
    public void homeShowsPinnedFirstWithDaysLeftAndTapOpensItForEdit() throws Exception {
        row("Trip", "", daysFromToday(3), "2");
        // Saved second but listed first because it is pinned.
        CountdownSql pinned = row("Exam", "", daysFromToday(10), "1");
        HomeFragment home = home(Robolectric.buildActivity(MainActivity.class).setup().get(), 2);
        HomeAdapter adapter = (HomeAdapter) home.binding.rvRecycler.getAdapter();
        assertEquals("Exam", adapter.countdownList.get(0).getTitleItem());
        // A pinned row shows the count with the 天 suffix, and other rows show the bare number: 10天
        // against 3.
        assertEquals("10天", dayText(home, 0));
        assertEquals("Trip", adapter.countdownList.get(1).getTitleItem());
        assertEquals("3", dayText(home, 1));
        home.binding.rvRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CountdownActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(pinned.getId()), next.getStringExtra("id"));
    }

    @Test
    public void daysLeftCountWholeDaysAcrossAClocksForwardNight() throws Exception {
        // If an hour lost to a clock change inside the span were counted by dividing elapsed
        // milliseconds by a day, 10 days would floor to 9 and 20 to 19; the list must still read
        // 10 and 20.
        clocksGoForwardIn(5);
        row("Exam", "", daysFromToday(10), "1");
        row("Trip", "", daysFromToday(20), "2");
        HomeFragment home = home(Robolectric.buildActivity(MainActivity.class).setup().get(), 2);
        assertEquals("10天", dayText(home, 0));
        assertEquals("20", dayText(home, 1));
    }

    @Test
    public void searchCountsMatchesAndClearingShowsAllAgain() throws Exception {
        row("Trip", "", daysFromToday(3), "2");
        row("Exam", "", daysFromToday(10), "2");
        HomeFragment home = home(Robolectric.buildActivity(MainActivity.class).setup().get(), 2);
        home.binding.etSearch.setText("trip");
        assertEquals(View.VISIBLE, home.binding.ivCloseSearch.getVisibility());
        home.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Lower-case trip still matches Trip after the search action, while Exam is filtered out.
        assertEquals(1, home.binding.rvRecycler.getAdapter().getItemCount());
        String countdowns = home.getString(R.string.countdown);
        // The title gives the total and then the match count, here 2 and 1, each followed by the
        // countdown word.
        assertEquals(home.getString(R.string.all) + 2 + countdowns + "！" + home.getString(R.string.there_are) + 1 + countdowns,
                home.binding.tvSearchTitle.getText().toString());
        // Closing the search clears the text, restores both rows and hides the title.
        home.binding.llCloseSearch.performClick();
        assertEquals("", home.binding.etSearch.getText().toString());
        assertEquals(2, home.binding.rvRecycler.getAdapter().getItemCount());
        assertEquals(View.GONE, home.binding.tvSearchTitle.getVisibility());
    }

    @Test
    public void swipeAfterASearchMovesTheShownCountdownWithItsContentToTheBin() throws Exception {
        row("Exam", "study", daysFromToday(10), "2");
        row("Trip", "pack the bags", daysFromToday(3), "2");
        HomeFragment home = home(Robolectric.buildActivity(MainActivity.class).setup().get(), 2);
        home.binding.etSearch.setText("trip");
        home.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Lays out the filtered list so that position 0, which is Trip, has a holder.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = home.binding.rvRecycler;
        // ItemTouchHelper is attached as the list's first item decoration; its private mCallback
        // is read by reflection so that onSwiped can be called without a touch gesture.
        ItemTouchHelper.Callback swipe = ReflectionHelpers.getField(rv.getItemDecorationAt(0), "mCallback");
        swipe.onSwiped(rv.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // The swiped row moves to RecycleSql with both title and content, and only Exam stays in
        // CountdownSql.
        List<RecycleSql> bin = DataSupport.findAll(RecycleSql.class);
        assertEquals(1, bin.size());
        assertEquals("Trip", bin.get(0).getTitle());
        assertEquals("pack the bags", bin.get(0).getContent());
        List<CountdownSql> left = DataSupport.findAll(CountdownSql.class);
        assertEquals(1, left.size());
        assertEquals("Exam", left.get(0).getTitle());
        // The adapter held only the one search match, so removing it leaves zero rows, not the one
        // still in the database.
        assertEquals(0, rv.getAdapter().getItemCount());
    }
}
