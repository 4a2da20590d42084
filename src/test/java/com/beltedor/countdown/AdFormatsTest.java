package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adserver.AdServer;
import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.ADSuyiBannerAd;
import cn.zalretro.adsuyi.ad.ADSuyiInterstitialAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

/**
 * The SDK's other ad formats, loaded and shown through their public ad objects.
 */
public class AdFormatsTest extends AppTestBase {
    private AdServer server;
    private final List<String> heard = new ArrayList<>();

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private Activity init() throws Exception {
        server = AdTestSupport.startServer("/adserver/config.json");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADSuyiSdk.getInstance().init(activity, new ADSuyiInitConfig.Builder().appId("YOUR_APP_ID").build());
        AdTestSupport.awaitConfig();
        return activity;
    }

    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void theBannerLoadsShowsInItsContainerAndRefreshesAfterItsRefreshTime() throws Exception {
        Activity activity = init();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ADSuyiBannerAd bannerAd = new ADSuyiBannerAd(activity, container);
        bannerAd.setListener(new ADSuyiBannerAdListener() {
            public void onAdReceive(ADSuyiAdInfo info) { heard.add("receive"); }
            public void onAdExpose(ADSuyiAdInfo info) { heard.add("expose"); }
            public void onAdClick(ADSuyiAdInfo info) { heard.add("click"); }
            public void onAdClose(ADSuyiAdInfo info) { heard.add("close"); }
            public void onAdFailed(ADSuyiError error) { heard.add("failed " + error.code); }
        });
        bannerAd.loadAd("YOUR_BANNER_POSITION_ID");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("receive", "expose"), heard);
        TextView title = container.findViewById(R.id.adsuyi_iqy_banner_tv_title);
        String first = title.getText().toString();
        assertTrue(first, first.startsWith("AD "));
        container.findViewById(R.id.adsuyi_iqy_banner_content_container).performClick();
        advance(29000);
        assertEquals(first, ((TextView) container.findViewById(R.id.adsuyi_iqy_banner_tv_title)).getText().toString());
        advance(1100);
        String second = ((TextView) container.findViewById(R.id.adsuyi_iqy_banner_tv_title)).getText().toString();
        assertFalse(first.equals(second));
        assertEquals(List.of("receive", "expose", "click", "receive", "expose"), heard);
    }

    @Test
    public void theInterstitialLoadsIsReadyAndShowsOverTheActivityUntilClosed() throws Exception {
        Activity activity = init();
        ADSuyiInterstitialAd interstitialAd = new ADSuyiInterstitialAd(activity);
        List<ADSuyiInterstitialAdInfo> ready = new ArrayList<>();
        interstitialAd.setListener(new ADSuyiInterstitialAdListener() {
            public void onAdReceive(ADSuyiAdInfo info) { heard.add("receive"); }
            public void onAdReady(ADSuyiInterstitialAdInfo info) { heard.add("ready"); ready.add(info); }
            public void onAdExpose(ADSuyiAdInfo info) { heard.add("expose"); }
            public void onAdClick(ADSuyiAdInfo info) { heard.add("click"); }
            public void onAdClose(ADSuyiAdInfo info) { heard.add("close"); }
            public void onAdFailed(ADSuyiError error) { heard.add("failed " + error.code); }
        });
        interstitialAd.loadAd("YOUR_INTERSTITIAL_POSITION_ID");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("receive", "ready"), heard);
        ready.get(0).showInterstitial(activity);
        View close = activity.getWindow().getDecorView().findViewById(R.id.ad_close);
        ((View) close.getParent()).performClick();
        close.performClick();
        assertNull(activity.getWindow().getDecorView().findViewById(R.id.ad_close));
        assertEquals(List.of("receive", "ready", "expose", "click", "close"), heard);
    }
}
