package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import adserver.AdServer;
import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.ADSuyiBannerAd;
import cn.zalretro.adsuyi.ad.ADSuyiInterstitialAd;
import cn.zalretro.adsuyi.ad.adapter.bean.ADBaseInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

/**
 * The gdt platform's formats (com.qq.e stand-in), each through its public ad object on the example
 * configuration's gdt position.
 */
public class GdtAdapterTest extends AppTestBase {
    private AdServer server;
    private Activity activity;
    private final List<String> heard = new ArrayList<>();

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private void init() throws Exception {
        server = AdTestSupport.startServer("/adserver/config.json");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADSuyiSdk.getInstance().init(activity, new ADSuyiInitConfig.Builder().appId("YOUR_APP_ID").build());
        AdTestSupport.awaitConfig();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String source(ADSuyiAdInfo info) {
        return ((ADBaseInfo) info).adapterParams.getPlatformPosId().getPlatformPosId();
    }

    private View decorView(int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void theGdtBannerShowsInItsContainerAndIsClickedAndClosed() throws Exception {
        init();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ADSuyiBannerAd bannerAd = new ADSuyiBannerAd(activity, container);
        bannerAd.setListener(new ADSuyiBannerAdListener() {
            public void onAdReceive(ADSuyiAdInfo info) { heard.add("receive " + source(info)); }
            public void onAdExpose(ADSuyiAdInfo info) { heard.add("expose"); }
            public void onAdClick(ADSuyiAdInfo info) { heard.add("click"); }
            public void onAdClose(ADSuyiAdInfo info) { heard.add("close"); }
            public void onAdFailed(ADSuyiError error) { heard.add("failed " + error.code); }
        });
        bannerAd.loadAd("YOUR_GDT_BANNER_POSITION_ID");
        idle();
        View close = container.findViewById(R.id.ad_close);
        assertEquals("AD", ((TextView) ((FrameLayout) close.getParent()).getChildAt(0)).getText().toString());
        ((View) close.getParent()).performClick();
        close.performClick();
        assertEquals(List.of("receive gdt-banner-1", "expose", "click", "close"), heard);
    }

    @Test
    public void theGdtInterstitialIsReadyAndShowsOverTheActivityUntilClosed() throws Exception {
        init();
        ADSuyiInterstitialAd interstitialAd = new ADSuyiInterstitialAd(activity);
        List<ADSuyiInterstitialAdInfo> ready = new ArrayList<>();
        interstitialAd.setListener(new ADSuyiInterstitialAdListener() {
            public void onAdReceive(ADSuyiAdInfo info) { heard.add("receive " + source(info)); }
            public void onAdReady(ADSuyiInterstitialAdInfo info) { heard.add("ready"); ready.add(info); }
            public void onAdExpose(ADSuyiAdInfo info) { heard.add("expose"); }
            public void onAdClick(ADSuyiAdInfo info) { heard.add("click"); }
            public void onAdClose(ADSuyiAdInfo info) { heard.add("close"); }
            public void onAdFailed(ADSuyiError error) { heard.add("failed " + error.code); }
        });
        interstitialAd.loadAd("YOUR_GDT_INTERSTITIAL_POSITION_ID");
        idle();
        ready.get(0).showInterstitial(activity);
        View close = decorView(R.id.ad_close);
        ((View) close.getParent()).performClick();
        close.performClick();
        assertNull(decorView(R.id.ad_close));
        assertEquals(List.of("receive gdt-interstitial-1", "ready", "expose", "click", "close"), heard);
    }
}
