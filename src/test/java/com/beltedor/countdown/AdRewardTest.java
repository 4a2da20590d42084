/*
 * Loads a reward video from the server configuration with the recorder from AdTestSupport, shows
 * it over the activity and taps its close control, then checks the callbacks the app heard, in
 * order. A second show of the same ad checks which callbacks are not sent again.
 */
package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.List;

import cn.zalretro.adsuyi.ad.ADSuyiRewardVodAd;
import cn.zalretro.adsuyi.ad.data.ADSuyiRewardVodAdInfo;

/**
 * The reward video, loaded and shown through its public ad object.
 */
public class AdRewardTest extends AdTestSupport {

    private void loadRewardVod() throws Exception {
        init("/adserver/config.json");
        // Without sources, the recorder notes a bare "receive" with no platform position id. The
        // received ad becomes the first entry of ads.
        load(new ADSuyiRewardVodAd(activity), false, ad -> ad.loadAd("YOUR_REWARD_VOD_POSITION_ID"));
        assertEquals(List.of("receive"), heard);
    }

    /**
     * Shows the first received ad over the activity. closeOverlay also asserts that the close
     * control has left the window.
     */
    private void showAndClose() {
        ((ADSuyiRewardVodAdInfo) ads.get(0)).showRewardVod(activity);
        closeOverlay();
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
        // The list is emptied so that only the second show's callbacks are compared.
        heard.clear();
        showAndClose();
        assertEquals(List.of("expose", "reward", "close"), heard);
    }
}
