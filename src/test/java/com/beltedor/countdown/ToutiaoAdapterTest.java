package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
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
import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.ADSuyiRewardVodAd;
import cn.zalretro.adsuyi.ad.ADSuyiSplashAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiSplashAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiRewardVodAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.zalretro.adsuyi.adapter.toutiao.manager.TTSdkManager;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

/**
 * The toutiao platform's formats, loaded and shown through the public ad objects on the app's
 * toutiao positions.
 */
public class ToutiaoAdapterTest extends AppTestBase {
    private AdServer server;
    private final List<String> heard = new ArrayList<>();

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private Activity init() throws Exception {
        TTSdkManager.instance = null;
        server = AdTestSupport.startServer("/adserver/config.json");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADSuyiSdk.getInstance().init(activity, new ADSuyiInitConfig.Builder().appId("YOUR_APP_ID").build());
        AdTestSupport.awaitConfig();
        return activity;
    }

    private ADSuyiSplashAd showSplash(String posId) throws Exception {
        Activity activity = init();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ADSuyiSplashAd splashAd = new ADSuyiSplashAd(activity, container);
        splashAd.setListener(new ADSuyiSplashAdListener<ADSuyiSplashAdInfo>() {
            public void onAdReceive(ADSuyiSplashAdInfo info) { heard.add("receive"); }
            public void onAdExpose(ADSuyiSplashAdInfo info) { heard.add("expose"); }
            public void onAdClick(ADSuyiSplashAdInfo info) { heard.add("click"); }
            public void onAdSkip(ADSuyiSplashAdInfo info) { heard.add("skip"); }
            public void onAdClose(ADSuyiSplashAdInfo info) { heard.add("close"); }
            public void onADTick(long millisUntilFinished) { heard.add("tick"); }
            public void onReward(ADSuyiSplashAdInfo info) { heard.add("reward"); }
            public void onAdFailed(ADSuyiError error) { heard.add("failed " + error.code); }
        });
        splashAd.loadOnly(posId);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("receive"), heard);
        splashAd.showSplash(container);
        shadowOf(Looper.getMainLooper()).idle();
        return splashAd;
    }

    @Test
    public void theSplashShowsCountsDownAndItsSkipClosesIt() throws Exception {
        ADSuyiSplashAd splashAd = showSplash("YOUR_TOUTIAO_SPLASH_POSITION_ID");
        View skip = splashAd.getContainer().findViewById(R.id.ad_skip);
        TextView word = (TextView) ((FrameLayout) skip.getParent()).getChildAt(0);
        assertEquals("AD", word.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("跳过 3", ((TextView) skip).getText().toString());
        ((View) skip.getParent()).performClick();
        skip.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(List.of("receive", "expose", "click", "skip", "close"), heard);
    }

    @Test
    public void theFlowSplashShowsTheExpressAdUntilItsCloseIsTapped() throws Exception {
        ADSuyiSplashAd splashAd = showSplash("YOUR_TOUTIAO_FLOW_SPLASH_POSITION_ID");
        View close = splashAd.getContainer().findViewById(R.id.ad_close);
        ((View) close.getParent()).performClick();
        close.performClick();
        assertEquals(List.of("receive", "expose", "click", "close"), heard);
    }

    private List<ADSuyiNativeAdInfo> loadNative(Activity activity, String posId) {
        List<ADSuyiNativeAdInfo> received = new ArrayList<>();
        ADSuyiNativeAd nativeAd = new ADSuyiNativeAd(activity);
        nativeAd.setListener(new ADSuyiNativeAdListener() {
            public void onAdReceive(List<ADSuyiNativeAdInfo> infos) { heard.add("receive " + infos.size()); received.addAll(infos); }
            public void onRenderSuccess(ADSuyiNativeAdInfo info) { heard.add("render"); }
            public void onRenderFailed(ADSuyiNativeAdInfo info, ADSuyiError error) { heard.add("render failed"); }
            public void onAdExpose(ADSuyiNativeAdInfo info) { heard.add("expose"); }
            public void onAdClick(ADSuyiNativeAdInfo info) { heard.add("click"); }
            public void onAdClose(ADSuyiNativeAdInfo info) { heard.add("close"); }
            public void onAdFailed(ADSuyiError error) { heard.add("failed " + error.code); }
        });
        nativeAd.loadAd(posId, 2);
        shadowOf(Looper.getMainLooper()).idle();
        return received;
    }

    @Test
    public void theFeedListIsLaidOutByTheAppAndAShownAdReportsExposeClickAndClose() throws Exception {
        Activity activity = init();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ADSuyiNativeAdInfo info = loadNative(activity, "YOUR_TOUTIAO_NATIVE_POSITION_ID").get(1);
        assertEquals("AD 2", info.getTitle());
        View media = info.getMediaView(container);
        container.addView(media);
        info.registerViewForInteraction(container, media);
        media.performClick();
        media.findViewById(R.id.ad_close).performClick();
        assertEquals(List.of("receive 2", "expose", "click", "close"), heard);
    }

    @Test
    public void theTemplateListRendersInTheContainer() throws Exception {
        Activity activity = init();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ADSuyiNativeAdInfo info = loadNative(activity, "YOUR_TOUTIAO_NATIVE_EXPRESS_POSITION_ID").get(0);
        container.addView(info.getNativeExpressAdView(container));
        info.render(container);
        container.findViewById(R.id.ad_close).performClick();
        assertEquals(List.of("receive 2", "render", "expose", "close"), heard);
    }

    @Test
    public void theRewardVideoPlaysOverTheActivityRewardsAndCloses() throws Exception {
        Activity activity = init();
        List<ADSuyiRewardVodAdInfo> received = new ArrayList<>();
        ADSuyiRewardVodAd rewardVodAd = new ADSuyiRewardVodAd(activity);
        rewardVodAd.setListener(new ADSuyiRewardVodAdListener() {
            public void onAdReceive(ADSuyiRewardVodAdInfo info) { heard.add("receive"); received.add(info); }
            public void onVideoCache(ADSuyiRewardVodAdInfo info) { heard.add("cache"); }
            public void onAdExpose(ADSuyiRewardVodAdInfo info) { heard.add("expose"); }
            public void onVideoComplete(ADSuyiRewardVodAdInfo info) { heard.add("complete"); }
            public void onVideoError(ADSuyiRewardVodAdInfo info, ADSuyiError error) { heard.add("error"); }
            public void onReward(ADSuyiRewardVodAdInfo info) { heard.add("reward"); }
            public void onAdClick(ADSuyiRewardVodAdInfo info) { heard.add("click"); }
            public void onAdClose(ADSuyiRewardVodAdInfo info) { heard.add("close"); }
            public void onAdFailed(ADSuyiError error) { heard.add("failed " + error.code); }
        });
        rewardVodAd.loadAd("YOUR_TOUTIAO_REWARD_VOD_POSITION_ID");
        shadowOf(Looper.getMainLooper()).idle();
        received.get(0).showRewardVod(activity);
        View close = activity.getWindow().getDecorView().findViewById(R.id.ad_close);
        ((View) close.getParent()).performClick();
        close.performClick();
        assertEquals(List.of("receive", "cache", "expose", "complete", "reward", "click", "close"), heard);
    }
}
