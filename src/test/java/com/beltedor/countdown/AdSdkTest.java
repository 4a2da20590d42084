/*
 * Tests the ad SDK against a local server on a free port: init and its configuration fetch, a
 * fetch that gets no answer, and the splash flow from AdActivity's privacy dialog to the activity
 * finishing. Other tests cover waterfall fallback, source and total timeouts, and the floating
 * ad's refresh on the home page. The SDK's HTTP client and the iqy manager's start are tested on
 * their own. Most tests use init, loadSplash and advance from AdTestSupport. They move the main
 * looper's clock and compare the callbacks noted in heard.
 */
package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import adserver.AdServer;
import com.beltedor.countdown.activity.MainActivity;
import com.norvabex.sspsdk.QyClient;
import com.norvabex.sspsdk.QySdk;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.ADSuyiSplashAd;
import cn.zalretro.adsuyi.adapter.iqy.callback.IqyAdCallback;
import cn.zalretro.adsuyi.adapter.iqy.manager.IqySdkManager;
import cn.zalretro.adsuyi.b.client.AsyncHttpClient;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;
import cn.zalretro.adsuyi.core.platform.AdapterRegistry;
import cn.zalretro.adsuyi.http.listener.HttpResponseListener;
import cn.zalretro.adsuyi.internal.model.ADSuyiPosIdConfig;

public class AdSdkTest extends AdTestSupport {

    @Test
    public void initFetchesTheAppConfigurationAndStartsItsPlatforms() throws Exception {
        init("/adserver/config.json");
        // The splash position has two platform position ids, the second being iqy-splash-2, and a
        // 3000 ms source timeout, all read from the fetched configuration.
        ADSuyiPosIdConfig splash = (ADSuyiPosIdConfig) ADSuyiSdk.getInstance().getPosIdConfig("YOUR_SPLASH_POSITION_ID");
        assertEquals(2, splash.getPlatformPosIds().size());
        assertEquals("iqy-splash-2", splash.getPlatformPosIds().get(1).getPlatformPosId());
        assertEquals(3000, splash.getSourceTimeout());
        assertNotNull(ADSuyiSdk.getInstance().getPosIdConfig("YOUR_SUSPEND_AD_POSITION_ID"));
        assertNotNull(AdapterRegistry.getInstance().getAdapterIniter("iqy"));
        assertEquals("YOUR_APP_ID-iqy", AdapterRegistry.getInstance().getPlatform("iqy").getAppId());
    }

    @Test
    public void withoutAnAnswerFromTheServerLoadsFailAfterTheFetch() throws Exception {
        // The server is started and stopped at once, so the manifest setting points at a port that
        // no longer answers. The SDK is then initialised by hand, because init() would keep the
        // server and wait on it.
        startServer("/adserver/config.json").stop();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADSuyiSdk.getInstance().init(activity, new ADSuyiInitConfig.Builder().appId("YOUR_APP_ID").build());
        // The load is asked for before the failed fetch is handled. awaitConfig then runs the
        // looper until it is, after which no position config exists and the load fails exactly
        // once with -20101.
        loadSplash("YOUR_SPLASH_POSITION_ID");
        awaitConfig();
        assertNull(ADSuyiSdk.getInstance().getPosIdConfig("YOUR_SPLASH_POSITION_ID"));
        assertEquals(1, heard.size());
        assertTrue(heard.get(0).startsWith("failed -20101"));
    }

