package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adserver.AdServer;
import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

/**
 * The native ad list (self-render and template), loaded and shown through ADSuyiNativeAd.
 */
public class AdNativeTest extends AppTestBase {
    private AdServer server;
    private final List<String> heard = new ArrayList<>();
    private final List<ADSuyiNativeAdInfo> received = new ArrayList<>();

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private FrameLayout init(String config) throws Exception {
        server = AdTestSupport.startServer(config);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADSuyiSdk.getInstance().init(activity, new ADSuyiInitConfig.Builder().appId("YOUR_APP_ID").build());
        AdTestSupport.awaitConfig();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        return container;
    }

    private ADSuyiNativeAd load(FrameLayout container, String posId, int count) {
        ADSuyiNativeAd nativeAd = new ADSuyiNativeAd((Activity) container.getContext());
        nativeAd.setListener(new ADSuyiNativeAdListener() {
            public void onAdReceive(List<ADSuyiNativeAdInfo> infos) { heard.add("receive " + infos.size()); received.addAll(infos); }
            public void onRenderSuccess(ADSuyiNativeAdInfo info) { heard.add("render"); }
            public void onRenderFailed(ADSuyiNativeAdInfo info, ADSuyiError error) { heard.add("render failed"); }
            public void onAdExpose(ADSuyiNativeAdInfo info) { heard.add("expose"); }
            public void onAdClick(ADSuyiNativeAdInfo info) { heard.add("click"); }
            public void onAdClose(ADSuyiNativeAdInfo info) { heard.add("close"); }
            public void onAdFailed(ADSuyiError error) { heard.add("failed " + error.code); }
        });
        nativeAd.loadAd(posId, count);
        shadowOf(Looper.getMainLooper()).idle();
        return nativeAd;
    }

    @Test
    public void theSelfRenderedListLoadsTheCountAskedAndAShownAdReportsExposeClickAndClose() throws Exception {
        FrameLayout container = init("/adserver/config.json");
        load(container, "YOUR_NATIVE_POSITION_ID", 2);
        assertEquals(List.of("receive 2"), heard);
        ADSuyiNativeAdInfo info = received.get(1);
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
        FrameLayout container = init("/adserver/config.json");
        load(container, "YOUR_NATIVE_EXPRESS_POSITION_ID", 1);
        ADSuyiNativeAdInfo info = received.get(0);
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
        FrameLayout container = init("/adserver-native-test.json");
        load(container, "NATIVE_FALLBACK", 2);
        assertEquals(List.of(), heard);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(List.of(), heard);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("receive 2"), heard);
    }
}
