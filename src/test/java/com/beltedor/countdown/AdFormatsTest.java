/*
 * Tests the banner, floating and interstitial ad formats through their public ad objects,
 * recording every callback in heard. Each test inits the SDK from a config, loads through load,
 * and then acts on the views and ad info the SDK hands back.
 */
package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import cn.zalretro.adsuyi.ad.ADSuyiBannerAd;
import cn.zalretro.adsuyi.ad.ADSuyiInterstitialAd;
import cn.zalretro.adsuyi.ad.ADSuyiSuspendAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.zalretro.adsuyi.presenter2.BannerAdPresenter;
import cn.zalretro.adsuyi.presenter2.SuspendAdPresenter;

/**
 * The SDK's other ad formats, loaded and shown through their public ad objects.
 */
public class AdFormatsTest extends AdTestSupport {

    @Test
    public void theBannerLoadsShowsInItsContainerAndRefreshesAfterItsRefreshTime() throws Exception {
        init("/adserver/config.json");
        FrameLayout container = container();
        load(new ADSuyiBannerAd(activity, container), false, ad -> ad.loadAd("YOUR_BANNER_POSITION_ID"));
        assertEquals(List.of("receive", "expose"), heard);
        TextView title = container.findViewById(R.id.adsuyi_iqy_banner_tv_title);
        String first = title.getText().toString();
        // The assert message is the title itself, so a failure shows what was rendered.
        assertTrue(first, first.startsWith("AD "));
        // The click goes to the banner's content view and is heard as "click".
        container.findViewById(R.id.adsuyi_iqy_banner_content_container).performClick();
        // At 29000 ms the title is unchanged; 1100 ms later, at 30100 ms in all, a new ad has
        // replaced it, so the refresh falls between these two times.
        advance(29000);
        assertEquals(first, ((TextView) container.findViewById(R.id.adsuyi_iqy_banner_tv_title)).getText().toString());
        advance(1100);
        String second = ((TextView) container.findViewById(R.id.adsuyi_iqy_banner_tv_title)).getText().toString();
        assertFalse(first.equals(second));
        // The refresh repeats receive and expose after the click.
        assertEquals(List.of("receive", "expose", "click", "receive", "expose"), heard);
    }

    /**
     * A source answering without an ad has failed: with no other source the app hears the load fail.
     */
    @Test
    public void aBannerOrFloatingAdReceivedWithoutAnAdFails() throws Exception {
        init("/adserver/config.json");
        // The load action is empty, so the presenter call below is the only answer either ad gets.
        ADSuyiBannerAd banner = load(new ADSuyiBannerAd(activity, container()), false, ad -> { });
        // A presenter receiving null stands for a source answering without an ad.
        new BannerAdPresenter(banner, new Handler(Looper.getMainLooper())).onAdReceive(null);
        Fragment fragment = new Fragment();
        // The floating ad takes a Fragment, which commitNow attaches to a running FragmentActivity
        // before the ad is built.
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager()
                .beginTransaction().add(fragment, "ad").commitNow();
        ADSuyiSuspendAd suspend = load(new ADSuyiSuspendAd(fragment, container()), false, ad -> { });
        new SuspendAdPresenter(suspend, new Handler(Looper.getMainLooper())).onAdReceive(null);
        // Both formats report the same failure code.
        assertEquals(List.of("failed -20101", "failed -20101"), heard);
    }

    @Test
    public void theInterstitialLoadsIsReadyAndShowsOverTheActivityUntilClosed() throws Exception {
        init("/adserver/config.json");
        load(new ADSuyiInterstitialAd(activity), false, ad -> ad.loadAd("YOUR_INTERSTITIAL_POSITION_ID"));
        assertEquals(List.of("receive", "ready"), heard);
        ((ADSuyiInterstitialAdInfo) ads.get(0)).showInterstitial(activity);
        clickAndCloseOverlay(0);
        // Expose, click and close follow the two load callbacks in that order.
        assertEquals(List.of("receive", "ready", "expose", "click", "close"), heard);
    }
}
