/*
 * Drives each gdt ad format through the public ADSuyi ad objects and checks that the callbacks
 * arrive in order. Every test first loads the shared JSON config with init. Most then call load
 * with an ADSuyi ad and a lambda that requests a position; the loaded infos land in ads, and each
 * callback is added to heard as a short string. Views are then found in the container, the
 * activity's overlay or the latest dialog and clicked, while idle and advance move the main looper
 * and the simulated clock. Each test ends by comparing heard with the exact expected sequence.
 */
package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.zalretro.adsuyi.ad.ADSuyiBannerAd;
import cn.zalretro.adsuyi.ad.ADSuyiDrawVodAd;
import cn.zalretro.adsuyi.ad.ADSuyiFullScreenVodAd;
import cn.zalretro.adsuyi.ad.ADSuyiInnerNoticeAd;
import cn.zalretro.adsuyi.ad.ADSuyiInterstitialAd;
import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.ADSuyiRewardVodAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiDrawVodAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiFullScreenVodAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInnerNoticeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.adapter.gdt.BannerAdLoader;
import cn.zalretro.adsuyi.adapter.gdt.widget.AdContainerView;

/**
 * The gdt platform's formats (com.qq.e stand-in), each through its public ad object on the example
 * configuration's gdt position.
 */
public class GdtAdapterTest extends AdTestSupport {

    @Test
    public void theGdtBannerShowsInItsContainerAndIsClickedAndClosed() throws Exception {
        init("/adserver/config.json");
        FrameLayout container = container();
        // The receive entry names the served ad, gdt-banner-1, so the final assertion also checks
        // which ad came back.
        load(new ADSuyiBannerAd(activity, container), true, ad -> ad.loadAd("YOUR_GDT_BANNER_POSITION_ID"));
        View close = container.findViewById(R.id.ad_close);
        // The close button and the AD label share a parent: the label is that layout's first
        // child, and the layout itself is the ad view whose click is reported.
        assertEquals("AD", ((TextView) ((FrameLayout) close.getParent()).getChildAt(0)).getText().toString());
        ((View) close.getParent()).performClick();
        // Tapping close after the ad body puts close last; the earlier tap on the body gave the
        // single click entry.
        close.performClick();
        assertEquals(List.of("receive gdt-banner-1", "expose", "click", "close"), heard);
    }

    @Test
    public void aRefreshedGdtBannerTakesThePlaceOfTheOldOne() throws Exception {
        init("/adserver/config.json");
        FrameLayout container = container();
        load(new ADSuyiBannerAd(activity, container), true, ad -> ad.loadAd("YOUR_GDT_BANNER_POSITION_ID"));
        // 30.1 seconds of simulated time bring exactly one refresh, as heard gains a second
        // receive and expose pair.
        advance(30100);
        assertEquals(List.of("receive gdt-banner-1", "expose", "receive gdt-banner-1", "expose"), heard);
        // A single child means the refreshed banner replaced the first view rather than being
        // added beside it.
        assertEquals(1, container.getChildCount());
    }

    /**
     * Loaded without a size, the banner takes the container's width and its own height.
     */
    @Test
    public void aGdtBannerLoadedWithoutASizeIsShownAtTheContainersWidth() throws Exception {
        init("/adserver/config.json");
        BannerAdLoader loader = new BannerAdLoader();
        // Calls the adapter's loader directly, skipping the public ad object, so the null argument
        // reaches it unchanged.
        loader.adapterLoadAd(activity, "gdtbanner1", null);
        // Runs the queued load work before show is called.
        idle();
        FrameLayout container = container();
        loader.adapterShow(container);
        // Views report zero width until a layout pass has run, so simulated time passes before the
        // sizes are read.
        advance(100);
        assertEquals(container.getWidth(), container.getChildAt(0).getWidth());
        assertTrue(container.getChildAt(0).getHeight() > 0);
    }

    @Test
    public void theGdtInterstitialIsReadyAndShowsOverTheActivityUntilClosed() throws Exception {
        init("/adserver/config.json");
        // The interstitial reports ready after receive and before it is shown.
        load(new ADSuyiInterstitialAd(activity), true, ad -> ad.loadAd("YOUR_GDT_INTERSTITIAL_POSITION_ID"));
        ((ADSuyiInterstitialAdInfo) ads.get(0)).showInterstitial(activity);
        // Passes 0 where the reward video passes 5000; only the reward run also logs complete and
        // reward before close.
        clickAndCloseOverlay(0);
        assertEquals(List.of("receive gdt-interstitial-1", "ready", "expose", "click", "close"), heard);
    }

