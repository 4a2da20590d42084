package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adserver.AdServer;
import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.ADSuyiSplashAd;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

/**
 * Positions in parallel mode (mode 2) and with HB fallback, loaded through the splash over the iqy
 * stand-in (iqy-splash-1 5 yuan, iqy-splash-2 3 yuan, iqy-slow too late, iqy-nofill no ad).
 */
public class AdParallelTest extends AppTestBase {
    private AdServer server;
    private final List<String> heard = new ArrayList<>();

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private void loadSplash(String posId) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        server = AdTestSupport.startServer("/adserver-parallel.json");
        ADSuyiSdk.getInstance().init(activity, new ADSuyiInitConfig.Builder().appId("YOUR_APP_ID").build());
        AdTestSupport.awaitConfig();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ADSuyiSplashAd splashAd = new ADSuyiSplashAd(activity, container);
        splashAd.setListener(AdTestSupport.splashListener(heard));
        splashAd.loadOnly(posId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void aParallelPositionGetsTheHighestEcpmThatFilled() throws Exception {
        loadSplash("PARALLEL");
        assertEquals(List.of("receive iqy-splash-1"), heard);
    }

    /**
     * Both slow sources are asked at once: the position fails at the one source timeout (in turn it would take two).
     */
    @Test
    public void whenNothingInTheRoundFillsThePositionFails() throws Exception {
        loadSplash("PARALLEL_NONE");
        assertEquals(List.of(), heard);
        advance(1000);
        assertEquals(List.of("failed -20101"), heard);
    }

    @Test
    public void afterABidRoundWithoutBidsHbFallbackAsksTheBidderAgainBeforeTheWaterfall() throws Exception {
        loadSplash("HB_FALLBACK");
        advance(1000);
        assertEquals(List.of(), heard);
        assertTrue(AdTestSupport.await(() -> server.reports.stream()
                .anyMatch(r -> r.contains("event=request") && r.contains("platformPosId=iqy-slow"))));
        advance(1000);
        assertEquals(List.of("receive iqy-splash-2"), heard);
    }
}
