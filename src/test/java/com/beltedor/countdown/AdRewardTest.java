package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import adserver.AdServer;
import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.ADSuyiRewardVodAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiRewardVodAdListener;
import cn.zalretro.adsuyi.config.ADSuyiInitConfig;

/**
 * The reward video, loaded and shown through its public ad object.
 */
public class AdRewardTest extends AppTestBase {
    private AdServer server;
    private Activity activity;
    private final List<String> heard = new ArrayList<>();
    private final List<ADSuyiRewardVodAdInfo> received = new ArrayList<>();

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private void loadRewardVod() throws Exception {
        server = AdTestSupport.startServer("/adserver/config.json");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ADSuyiSdk.getInstance().init(activity, new ADSuyiInitConfig.Builder().appId("YOUR_APP_ID").build());
        AdTestSupport.awaitConfig();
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
        rewardVodAd.loadAd("YOUR_REWARD_VOD_POSITION_ID");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("receive"), heard);
    }

    private void showAndClose() {
        received.get(0).showRewardVod(activity);
        View close = activity.getWindow().getDecorView().findViewById(R.id.ad_close);
        close.performClick();
        assertNull(activity.getWindow().getDecorView().findViewById(R.id.ad_close));
    }

    @Test
    public void theRewardVideoLoadsPlaysOverTheActivityRewardsAndCloses() throws Exception {
        loadRewardVod();
        showAndClose();
        assertEquals(List.of("receive", "cache", "expose", "complete", "reward", "close"), heard);
    }

    @Test
    public void theSameAdShownAgainDoesNotTellItsVideoCachedOrCompleteAgain() throws Exception {
        loadRewardVod();
        showAndClose();
        heard.clear();
        showAndClose();
        assertEquals(List.of("expose", "reward", "close"), heard);
    }
}