    /**
     * The app lays out the ad's title itself; registering wraps its views in the SDK's container,
     * which a second registration of the same container reuses.
     */
    @Test
    public void aGdtSelfRenderedAdIsLaidOutByTheAppAndReportsExposeClickAndClose() throws Exception {
        init("/adserver/config.json");
        // The second argument asks for two ads, and the receive entry starts with that count; the
        // test lays out the second one.
        load(new ADSuyiNativeAd(activity), true, ad -> ad.loadAd("YOUR_GDT_NATIVE_POSITION_ID", 2));
        ADSuyiNativeAdInfo info = (ADSuyiNativeAdInfo) ads.get(1);
        FrameLayout container = new FrameLayout(activity);
        TextView title = new TextView(activity);
        title.setText(info.getTitle());
        TextView close = new TextView(activity);
        container.addView(title);
        container.addView(close);
        activity.setContentView(container);
        info.registerViewForInteraction(container, title);
        info.registerViewForInteraction(container, title);
        // The close view is registered apart from the click views, so tapping it reports close
        // instead of click.
        info.registerCloseView(close);
        title.performClick();
        close.performClick();
        // A single child means title and close no longer sit directly in the app's container but
        // under one SDK wrapper.
        assertEquals(1, container.getChildCount());
        assertEquals(AdContainerView.class, container.getChildAt(0).getClass());
        assertEquals(container.getChildAt(0), title.getParent());
        assertEquals(List.of("receive 2 gdt-native-1", "expose", "click", "close"), heard);
    }

    @Test
    public void aGdtTemplateAdRendersInTheContainerAndCloses() throws Exception {
        init("/adserver/config.json");
        // Requests one template ad; here the SDK supplies the view, and the app only adds it and
        // calls render.
        load(new ADSuyiNativeAd(activity), true, ad -> ad.loadAd("YOUR_GDT_NATIVE_EXPRESS_POSITION_ID", 1));
        ADSuyiNativeAdInfo info = (ADSuyiNativeAdInfo) ads.get(0);
        FrameLayout container = container();
        container.addView(info.getNativeExpressAdView(container));
        // render runs once the view is in the container and logs render before expose.
        info.render(container);
        // The close button comes from the rendered template; no click is logged because only close
        // is tapped.
        container.findViewById(R.id.ad_close).performClick();
        assertEquals(List.of("receive 1 gdt-native-express-1", "render", "expose", "close"), heard);
    }

    @Test
    public void aGdtDrawVideoAdShowsItsMediaViewAndIsClicked() throws Exception {
        init("/adserver/config.json");
        load(new ADSuyiDrawVodAd(activity), true, ad -> ad.loadAd("YOUR_GDT_DRAW_VOD_POSITION_ID", 2));
        FrameLayout container = container();
        ((ADSuyiDrawVodAdInfo) ads.get(0)).render(container);
        FrameLayout media = (FrameLayout) ((FrameLayout) container.getChildAt(0)).getChildAt(0);
        // The media view begins with the AD label, and a tap on the media view itself reports the
        // click.
        assertEquals("AD", ((TextView) media.getChildAt(0)).getText().toString());
        media.performClick();
        assertEquals(List.of("receive 2 gdt-draw-vod-1", "expose", "click"), heard);
    }

    @Test
    public void aGdtRewardVideoPlaysOverTheActivityRewardsAndCloses() throws Exception {
        init("/adserver/config.json");
        load(new ADSuyiRewardVodAd(activity), true, ad -> ad.loadAd("YOUR_GDT_REWARD_VOD_POSITION_ID"));
        ((ADSuyiRewardVodAdInfo) ads.get(0)).showRewardVod(activity);
        clickAndCloseOverlay(5000);
        // Compared with the interstitial, the reward video logs cache after receive, then complete
        // and reward between click and close.
        assertEquals(List.of("receive gdt-reward-vod-1", "cache", "expose", "click", "complete", "reward", "close"), heard);
    }

    @Test
    public void aGdtFullScreenVideoShowsOverTheActivityUntilClosed() throws Exception {
        init("/adserver/config.json");
        load(new ADSuyiFullScreenVodAd(activity), true, ad -> ad.loadAd("YOUR_GDT_FULL_SCREEN_VOD_POSITION_ID"));
        ((ADSuyiFullScreenVodAdInfo) ads.get(0)).showFullScreenVod(activity);
        clickAndCloseOverlay(0);
        assertEquals(List.of("receive gdt-full-screen-vod-1", "cache", "expose", "click", "close"), heard);
    }

    @Test
    public void aGdtInAppNoticeShowsItsAdInADialogThatIsClickedAndClosed() throws Exception {
        init("/adserver/config.json");
        load(new ADSuyiInnerNoticeAd(activity), true, ad -> ad.loadAd("YOUR_GDT_INNER_NOTICE_POSITION_ID"));
        ((ADSuyiInnerNoticeAdInfo) ads.get(0)).showInnerNotice(activity);
        // Runs the posted show so that the notice dialog exists before it is looked up.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title begins with the AD label followed by a space and further text.
        assertTrue(((TextView) dialog.findViewById(R.id.adsuyi_gdt_notice_title)).getText().toString().startsWith("AD "));
        dialog.findViewById(R.id.adsuyi_gdt_notice_content).performClick();
        dialog.findViewById(R.id.adsuyi_gdt_notice_close).performClick();
        // The close button dismisses the dialog as well as logging close.
        assertFalse(dialog.isShowing());
        assertEquals(List.of("receive gdt-inner-notice-1", "ready", "expose", "click", "close"), heard);
    }
}
