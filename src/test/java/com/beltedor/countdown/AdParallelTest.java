package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

import cn.zalretro.adsuyi.ad.ADSuyiSplashAd;

/**
 * Positions in parallel mode (mode 2) and with HB fallback, loaded through the splash over the iqy
 * stand-in (iqy-splash-1 5 yuan, iqy-splash-2 3 yuan, iqy-slow too late, iqy-nofill no ad).
 */
public class AdParallelTest extends AdTestSupport {

    private void initAndLoad(String posId) throws Exception {
        init("/adserver-parallel.json");
        ADSuyiSplashAd splashAd = new ADSuyiSplashAd(activity, container());
        splashAd.setListener(splashListener(heard));
        splashAd.loadOnly(posId);
        idle();
    }

    @Test
    public void aParallelPositionGetsTheHighestEcpmThatFilled() throws Exception {
        initAndLoad("PARALLEL");
        assertEquals(List.of("receive iqy-splash-1"), heard);
    }

    /**
     * Both slow sources are asked at once: the position fails at the one source timeout (in turn it would take two).
     */
    @Test
    public void whenNothingInTheRoundFillsThePositionFails() throws Exception {
        initAndLoad("PARALLEL_NONE");
        assertEquals(List.of(), heard);
        advance(1000);
        assertEquals(List.of("failed -20101"), heard);
    }

    @Test
    public void afterABidRoundWithoutBidsHbFallbackAsksTheBidderAgainBeforeTheWaterfall() throws Exception {
        initAndLoad("HB_FALLBACK");
        advance(1000);
        assertEquals(List.of(), heard);
        assertTrue(await(() -> server.reports.stream()
                .anyMatch(r -> r.contains("event=request") && r.contains("platformPosId=iqy-slow"))));
        advance(1000);
        assertEquals(List.of("receive iqy-splash-2"), heard);
    }
}