    @Test
    public void launchShowsTheSplashAdWhichCountsDownClosesAndMovesOn() throws Exception {
        server = startServer("/adserver/config.json");
        // AdActivity first shows the privacy dialog. The checkbox must be checked before OK lets
        // the app go on and start the SDK's fetch, which awaitConfig then waits for.
        ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class).setup();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.privacypolicy_check)).setChecked(true);
        dialog.findViewById(R.id.privacypolicy_ok).performClick();
        awaitConfig();
        AdActivity activity = controller.get();
        // The splash view is the first child of spreadlayout's first child. Its first child holds
        // the "AD" label and its second holds the countdown text.
        ViewGroup ad = (ViewGroup) ((ViewGroup) activity.binding.spreadlayout.getChildAt(0)).getChildAt(0);
        assertEquals("AD", ((TextView) ad.getChildAt(0)).getText().toString());
        // After 2000 ms the countdown text ends in 3 and the activity is still open. It finishes
        // only after a further 3000 ms, 5000 ms in all.
        advance(2000);
        assertEquals("跳过 3", ((TextView) ad.getChildAt(1)).getText().toString());
        assertFalse(activity.isFinishing());
        advance(3000);
        assertTrue(activity.isFinishing());
        // Reports go over HTTP on the client's own threads, so the close report is awaited in real
        // time. The success report for the position has already arrived by then.
        assertTrue(await(() -> server.reports.stream().anyMatch(r -> r.contains("event=close"))));
        assertTrue(server.reports.stream().anyMatch(r -> r.contains("event=success") && r.contains("posId=YOUR_SPLASH_POSITION_ID")));
    }

    @Test
    public void skipClosesTheSplashOnce() throws Exception {
        init("/adserver/config.json");
        ADSuyiSplashAd splashAd = loadSplash("YOUR_SPLASH_POSITION_ID");
        // The splash is shown in the same container it was loaded with.
        splashAd.showSplash(splashAd.container);
        idle();
        ((ViewGroup) splashAd.getContainer().getChildAt(0)).getChildAt(1).performClick();
        advance(6000);
        assertEquals(List.of("receive iqy-splash-1", "expose", "skip", "close"), heard);
    }

    @Test
    public void aGdtPositionLoadsAndShowsTheGdtSplashToItsEnd() throws Exception {
        init("/adserver-test.json");
        ADSuyiSplashAd splashAd = loadSplash("SPLASH_GDT");
        // In adserver-test.json this position is served by gdt-splash-2.
        assertEquals(List.of("receive gdt-splash-2"), heard);
        splashAd.showSplash(splashAd.container);
        idle();
        assertEquals("AD", ((TextView) ((ViewGroup) splashAd.getContainer().getChildAt(0)).getChildAt(0)).getText().toString());
        advance(6000);
        // Tick callbacks are filtered out because their number follows the countdown's steps. Only
        // that at least one arrived is checked.
        assertEquals(List.of("receive gdt-splash-2", "expose", "close"), heard.stream().filter(h -> !h.equals("tick")).toList());
        assertTrue(heard.contains("tick"));
    }

    @Test
    public void aSourceWithoutAnAdGivesWayToTheNext() throws Exception {
        init("/adserver-test.json");
        loadSplash("SPLASH_FALLBACK");
        // The first source has no ad, so the next source, iqy-splash-2, serves.
        assertEquals(List.of("receive iqy-splash-2"), heard);
    }

    @Test
    public void whenEverySourceFailsTheAppHearsOneFailure() throws Exception {
        init("/adserver-test.json");
        loadSplash("SPLASH_NONE");
        // 6000 ms lets every source fail. The app hears a single failure, and with sources its
        // message names both tried platform position ids.
        advance(6000);
        assertEquals(1, heard.size());
        assertTrue(heard.get(0), heard.get(0).startsWith("failed -20101"));
        assertTrue(heard.get(0), heard.get(0).contains("iqy-nofill") && heard.get(0).contains("gdt-splash-1"));
    }

    @Test
    public void aSlowSourceTimesOutAndTheNextServes() throws Exception {
        init("/adserver-test.json");
        loadSplash("SPLASH_SLOW");
        // Nothing has arrived at 999 ms, but an ad has by 1009 ms, so the slow source's timeout
        // falls in that window and the next source answers at once.
        advance(999);
        assertTrue(heard.isEmpty());
        advance(10);
        assertEquals(List.of("receive iqy-splash-1"), heard);
        advance(5000); // the slow source's late answer reaches no one
        // Only the one receive from the next source is ever heard.
        assertEquals(1, heard.size());
    }

    @Test
    public void theTotalTimeoutEndsTheLoad() throws Exception {
        init("/adserver-test.json");
        loadSplash("SPLASH_TOTAL");
        // No callback at 1499 ms, and one -20122 failure by 1509 ms: the whole load ends at the
        // total timeout even though sources are still pending.
        advance(1499);
        assertTrue(heard.isEmpty());
        advance(10);
        assertEquals(1, heard.size());
        assertTrue(heard.get(0), heard.get(0).startsWith("failed -20122"));
    }

    /**
     * Text of the first child of the floating ad view, which is flAd's first child. A changed text
     * shows that a new ad was put in.
     */
    private static String adText(ViewGroup flAd) {
        return ((TextView) ((ViewGroup) flAd.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void homeShowsTheFloatingAdRefreshesItWhileExposedAndItsCloseRemovesIt() throws Exception {
        init("/adserver/config.json");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setting up MainActivity makes its home fragment load the floating ad. idle runs that
        // load on the main looper.
        idle();
        FrameLayout flAd = main.homeFragment.binding.flAd;
        String first = adText(flAd);
        assertTrue(first, first.startsWith("AD "));
        // The ad is unchanged at 29000 ms and replaced by 30100 ms, so while exposed it refreshes
        // somewhere in that window.
        advance(29000);
        assertEquals(first, adText(flAd));
        advance(1100);
        String second = adText(flAd);
        assertFalse(first.equals(second));
        // The close control removes the ad and stops the refresh, so flAd stays empty 31000 ms
        // later.
        flAd.findViewById(R.id.ad_close).performClick();
        assertEquals(0, flAd.getChildCount());
        advance(31000);
        assertEquals(0, flAd.getChildCount());
    }

    @Test
    public void aClickedFloatingAdWaitsForItsPageToResumeAndToBeSeenAndThenCountsOnFromWhereItStopped() throws Exception {
        init("/adserver/config.json");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        idle();
        FrameLayout flAd = main.homeFragment.binding.flAd;
        String first = adText(flAd);
        // At 10 s the ad is hidden and clicked. It stays unchanged through 40 s with no resume,
        // then through a pause and resume while still GONE. Once visible again it is still
        // unchanged after 19 s (29 s counted in all) and replaced 1.5 s later, so counting resumed
        // from the 10 s already spent.
        advance(10000);
        flAd.setVisibility(View.GONE);
        flAd.getChildAt(0).performClick();
        advance(40000);
        assertEquals(first, adText(flAd));
        controller.pause().resume();
        advance(40000);
        assertEquals(first, adText(flAd));
        flAd.setVisibility(View.VISIBLE);
        advance(19000);
        assertEquals(first, adText(flAd));
        advance(1500);
        assertFalse(first.equals(adText(flAd)));
    }

    /**
     * A listener of the HTTP client noting each call in calls.
     */
    private static HttpResponseListener httpListener(List<String> calls) {
        // The headers overload records only the values of the Content-type header, as a list.
        return new HttpResponseListener() {
            public void onStart() { calls.add("start"); }
            public void onSuccess(String body) { calls.add("success " + body); }
            public void onSuccess(String body, Map<String, List<String>> headers) { calls.add("headers " + headers.get("Content-type")); }
            public void onError(int errorCode, String errorMessage) { calls.add("error " + errorCode); }
        };
    }

    @Test
    public void theHttpClientDeliversStartAndAnswerOrTheError() throws Exception {
        // This server answers /report with "{}" as application/json and answers /config with 404,
        // as the assertions show.
        server = AdServer.start(0, "/none.json");
        List<String> calls = new ArrayList<>();
        HttpResponseListener listener = httpListener(calls);
        AsyncHttpClient client = new AsyncHttpClient();
        client.post("http://localhost:" + server.getPort() + "/report", "kind=track", null, listener);
        // The client calls back from its own threads, so the test polls until the three calls have
        // arrived: start, body and headers.
        assertTrue(await(() -> calls.size() == 3));
        assertEquals(List.of("start", "success {}", "headers [application/json]"), calls);
        calls.clear();
        client.post("http://localhost:" + server.getPort() + "/config", "appId=x", null, listener);
        assertTrue(await(() -> calls.size() == 2));
        assertEquals(List.of("start", "error 404"), calls);
        // Only the report's body is recorded in reports. The config request, which gets 404, is
        // not.
        assertEquals(List.of("kind=track"), server.reports);
    }

    /**
     * Here the pool runs a request at once, so it is answered before post returns.
     */
    @Test
    public void aRequestAnsweredBeforePostReturnsStillReachesItsListener() throws Exception {
        server = AdServer.start(0, "/none.json");
        List<String> calls = new ArrayList<>();
        // The executor runs each task on the calling thread, so the answer comes while post is
        // still running. idle then delivers whatever the client posted to the main looper.
        new AsyncHttpClient().setExecutor(new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>()) {
            @Override
            public void execute(Runnable task) {
                task.run();
            }
        }).post("http://localhost:" + server.getPort() + "/report", "kind=track", null, httpListener(calls));
        idle();
        assertEquals(List.of("start", "success {}", "headers [application/json]"), calls);
    }

    @Test
    public void aSecondIqyStartDuringItsInitWaitsForThatInit() {
        List<String> calls = new ArrayList<>();
        IqyAdCallback callback = new IqyAdCallback() {
            public void success() { calls.add("success"); }
            public void fail(int errorCode, String errorMessage) { calls.add("fail"); }
        };
        IqySdkManager manager = new IqySdkManager();
        // The second startSdk comes while the first init is still pending. The same client stays
        // in place, and after idle both callbacks hear success, one each.
        manager.startSdk(callback);
        QyClient client = QySdk.getAdClient();
        manager.startSdk(callback);
        assertSame(client, QySdk.getAdClient());
        idle();
        assertEquals(List.of("success", "success"), calls);
    }
}
