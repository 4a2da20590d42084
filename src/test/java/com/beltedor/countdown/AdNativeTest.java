package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;

import java.util.List;

import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;

/**
 * The native ad list (self-render and template), loaded and shown through ADSuyiNativeAd.
 */
public class AdNativeTest extends AdTestSupport {

    /**
     * Inits the SDK with the configuration and loads the count of the position's native ads; their
     * container back.
     */
    private FrameLayout load(String config, String posId, int count) throws Exception {
        init(config);
        FrameLayout container = container();
        load(new ADSuyiNativeAd(activity), false, ad -> ad.loadAd(posId, count));
        return container;
    }

    @Test
    public void theSelfRenderedListLoadsTheCountAskedAndAShownAdReportsExposeClickAndClose() throws Exception {
        FrameLayout container = load("/adserver/config.json", "YOUR_NATIVE_POSITION_ID", 2);
        assertEquals(List.of("receive 2"), heard);
        ADSuyiNativeAdInfo info = (ADSuyiNativeAdInfo) ads.get(1);
        assertFalse(info.isNativeExpress());
        assertTrue(info.getTitle(), info.getTitle().startsWith("AD "));
        View media = info.getMediaView(container);
        container.addView(media);
        info.registerViewForInteraction(container, media);
        media.performClick();
        media.findViewById(R.id.ad_close).performClick();
        assertEquals(List.of("receive 2", "expose", "click", "close"), heard);
    }

    @Test
    public void theTemplateAdRendersAndShowsInTheContainer() throws Exception {
        FrameLayout container = load("/adserver/config.json", "YOUR_NATIVE_EXPRESS_POSITION_ID", 1);
        ADSuyiNativeAdInfo info = (ADSuyiNativeAdInfo) ads.get(0);
        assertTrue(info.isNativeExpress());
        container.addView(info.getNativeExpressAdView(container));
        info.render(container);
        container.findViewById(R.id.ad_close).performClick();
        assertEquals(List.of("receive 1", "render", "expose", "close"), heard);
    }

    /**
     * The first source's SDK answers an empty list: it fails at once. The second's render type is
     * neither template nor self-render: it loads nothing and its source timeout (1 s) ends it. The
     * third serves.
     */
    @Test
    public void anEmptyListFailsAtOnceAndAnUnknownRenderTypeWaitsForItsTimeout() throws Exception {
        load("/adserver-native-test.json", "NATIVE_FALLBACK", 2);
        assertEquals(List.of(), heard);
        advance(999);
        assertEquals(List.of(), heard);
        advance(1);
        assertEquals(List.of("receive 2"), heard);
    }
}
