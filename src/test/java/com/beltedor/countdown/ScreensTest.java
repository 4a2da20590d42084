/*
 * Robolectric tests for single screens: the stopwatch, the version page, the web page opened by
 * route, the countdown title field and the theme switcher. Time-based checks advance the paused
 * main looper by fixed spans instead of waiting. Started screens are read from the application
 * shadow, so intents from an activity and from route navigation are both seen.
 */
package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.beltedor.countdown.activity.TimerActivity;
import com.beltedor.countdown.activity.VersionActivity;
import com.beltedor.countdown.web.WebViewActivity;
import com.example.theme.SwitchThemeActivity;
import com.example.theme.ThemeManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class ScreensTest extends AppTestBase {

    /**
     * Each call consumes one queued intent; the app-level queue also holds intents started without
     * an activity.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void stopwatchRunsPausesAndResets() {
        TimerActivity timer = Robolectric.buildActivity(TimerActivity.class).setup().get();
        assertEquals("00:00:00", timer.binding.tvTiming.getText().toString());
        // Starts the stopwatch, runs 1.5 s of looper time and pauses; only the prefix is compared,
        // so the value shows one whole second whatever the last field holds.
        timer.binding.llPlay.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        timer.binding.llPlay.performClick();
        String paused = timer.binding.tvTiming.getText().toString();
        assertEquals("00:01:", paused.substring(0, 6));
        // Another second while paused leaves the text unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(paused, timer.binding.tvTiming.getText().toString());
        timer.binding.llStop.performClick();
        assertEquals("00:00:00", timer.binding.tvTiming.getText().toString());
    }

    @Test
    public void stopwatchStopsAtItsMaximum() {
        TimerActivity timer = Robolectric.buildActivity(TimerActivity.class).setup().get();
        // Starting 20 below the maximum means 100 ms of running reaches it, and the display stops
        // at 59:59:99.
        timer.elapsedTime = timer.maxElapsedTime - 20;
        timer.binding.llPlay.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("59:59:99", timer.binding.tvTiming.getText().toString());
        // Pressing play again at the maximum leaves elapsedTime pinned there rather than past it.
        timer.binding.llPlay.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(timer.maxElapsedTime, timer.elapsedTime);
    }

    @Test
    public void versionPageShowsTheVersionAndOpensItsLinks() {
        VersionActivity version = Robolectric.buildActivity(VersionActivity.class).setup().get();
        assertEquals("1.0.0", version.binding.tvVersionInfo.getText().toString());
        // The privacy row starts WebViewActivity explicitly, while the record-number row fires an
        // implicit ACTION_VIEW intent.
        version.binding.tvPrivacyPolicy.performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        version.binding.llRecordNumber.performClick();
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
    }

    @Test
    public void webPageLoadsItsUrlWithTitle() {
        // Navigation by route queues an intent whose title and webUrl extras are then used to
        // build the activity.
        ARouter.getInstance().build("/ui/WebViewActivity").withString("title", "T").withString("webUrl", "http://localhost/x").navigation();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, nextStarted()).setup().get();
        assertEquals("T", web.binding.includeTitle.tvTitle.getText().toString());
        // The shadow WebView records the last URL passed to loadUrl.
        assertEquals("http://localhost/x", shadowOf(web.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void titleFieldKeepsTheCaretAtTheEnd() {
        TimerActivity context = Robolectric.buildActivity(TimerActivity.class).setup().get();
        // Inflates the countdown layout's title field on its own; setSelection(1) still leaves the
        // caret after the fifth character of hello.
        EditText title = LayoutInflater.from(context).inflate(R.layout.activity_countdown, null).findViewById(R.id.et_title);
        title.setText("hello");
        title.setSelection(1);
        assertEquals(5, title.getSelectionStart());
    }

    @Test
    public void darkThemeIsStoredCheckedAndRecolours() {
        SwitchThemeActivity screen = Robolectric.buildActivity(SwitchThemeActivity.class).setup().get();
        LinearLayout root = screen.findViewById(R.id.content_layout);
        // The background colour before switching, compared with a freshly built screen later.
        int before = ((ColorDrawable) root.getBackground()).getColor();
        // Tapping the night tile stores dark_theme and shows the check on it.
        screen.findViewById(R.id.bg_night).performClick();
        assertEquals("dark_theme", ThemeManager.getInstance(screen).getCurrentTheme());
        assertEquals(R.drawable.check_icon_yes, shadowOf(((ImageView) screen.findViewById(R.id.check_night)).getDrawable()).getCreatedFromResId());
        // A screen built after the choice shows a different background, so the theme is read again
        // on creation.
        SwitchThemeActivity again = Robolectric.buildActivity(SwitchThemeActivity.class).setup().get();
        LinearLayout newRoot = again.findViewById(R.id.content_layout);
        assertNotEquals(before, ((ColorDrawable) newRoot.getBackground()).getColor());
        // The extra tile finishes the screen.
        again.findViewById(R.id.bg_extra).performClick();
        assertEquals(true, again.isFinishing());
    }
}
