/*
 * Runs the ksad adapter's formats through the public ADSuyi ad objects and checks the ordered
 * callback strings in heard. It also covers the splash, a config without an app id, and bid win
 * and loss reporting. Each test resets the static KsadInitManager instance first, then loads a
 * JSON config and requests an ad position. Views are reached through the splash container, the ad
 * container, the activity's decor view or the latest dialog. The bidding test reads the messages
 * logged under the ksad tag through ShadowLog.
 */
package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import cn.zalretro.adsuyi.ad.ADSuyiBannerAd;
import cn.zalretro.adsuyi.ad.ADSuyiDrawVodAd;
import cn.zalretro.adsuyi.ad.ADSuyiFullScreenVodAd;
import cn.zalretro.adsuyi.ad.ADSuyiInnerNoticeAd;
import cn.zalretro.adsuyi.ad.ADSuyiInterstitialAd;
import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.ADSuyiRewardVodAd;
import cn.zalretro.adsuyi.ad.ADSuyiSplashAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiDrawVodAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiFullScreenVodAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInnerNoticeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.adapter.ksad.manager.KsadInitManager;

/**
 * The ksad adapter's formats through the public ad objects, over the com.kwad stand-in (slots 9001-000n).
 */
public class KsadAdapterTest extends AdTestSupport {

    @Before
    public void freshKsadManager() {
        // Clears the static instance so that no test reuses a manager set up from an earlier
        // test's config.
        KsadInitManager.instance = null;
    }

    @Test
    public void theKsadSplashShowsIsTappedAndSkipped() throws Exception {
        init("/adserver/config.json");
        ADSuyiSplashAd splashAd = loadSplash("YOUR_KSAD_SPLASH_POSITION_ID");
        // Shows the splash in its own container; the ad view then becomes that container's first
        // child.
        splashAd.showSplash(splashAd.container);
        idle();
        ViewGroup ad = (ViewGroup) splashAd.getContainer().getChildAt(0);
        assertEquals("AD", ((TextView) ad.getChildAt(0)).getText().toString());
        ad.performClick();
        // Two seconds after the tap the skip label reads 跳过 3, so the label changes while the
        // splash is shown.
        advance(2000);
        assertEquals("跳过 3", ((TextView) ad.findViewById(R.id.ad_skip)).getText().toString());
        ad.findViewById(R.id.ad_skip).performClick();
        // After skip, five more seconds pass before the log is checked, and it holds skip followed
        // by close.
        advance(5000);
        assertEquals(List.of("receive 9001-0001", "expose", "click", "skip", "close"), heard);
    }

    @Test
    public void theKsadBannerShowsItsTemplateIsClickedAndClosed() throws Exception {
        init("/adserver/config.json");
        FrameLayout container = container();
        // In this banner test the receive entry carries no ad id, so only event names are
        // compared.
        load(new ADSuyiBannerAd(activity, container), false, ad -> ad.loadAd("YOUR_KSAD_BANNER_POSITION_ID"));
        TextView desc = container.findViewById(R.id.adsuyi_kuaishou_banner_tv_desc);
        assertEquals("AD", desc.getText().toString());
        desc.performClick();
        advance(1000);
        container.findViewById(R.id.adsuyi_kuaishou_banner_iv_close).performClick();
        // The banner's own close button reports close after the click on its description.
        assertEquals(List.of("receive", "expose", "click", "close"), heard);
    }

    @Test
    public void theKsadInterstitialIsReadyAndShowsOverTheActivityUntilClosed() throws Exception {
        init("/adserver/config.json");
        load(new ADSuyiInterstitialAd(activity), false, ad -> ad.loadAd("YOUR_KSAD_INTERSTITIAL_POSITION_ID"));
        ((ADSuyiInterstitialAdInfo) ads.get(0)).showInterstitial(activity);
        clickAndCloseOverlay(0);
        assertEquals(List.of("receive", "ready", "expose", "click", "close"), heard);
    }

    @Test
    public void theKsadRewardVideoPlaysOverTheActivityRewardsAndCloses() throws Exception {
        init("/adserver/config.json");
        load(new ADSuyiRewardVodAd(activity), false, ad -> ad.loadAd("YOUR_KSAD_REWARD_VOD_POSITION_ID"));
        ((ADSuyiRewardVodAdInfo) ads.get(0)).showRewardVod(activity);
        clickAndCloseOverlay(5000);
        // Same order as the gdt reward video: cache after receive, then complete and reward before
        // close.
        assertEquals(List.of("receive", "cache", "expose", "click", "complete", "reward", "close"), heard);
    }

