package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adserver.AdServer;
import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.ADSuyiBannerAd;
import cn.zalretro.adsuyi.ad.ADSuyiDrawVodAd;
import cn.zalretro.adsuyi.ad.ADSuyiFullScreenVodAd;
import cn.zalretro.adsuyi.ad.ADSuyiInnerNoticeAd;
import cn.zalretro.adsuyi.ad.ADSuyiInterstitialAd;
import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.ADSuyiRewardVodAd;
import cn.zalretro.adsuyi.ad.adapter.bean.ADBaseInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiDrawVodAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiFullScreenVodAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInnerNoticeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiBannerAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiDrawVodAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiFullScreenVodAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInnerNoticeAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiInterstitialAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiRewardVodAdListener;
import cn.zalretro.adsuyi.adapter.gdt.widget.AdContainerView;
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

    /**
     * Taps the ad shown over the activity, lets it play, taps its close control: it is gone.
     */
    private void clickAndCloseOverlay(long playMs) {
        View close = decorView(R.id.ad_close);
        ((View) close.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(playMs));
        close.performClick();
        assertNull(decorView(R.id.ad_close));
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
        clickAndCloseOverlay(0);
        assertEquals(List.of("receive gdt-interstitial-1", "ready", "expose", "click", "close"), heard);
    }

    private List<ADSuyiNativeAdInfo> loadNative(String posId, int count) {
        List<ADSuyiNativeAdInfo> received = new ArrayList<>();
        ADSuyiNativeAd nativeAd = new ADSuyiNativeAd(activity);
        nativeAd.setListener(new ADSuyiNativeAdListener() {
            public void onAdReceive(List<ADSuyiNativeAdInfo> infos) { heard.add("receive " + infos.size() + " " + source(infos.get(0))); received.addAll(infos); }
            public void onRenderSuccess(ADSuyiNativeAdInfo info) { heard.add("render"); }
            public void onRenderFailed(ADSuyiNativeAdInfo info, ADSuyiError error) { heard.add("render failed"); }
            public void onAdExpose(ADSuyiNativeAdInfo info) { heard.add("expose"); }
            public void onAdClick(ADSuyiNativeAdInfo info) { heard.add("click"); }
            public void onAdClose(ADSuyiNativeAdInfo info) { heard.add("close"); }
            public void onAdFailed(ADSuyiError error) { heard.add("failed " + error.code); }
        });
        nativeAd.loadAd(posId, count);
        idle();
        return received;
    }

    /**
     * The app lays out the ad's title itself; registering wraps its views in the SDK's container,
     * which a second registration of the same container reuses.
     */
    @Test
    public void aGdtSelfRenderedAdIsLaidOutByTheAppAndReportsExposeClickAndClose() throws Exception {
        init();
        List<ADSuyiNativeAdInfo> received = loadNative("YOUR_GDT_NATIVE_POSITION_ID", 2);
        ADSuyiNativeAdInfo info = received.get(1);
        FrameLayout container = new FrameLayout(activity);
        TextView title = new TextView(activity);
        title.setText(info.getTitle());
        TextView close = new TextView(activity);
        container.addView(title);
        container.addView(close);
        activity.setContentView(container);
        info.registerViewForInteraction(container, title);
        info.registerViewForInteraction(container, title);
        info.registerCloseView(close);
        title.performClick();
        close.performClick();
        assertEquals(1, container.getChildCount());
        assertEquals(AdContainerView.class, container.getChildAt(0).getClass());
        assertEquals(container.getChildAt(0), title.getParent());
        assertEquals(List.of("receive 2 gdt-native-1", "expose", "click", "close"), heard);
    }

    @Test
    public void aGdtTemplateAdRendersInTheContainerAndCloses() throws Exception {
        init();
        ADSuyiNativeAdInfo info = loadNative("YOUR_GDT_NATIVE_EXPRESS_POSITION_ID", 1).get(0);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        container.addView(info.getNativeExpressAdView(container));
        info.render(container);
        container.findViewById(R.id.ad_close).performClick();
        assertEquals(List.of("receive 1 gdt-native-express-1", "render", "expose", "close"), heard);
    }

    @Test
    public void aGdtDrawVideoAdShowsItsMediaViewAndIsClicked() throws Exception {
        init();
        List<ADSuyiDrawVodAdInfo> received = new ArrayList<>();
        ADSuyiDrawVodAd drawVodAd = new ADSuyiDrawVodAd(activity);
        drawVodAd.setListener(new ADSuyiDrawVodAdListener() {
            public void onAdReceive(List<ADSuyiDrawVodAdInfo> infos) { heard.add("receive " + infos.size() + " " + source(infos.get(0))); received.addAll(infos); }
            public void onRenderFailed(ADSuyiDrawVodAdInfo info, ADSuyiError error) { heard.add("render failed"); }
            public void onAdExpose(ADSuyiDrawVodAdInfo info) { heard.add("expose"); }
            public void onAdClick(ADSuyiDrawVodAdInfo info) { heard.add("click"); }
            public void onAdClose(ADSuyiDrawVodAdInfo info) { heard.add("close"); }
            public void onAdFailed(ADSuyiError error) { heard.add("failed " + error.code); }
        });
        drawVodAd.loadAd("YOUR_GDT_DRAW_VOD_POSITION_ID", 2);
        idle();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        received.get(0).render(container);
        FrameLayout media = (FrameLayout) ((FrameLayout) container.getChildAt(0)).getChildAt(0);
        assertEquals("AD", ((TextView) media.getChildAt(0)).getText().toString());
        media.performClick();
        assertEquals(List.of("receive 2 gdt-draw-vod-1", "expose", "click"), heard);
    }

    @Test
    public void aGdtRewardVideoPlaysOverTheActivityRewardsAndCloses() throws Exception {
        init();
        List<ADSuyiRewardVodAdInfo> received = new ArrayList<>();
        ADSuyiRewardVodAd rewardVodAd = new ADSuyiRewardVodAd(activity);
        rewardVodAd.setListener(new ADSuyiRewardVodAdListener() {
            public void onAdReceive(ADSuyiRewardVodAdInfo info) { heard.add("receive " + source(info)); received.add(info); }
            public void onVideoCache(ADSuyiRewardVodAdInfo info) { heard.add("cache"); }
            public void onAdExpose(ADSuyiRewardVodAdInfo info) { heard.add("expose"); }
            public void onVideoComplete(ADSuyiRewardVodAdInfo info) { heard.add("complete"); }
            public void onVideoError(ADSuyiRewardVodAdInfo info, ADSuyiError error) { heard.add("error"); }
            public void onReward(ADSuyiRewardVodAdInfo info) { heard.add("reward"); }
            public void onAdClick(ADSuyiRewardVodAdInfo info) { heard.add("click"); }
            public void onAdClose(ADSuyiRewardVodAdInfo info) { heard.add("close"); }
            public void onAdFailed(ADSuyiError error) { heard.add("failed " + error.code); }
        });
        rewardVodAd.loadAd("YOUR_GDT_REWARD_VOD_POSITION_ID");
        idle();
        received.get(0).showRewardVod(activity);
        clickAndCloseOverlay(5000);
        assertEquals(List.of("receive gdt-reward-vod-1", "cache", "expose", "click", "complete", "reward", "close"), heard);
    }

    @Test
    public void aGdtFullScreenVideoShowsOverTheActivityUntilClosed() throws Exception {
        init();
        List<ADSuyiFullScreenVodAdInfo> received = new ArrayList<>();
        ADSuyiFullScreenVodAd fullScreenVodAd = new ADSuyiFullScreenVodAd(activity);
        fullScreenVodAd.setListener(new ADSuyiFullScreenVodAdListener() {
            public void onAdReceive(ADSuyiFullScreenVodAdInfo info) { heard.add("receive " + source(info)); received.add(info); }
            public void onVideoCache(ADSuyiFullScreenVodAdInfo info) { heard.add("cache"); }
            public void onVideoComplete(ADSuyiFullScreenVodAdInfo info) { heard.add("complete"); }
            public void onVideoError(ADSuyiFullScreenVodAdInfo info, ADSuyiError error) { heard.add("error"); }
            public void onAdExpose(ADSuyiFullScreenVodAdInfo info) { heard.add("expose"); }
            public void onAdClick(ADSuyiFullScreenVodAdInfo info) { heard.add("click"); }
            public void onAdClose(ADSuyiFullScreenVodAdInfo info) { heard.add("close"); }
            public void onAdFailed(ADSuyiError error) { heard.add("failed " + error.code); }
        });
        fullScreenVodAd.loadAd("YOUR_GDT_FULL_SCREEN_VOD_POSITION_ID");
        idle();
        received.get(0).showFullScreenVod(activity);
        clickAndCloseOverlay(0);
        assertEquals(List.of("receive gdt-full-screen-vod-1", "cache", "expose", "click", "close"), heard);
    }

    @Test
    public void aGdtInAppNoticeShowsItsAdInADialogThatIsClickedAndClosed() throws Exception {
        init();
        List<ADSuyiInnerNoticeAdInfo> ready = new ArrayList<>();
        ADSuyiInnerNoticeAd noticeAd = new ADSuyiInnerNoticeAd(activity);
        noticeAd.setListener(new ADSuyiInnerNoticeAdListener() {
            public void onAdReceive(ADSuyiAdInfo info) { heard.add("receive " + source(info)); }
            public void onAdReady(ADSuyiInnerNoticeAdInfo info) { heard.add("ready"); ready.add(info); }
            public void onAdSkip(ADSuyiAdInfo info) { heard.add("skip"); }
            public void onAdExpose(ADSuyiAdInfo info) { heard.add("expose"); }
            public void onAdClick(ADSuyiAdInfo info) { heard.add("click"); }
            public void onAdClose(ADSuyiAdInfo info) { heard.add("close"); }
            public void onAdFailed(ADSuyiError error) { heard.add("failed " + error.code); }
        });
        noticeAd.loadAd("YOUR_GDT_INNER_NOTICE_POSITION_ID");
        idle();
        ready.get(0).showInnerNotice(activity);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.adsuyi_gdt_notice_title)).getText().toString().startsWith("AD "));
        dialog.findViewById(R.id.adsuyi_gdt_notice_content).performClick();
        dialog.findViewById(R.id.adsuyi_gdt_notice_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("receive gdt-inner-notice-1", "ready", "expose", "click", "close"), heard);
    }
}
