/*
 * Tests several of the ad SDK's widgets directly on Robolectric activities, each noting its
 * callbacks in heard and moving the main looper's clock: the auto-close view's countdown and tap,
 * the notice container's release, and the expose checker's wait until attached. It also tests
 * which activities the lifecycle manager forwards, before and after unRegister, and a listener
 * registered twice.
 */
package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.zalretro.adsuyi.ad.expose.ADSuyiExposeChecker;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNoticeListener2;
import cn.zalretro.adsuyi.ad.manager.LifecycleManager;
import cn.zalretro.adsuyi.ad.widget.ADSSPAutoCloseView;
import cn.zalretro.adsuyi.ad.widget.notice.ADSuyiNoticeAdContainer2;

/**
 * The ad SDK's widgets: the auto-close badge, the notice container, the expose checker and the
 * lifecycle manager.
 */
public class AdWidgetsTest extends AppTestBase {
    /**
     * Callback names in the order the widgets sent them, one list per test instance.
     */
    private final List<String> heard = new ArrayList<>();

    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The animator duration scale is global, so the value one test set to 0 is put back to 1 after
     * every test.
     */
    @After
    public void resetAnimations() {
        ValueAnimator.setDurationScale(1f);
    }

    @Test
    public void theAutoCloseViewCountsDownToSkipAndATapCloses() {
        ValueAnimator.setDurationScale(0f); // the host runs animation frames by moving the clock on
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADSSPAutoCloseView view = new ADSSPAutoCloseView(activity, 2); // raised to 3, plus one
        activity.setContentView(view);
        view.setAutoCloseListener(new ADSSPAutoCloseView.AutoCloseListener() {
            public void onClose() { heard.add("close"); }
            public void onSkip() { heard.add("skip"); }
        });
        // Before start the view already shows 4 s, one more than the raised duration.
        assertEquals("点击关闭广告 4S", view.textView.getText().toString());
        view.start();
        // The tap gives close at once, and skip comes only between 3900 and 4100 ms, matching the
        // 4 s shown. So a tap does not stop the countdown from reaching its end.
        view.performClick();
        advance(3900);
        assertEquals(List.of("close"), heard);
        advance(200);
        assertEquals(List.of("close", "skip"), heard);
    }

    @Test
    public void releasingTheNoticeContainerDropsItsListenerAndAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADSuyiNoticeAdContainer2 container = new ADSuyiNoticeAdContainer2(activity);
        // A listener with only the interface's defaults, enough to check that release drops it
        // along with the added child.
        container.setNotificationListener(new ADSuyiNoticeListener2() { });
        container.addView(new View(activity));
        container.release();
        assertNull(container.getNotificationListener());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void theExposeCheckerTellsOnceWhenTheViewComesOnScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout view = new FrameLayout(activity);
        ADSuyiExposeChecker checker = new ADSuyiExposeChecker(true, true, () -> heard.add("expose"));
        checker.startExposeCheck(view);
        // Nothing is heard while the view is not attached. Within 1000 ms of becoming the content
        // the checker reports exactly one expose.
        advance(600);
        assertEquals(List.of(), heard); // not attached yet
        activity.setContentView(view);
        advance(1000);
        assertEquals(List.of("expose"), heard);
    }

    /**
     * A lifecycle listener noting each event it hears.
     */
    private final LifecycleManager.LifecycleListener lifecycleListener = new LifecycleManager.LifecycleListener() {
        public void onCreated(Activity activity) { heard.add("created"); }
        public void onDestroyed(Activity activity) { heard.add("destroyed"); }
        public void onResumed(Activity activity) { heard.add("resumed"); }
        public void onPaused(Activity activity) { heard.add("paused"); }
    };

    @Test
    public void theLifecycleManagerForwardsTheNamedActivitiesUntilUnregistered() {
        // The singleton is cleared so each test starts with a new manager and no earlier
        // registration.
        LifecycleManager.instance = null;
        LifecycleManager.getInstance().register(List.of(Activity.class.getName()), lifecycleListener);
        ActivityController<Activity> named = Robolectric.buildActivity(Activity.class).setup();
        // OtherActivity is not among the registered names, so its create, resume and pause are not
        // heard.
        Robolectric.buildActivity(OtherActivity.class).setup().pause();
        named.pause().stop().destroy();
        LifecycleManager.getInstance().unRegister();
        // An activity set up after unRegister adds nothing to heard.
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(List.of("created", "resumed", "paused", "destroyed"), heard);
    }

    @Test
    public void aLifecycleListenerRegisteredTwiceHearsEachEventOnce() {
        LifecycleManager.instance = null;
        LifecycleManager.getInstance().register(List.of(Activity.class.getName()), lifecycleListener);
        // The same listener is registered twice, yet create and resume are each heard once.
        LifecycleManager.getInstance().register(List.of(Activity.class.getName()), lifecycleListener);
        Robolectric.buildActivity(Activity.class).setup();
        LifecycleManager.getInstance().unRegister();
        assertEquals(List.of("created", "resumed"), heard);
    }

    /**
     * An activity the manager was not asked about.
     */
    public static class OtherActivity extends Activity {
    }
}
