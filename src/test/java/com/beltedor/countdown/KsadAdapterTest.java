package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adserver.AdServer;
import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.ADSuyiBannerAd;
import cn.zalretro.adsuyi.ad.ADSuyiDrawVodAd;
import cn.zalretro.adsuyi.ad.ADSuyiInterstitialAd;
import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.ADSuyiSplashAd;
import cn.zalretro.adsuyi.ad.adapter.bean.ADSplashInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiDrawVodAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiSplashAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiDrawVodAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.zalretro.adsuyi.adapter.ksad.manager.KsadInitManager;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

/**
 * The ksad adapter's formats through the public ad objects, over the com.kwad stand-in (slots 9001-000n).
 */
public class KsadAdapterTest extends AppTestBase {
    private AdServer server;
    private Activity activity;
    private final List<String> heard = new ArrayList<>();

    @Before
    public void freshKsadManager() {
        KsadInitManager.instance = null;
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private void init(String configResource) throws Exception {
        server = AdTestSupport.startServer(configResource);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADSuyiSdk.getInstance().init(activity, new ADSuyiInitConfig.Builder().appId("YOUR_APP_ID").build());
        AdTestSupport.awaitConfig();
    }

    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private ADSuyiSplashAd loadSplash(String posId) {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ADSuyiSplashAd splashAd = new ADSuyiSplashAd(activity, container);
        splashAd.setListener(new ADSuyiSplashAdListener<ADSuyiSplashAdInfo>() {
            public void onAdReceive(ADSuyiSplashAdInfo info) {
                heard.add("receive " + ((ADSplashInfo) info).adapterParams.getPlatformPosId().getPlatformPosId());
            }
            public void onAdExpose(ADSuyiSplashAdInfo info) { heard.add("expose"); }
            public void onAdClick(ADSuyiSplashAdInfo info) { heard.add("click"); }
            public void onAdSkip(ADSuyiSplashAdInfo info) { heard.add("skip"); }
            public void onAdClose(ADSuyiSplashAdInfo info) { heard.add("close"); }
            public void onADTick(long millisUntilFinished) { }
            public void onReward(ADSuyiSplashAdInfo info) { }
            public void onAdFailed(ADSuyiError error) { heard.add("failed " + error.code + " " + error.error); }
        });
        splashAd.loadOnly(posId);
        shadowOf(Looper.getMainLooper()).idle();
        return splashAd;
    }

    @Test
    public void theKsadSplashShowsIsTappedAndSkipped() throws Exception {
        init("/adserver/config.json");
        ADSuyiSplashAd splashAd = loadSplash("YOUR_KSAD_SPLASH_POSITION_ID");
        splashAd.showSplash(splashAd.container);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup ad = (ViewGroup) splashAd.getContainer().getChildAt(0);
        assertEquals("AD", ((TextView) ad.getChildAt(0)).getText().toString());
        ad.performClick();
        advance(2000);
        assertEquals("跳过 3", ((TextView) ad.findViewById(R.id.ad_skip)).getText().toString());
        ad.findViewById(R.id.ad_skip).performClick();
        advance(5000);
        assertEquals(List.of("receive 9001-0001", "expose", "click", "skip", "close"), heard);
    }

    @Test
    public void theKsadBannerShowsItsTemplateIsClickedAndClosed() throws Exception {
        init("/adserver/config.json");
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
        bannerAd.loadAd("YOUR_KSAD_BANNER_POSITION_ID");
        shadowOf(Looper.getMainLooper()).idle();
        TextView desc = container.findViewById(R.id.adsuyi_kuaishou_banner_tv_desc);
        assertEquals("AD", desc.getText().toString());
        desc.performClick();
        advance(1000);
        container.findViewById(R.id.adsuyi_kuaishou_banner_iv_close).performClick();
        assertEquals(List.of("receive", "expose", "click", "close"), heard);
    }

    @Test
    public void theKsadInterstitialIsReadyAndShowsOverTheActivityUntilClosed() throws Exception {
        init("/adserver/config.json");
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
        interstitialAd.loadAd("YOUR_KSAD_INTERSTITIAL_POSITION_ID");
        shadowOf(Looper.getMainLooper()).idle();
        ready.get(0).showInterstitial(activity);
        View close = activity.getWindow().getDecorView().findViewById(R.id.ad_close);
        ((View) close.getParent()).performClick();
        close.performClick();
        assertNull(activity.getWindow().getDecorView().findViewById(R.id.ad_close));
        assertEquals(List.of("receive", "ready", "expose", "click", "close"), heard);
    }

    @Test
    public void theKsadNativeListsShowTheTemplateAdAndTheSelfRenderedOnes() throws Exception {
        init("/adserver/config.json");
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<ADSuyiNativeAdInfo> received = new ArrayList<>();
        ADSuyiNativeAdListener listener = new ADSuyiNativeAdListener() {
            public void onAdReceive(List<ADSuyiNativeAdInfo> infos) { heard.add("receive " + infos.size()); received.addAll(infos); }
            public void onRenderSuccess(ADSuyiNativeAdInfo info) { heard.add("render"); }
            public void onRenderFailed(ADSuyiNativeAdInfo info, ADSuyiError error) { heard.add("render failed"); }
            public void onAdExpose(ADSuyiNativeAdInfo info) { heard.add("expose"); }
            public void onAdClick(ADSuyiNativeAdInfo info) { heard.add("click"); }
            public void onAdClose(ADSuyiNativeAdInfo info) { heard.add("close"); }
            public void onAdFailed(ADSuyiError error) { heard.add("failed " + error.code); }
        };
        ADSuyiNativeAd expressAd = new ADSuyiNativeAd(activity);
        expressAd.setListener(listener);
        expressAd.loadAd("YOUR_KSAD_NATIVE_EXPRESS_POSITION_ID", 1);
        shadowOf(Looper.getMainLooper()).idle();
        container.addView(received.get(0).getNativeExpressAdView(container));
        received.get(0).render(container);
        shadowOf(Looper.getMainLooper()).idle();
        container.findViewById(R.id.ad_close).performClick();
        container.removeAllViews();

        ADSuyiNativeAd nativeAd = new ADSuyiNativeAd(activity);
        nativeAd.setListener(listener);
        nativeAd.loadAd("YOUR_KSAD_NATIVE_POSITION_ID", 2);
        shadowOf(Looper.getMainLooper()).idle();
        ADSuyiNativeAdInfo info = received.get(2);
        assertEquals("AD", info.getTitle());
        TextView title = new TextView(activity);
        container.addView(title);
        info.registerViewForInteraction(container, title);
        title.performClick();
        View close = new View(activity);
        info.registerCloseView(close);
        close.performClick();
        assertEquals(List.of("receive 1", "expose", "close", "receive 2", "expose", "click", "close"), heard);
    }

    @Test
    public void theKsadDrawVideosShowPlayAndAreClicked() throws Exception {
        init("/adserver/config.json");
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<ADSuyiDrawVodAdInfo> received = new ArrayList<>();
        ADSuyiDrawVodAd drawAd = new ADSuyiDrawVodAd(activity);
        drawAd.setListener(new ADSuyiDrawVodAdListener() {
            public void onAdReceive(List<ADSuyiDrawVodAdInfo> infos) { heard.add("receive " + infos.size()); received.addAll(infos); }
            public void onRenderFailed(ADSuyiDrawVodAdInfo info, ADSuyiError error) { heard.add("render failed"); }
            public void onAdExpose(ADSuyiDrawVodAdInfo info) { heard.add("expose"); }
            public void onAdClick(ADSuyiDrawVodAdInfo info) { heard.add("click"); }
            public void onAdClose(ADSuyiDrawVodAdInfo info) { heard.add("close"); }
            public void onAdFailed(ADSuyiError error) { heard.add("failed " + error.code); }
        });
        drawAd.loadAd("YOUR_KSAD_DRAW_VOD_POSITION_ID", 2);
        shadowOf(Looper.getMainLooper()).idle();
        View video = received.get(1).getMediaView(container);
        container.addView(video);
        received.get(1).render(container);
        assertEquals("AD", ((TextView) ((ViewGroup) video).getChildAt(0)).getText().toString());
        video.performClick();
        assertEquals(List.of("receive 2", "expose", "click"), heard);
    }

    @Test
    public void withoutAnAppIdTheKsadSourceFailsItsLoad() throws Exception {
        init("/adserver-ksad-noappid.json");
        loadSplash("KSAD_SPLASH");
        assertEquals(1, heard.size());
        assertTrue(heard.get(0), heard.get(0).startsWith("failed -20101") && heard.get(0).contains("appid is null"));
    }

    @Test
    public void aKsadBidderHearsItsWinOrLossWithThePricesInFen() throws Exception {
        init("/adserver-ksad.json");
        loadSplash("KSAD_BID_WIN");
        loadSplash("KSAD_BID_LOSS");
        assertEquals(List.of("receive 9001-0001", "receive iqy-splash-1"), heard);
        assertEquals(List.of("win 90010001 ecpm=450 bidEcpm=300", "loss 90010001 reason=2 winEcpm=500"),
                ShadowLog.getLogsForTag("ksad").stream().map(log -> log.msg).toList());
    }
}
