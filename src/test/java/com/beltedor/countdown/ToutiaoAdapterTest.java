/*
 * Tests for the toutiao platform's splash, flow splash, feed, template and reward-video formats,
 * each loaded by its position ID through the base class's init and load helpers. Each test then
 * taps views inside the shown ad and compares the recorded callbacks in heard with the expected
 * order of events. Before each test the SDK manager's static instance is cleared.
 */
package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.ADSuyiRewardVodAd;
import cn.zalretro.adsuyi.ad.ADSuyiSplashAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.adapter.toutiao.manager.TTSdkManager;

/**
 * The toutiao platform's formats, loaded and shown through the public ad objects on the app's
 * toutiao positions.
 */
public class ToutiaoAdapterTest extends AdTestSupport {

    /**
     * Clearing the static instance keeps one test's SDK set-up from carrying into the next.
     */
    @Before
    public void freshTTManager() {
        TTSdkManager.instance = null;
    }

    private ADSuyiSplashAd showSplash(String posId) throws Exception {
        init("/adserver/config.json");
        // Loads without showing; only the receive event may be heard before showSplash puts the ad
        // in its container.
        ADSuyiSplashAd splashAd = load(new ADSuyiSplashAd(activity, container()), false, ad -> ad.loadOnly(posId));
        assertEquals(List.of("receive"), heard);
        splashAd.showSplash(splashAd.container);
        idle();
        return splashAd;
    }

    @Test
    public void theSplashShowsCountsDownAndItsSkipClosesIt() throws Exception {
        ADSuyiSplashAd splashAd = showSplash("YOUR_TOUTIAO_SPLASH_POSITION_ID");
        View skip = splashAd.getContainer().findViewById(R.id.ad_skip);
        // The skip button's parent frame holds the AD label as its first child.
        TextView word = (TextView) ((FrameLayout) skip.getParent()).getChildAt(0);
        assertEquals("AD", word.getText().toString());
        // After 2000 ms the skip label counts down to 3.
        advance(2000);
        assertEquals("跳过 3", ((TextView) skip).getText().toString());
        ((View) skip.getParent()).performClick();
        skip.performClick();
        advance(5000);
        assertEquals(List.of("receive", "expose", "click", "skip", "close"), heard);
    }

    @Test
    public void theFlowSplashShowsTheExpressAdUntilItsCloseIsTapped() throws Exception {
        // The flow splash has no skip step; its close control gives close directly after the
        // click.
        ADSuyiSplashAd splashAd = showSplash("YOUR_TOUTIAO_FLOW_SPLASH_POSITION_ID");
        View close = splashAd.getContainer().findViewById(R.id.ad_close);
        ((View) close.getParent()).performClick();
        close.performClick();
        assertEquals(List.of("receive", "expose", "click", "close"), heard);
    }

    @Test
    public void theFeedListIsLaidOutByTheAppAndAShownAdReportsExposeClickAndClose() throws Exception {
        init("/adserver/config.json");
        FrameLayout container = container();
        // Two ads are requested; receive 2 records the count, and the second one is titled AD 2.
        load(new ADSuyiNativeAd(activity), false, ad -> ad.loadAd("YOUR_TOUTIAO_NATIVE_POSITION_ID", 2));
        ADSuyiNativeAdInfo info = (ADSuyiNativeAdInfo) ads.get(1);
        assertEquals("AD 2", info.getTitle());
        // The app adds the media view itself and registers it before the click and close taps.
        View media = info.getMediaView(container);
        container.addView(media);
        info.registerViewForInteraction(container, media);
        media.performClick();
        media.findViewById(R.id.ad_close).performClick();
        assertEquals(List.of("receive 2", "expose", "click", "close"), heard);
    }

    @Test
    public void theTemplateListRendersInTheContainer() throws Exception {
        init("/adserver/config.json");
        FrameLayout container = container();
        load(new ADSuyiNativeAd(activity), false, ad -> ad.loadAd("YOUR_TOUTIAO_NATIVE_EXPRESS_POSITION_ID", 2));
        ADSuyiNativeAdInfo info = (ADSuyiNativeAdInfo) ads.get(0);
        // The template ad reports render before expose once it is rendered into the container.
        container.addView(info.getNativeExpressAdView(container));
        info.render(container);
        container.findViewById(R.id.ad_close).performClick();
        assertEquals(List.of("receive 2", "render", "expose", "close"), heard);
    }

    @Test
    public void theRewardVideoPlaysOverTheActivityRewardsAndCloses() throws Exception {
        init("/adserver/config.json");
        load(new ADSuyiRewardVodAd(activity), false, ad -> ad.loadAd("YOUR_TOUTIAO_REWARD_VOD_POSITION_ID"));
        ((ADSuyiRewardVodAdInfo) ads.get(0)).showRewardVod(activity);
        View close = decorView(R.id.ad_close);
        ((View) close.getParent()).performClick();
        close.performClick();
        // Playback runs to completion and rewards before the click and close taps are recorded.
        assertEquals(List.of("receive", "cache", "expose", "complete", "reward", "click", "close"), heard);
    }
}