    @Test
    public void theKsadFullScreenVideoSkippedBeforeItsEndCloses() throws Exception {
        init("/adserver/config.json");
        load(new ADSuyiFullScreenVodAd(activity), false, ad -> ad.loadAd("YOUR_KSAD_FULL_SCREEN_VOD_POSITION_ID"));
        ((ADSuyiFullScreenVodAdInfo) ads.get(0)).showFullScreenVod(activity);
        // The skip button sits in the activity's decor view; tapping it before the end gives close
        // with no click or complete entry.
        decorView(R.id.ad_skip).performClick();
        advance(5000);
        assertEquals(List.of("receive", "cache", "expose", "close"), heard);
    }

    @Test
    public void theKsadInAppNoticeShowsInTheSdkNoticeAndIsClicked() throws Exception {
        init("/adserver/config.json");
        load(new ADSuyiInnerNoticeAd(activity), false, ad -> ad.loadAd("YOUR_KSAD_INNER_NOTICE_POSITION_ID"));
        ((ADSuyiInnerNoticeAdInfo) ads.get(0)).showInnerNotice(activity);
        idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("AD", ((TextView) notice.findViewById(R.id.adsuyi_notice_title)).getText().toString());
        notice.findViewById(R.id.adsuyi_notice_click).performClick();
        // Only click is logged, because this test closes nothing.
        assertEquals(List.of("receive", "ready", "expose", "click"), heard);
    }

    @Test
    public void theKsadNativeListsShowTheTemplateAdAndTheSelfRenderedOnes() throws Exception {
        init("/adserver/config.json");
        FrameLayout container = container();
        // The first load asks for one template ad, which lands at index 0 of ads.
        load(new ADSuyiNativeAd(activity), false, ad -> ad.loadAd("YOUR_KSAD_NATIVE_EXPRESS_POSITION_ID", 1));
        ADSuyiNativeAdInfo express = (ADSuyiNativeAdInfo) ads.get(0);
        container.addView(express.getNativeExpressAdView(container));
        express.render(container);
        idle();
        container.findViewById(R.id.ad_close).performClick();
        // Empties the container before the second half reuses it.
        container.removeAllViews();

        load(new ADSuyiNativeAd(activity), false, ad -> ad.loadAd("YOUR_KSAD_NATIVE_POSITION_ID", 2));
        // ads keeps growing across loads: index 0 is the template ad and 1 and 2 are the two
        // self-rendered ones, so this is the second of those.
        ADSuyiNativeAdInfo info = (ADSuyiNativeAdInfo) ads.get(2);
        assertEquals("AD", info.getTitle());
        TextView title = new TextView(activity);
        container.addView(title);
        info.registerViewForInteraction(container, title);
        title.performClick();
        View close = new View(activity);
        info.registerCloseView(close);
        close.performClick();
        // heard also spans both loads: three entries for the template ad, then four for the
        // self-rendered one.
        assertEquals(List.of("receive 1", "expose", "close", "receive 2", "expose", "click", "close"), heard);
    }

    @Test
    public void theKsadDrawVideosShowPlayAndAreClicked() throws Exception {
        init("/adserver/config.json");
        FrameLayout container = container();
        load(new ADSuyiDrawVodAd(activity), false, ad -> ad.loadAd("YOUR_KSAD_DRAW_VOD_POSITION_ID", 2));
        // Index 1 is the second of the two draw ads requested.
        ADSuyiDrawVodAdInfo info = (ADSuyiDrawVodAdInfo) ads.get(1);
        // The app takes the media view and adds it, and only then calls render; the view's first
        // child is the AD label.
        View video = info.getMediaView(container);
        container.addView(video);
        info.render(container);
        assertEquals("AD", ((TextView) ((ViewGroup) video).getChildAt(0)).getText().toString());
        video.performClick();
        assertEquals(List.of("receive 2", "expose", "click"), heard);
    }

    @Test
    public void withoutAnAppIdTheKsadSourceFailsItsLoad() throws Exception {
        // This config gives the ksad source no app id.
        init("/adserver-ksad-noappid.json");
        loadSplash("KSAD_SPLASH");
        assertEquals(1, heard.size());
        // The single entry is a failure with code -20101 and a message about the missing app id;
        // the entry also serves as the assertion's message.
        assertTrue(heard.get(0), heard.get(0).startsWith("failed -20101") && heard.get(0).contains("appid is null"));
    }

    @Test
    public void aKsadBidderHearsItsWinOrLossWithThePricesInFen() throws Exception {
        init("/adserver-ksad.json");
        // On one position ksad wins the bid and its ad is received; on the other a different
        // source wins and supplies iqy-splash-1.
        loadSplash("KSAD_BID_WIN");
        loadSplash("KSAD_BID_LOSS");
        assertEquals(List.of("receive 9001-0001", "receive iqy-splash-1"), heard);
        // On the win ksad is told its price of 450 and the bid price of 300; on the loss it gets
        // reason 2 and the winning price of 500. Both lines name the ad 90010001.
        assertEquals(List.of("win 90010001 ecpm=450 bidEcpm=300", "loss 90010001 reason=2 winEcpm=500"),
                ShadowLog.getLogsForTag("ksad").stream().map(log -> log.msg).toList());
    }
}
