/*
 * Tests the ad SDK's client bidding and parallel rounds for splash, native and draw video
 * positions, recording each callback as a string in heard. splashAd sets up the SDK and the test
 * server once per test and gives a fresh splash ad on each later call. bid and parallel run one
 * round directly on a BidManager or an ADSuyiParallelLoader, while other tests load through the
 * public ad objects. Timing cases read heard before and after advance to show which answers arrive
 * by a round's deadline.
 */
package com.beltedor.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.ADSuyiDrawVodAd;
import cn.zalretro.adsuyi.ad.ADSuyiNativeAd;
import cn.zalretro.adsuyi.ad.ADSuyiSplashAd;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterLoader;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.adapter.iqy.SplashAdLoader;
import cn.zalretro.adsuyi.bidding.queue.BidManager;
import cn.zalretro.adsuyi.core.bidding.queue.callback.BiddingResultCallback;
import cn.zalretro.adsuyi.internal.model.ADSuyiPosIdConfig;
import cn.zalretro.adsuyi.parallel.core.ADSuyiParallelLoader;
import cn.zalretro.adsuyi.parallel.core.ParallelResultListener;
import cn.zalretro.adsuyi.presenter2.SplashAdPresenter;

/**
 * Client bidding and parallel rounds over the iqy adapter, its stand-in pricing the slots (iqy-splash-1 5 yuan,
 * iqy-splash-2 3 yuan, iqy-slow too late, iqy-nofill no ad).
 */
public class AdBiddingTest extends AdTestSupport {

    /**
     * Each call makes a new splash ad whose listener adds to heard. Only the first call in a test
     * runs init; later calls only build a new Activity, reusing the SDK and server.
     */
    private ADSuyiSplashAd splashAd() throws Exception {
        if (server == null) {
            init("/adserver-test.json");
        } else {
            activity = Robolectric.buildActivity(Activity.class).setup().get();
        }
        ADSuyiSplashAd splashAd = new ADSuyiSplashAd(activity, container());
        splashAd.setListener(splashListener(heard));
        return splashAd;
    }

    /**
     * A bid round of the position's sources within 1 s, noting the win/loss notice each source's
     * loader gets and the round's end.
     */
    private BidManager bid(String posId) throws Exception {
        ADSuyiSplashAd ad = splashAd();
        // The cast gives access to the position's platform source list, used for the round.
        ADSuyiPosIdConfig config = (ADSuyiPosIdConfig) ADSuyiSdk.getInstance().getPosIdConfig(posId);
        // An anonymous subclass overrides createLoader so that each bidder gets a splash loader
        // that reports its win or loss notice into heard instead of passing it on.
        BidManager manager = new BidManager(new Handler(Looper.getMainLooper()), config, ad, ad.getListener(),
                new BiddingResultCallback() {
                    public void onBidSuccess() { heard.add("submitted"); }
                    public void onBidFailed() { heard.add("no bid"); }
                }) {
            @Override
            public ADSuyiAdapterLoader createLoader(ADSuyiPlatformPosId bidder) {
                return new SplashAdLoader() {
                    @Override
                    public void adapterBiddingResult(int result, ArrayList prices) {
                        // Result 99 is written as a win; any other code is written as a loss with
                        // that code, followed by the price list the loader got.
                        heard.add(bidder.getPlatformPosId() + (result == 99 ? " win " : " loss " + result + " ") + prices);
                    }
                };
            }
        };
        // The 1000 ms here is the round deadline asserted in atTheDeadlineTheBidsInHandDecide.
        manager.startBid(new ArrayList<>(config.getPlatformPosIds()), 1000);
        idle();
        return manager;
    }

    @Test
    public void theHigherBidWinsAndBothBiddersHearThePrices() throws Exception {
        BidManager manager = bid("SPLASH_BID");
        // The 5 yuan bid beats the 3 yuan one; both bidders get the same price list, highest
        // first, the loser with code 1, and the no-fill source gets no notice.
        assertEquals(List.of("iqy-splash-1 win [5.0, 3.0]", "iqy-splash-2 loss 1 [5.0, 3.0]", "submitted"), heard);
        assertEquals("iqy-splash-1", manager.submittedList.get(0).getPlatformPosId());
        // The no-fill source still follows the winner in submittedList, while the losing bidder
        // does not appear there.
        assertEquals("iqy-nofill", manager.submittedList.get(1).getPlatformPosId());
    }

    @Test
    public void theSplashShowsTheWinnersAdAndTheRoundIsReported() throws Exception {
        splashAd().loadOnly("SPLASH_BID");
        idle();
        assertEquals(List.of("receive iqy-splash-1"), heard);
        // The report is sent after the ad is received, so it is polled with await rather than
        // checked once.
        assertTrue(await(() -> server.reports.stream().anyMatch(r -> r.contains("event=hbGroupWin"))));
    }

    @Test
    public void aGdtBidderHearsItsWinOrLossWithThePricesInFen() throws Exception {
        splashAd().loadOnly("SPLASH_BID_GDT");
        idle();
        splashAd().loadOnly("SPLASH_BID_GDT_LOSS");
        idle();
        assertEquals(List.of("receive gdt-splash-2", "receive iqy-splash-1"), heard);
        // Prices reach the gdt adapter in fen: a 5 yuan winner over a gdt bidder shows as
        // winPrice=500.
        assertEquals(List.of("win gdtsplash2 {expectCostPrice=400, highestLossPrice=300}",
                "loss gdtsplash2 {adnId=2, lossReason=1, winPrice=500}"),
                ShadowLog.getLogsForTag("gdt").stream().map(log -> log.msg).toList());
    }

    @Test
    public void aBidTypeNativeListWinsOverALowerBidderWhoHearsTheWinnersPrice() throws Exception {
        init("/adserver-test.json");
        load(new ADSuyiNativeAd(activity), true, ad -> ad.loadAd("NATIVE_BID", 1));
        assertEquals(List.of("receive 1 iqy-native-1"), heard);
        // Here the winning native bid reaches the losing gdt bidder as 350 fen.
        assertEquals(List.of("loss gdtnative1 {adnId=2, lossReason=1, winPrice=350}"),
                ShadowLog.getLogsForTag("gdt").stream().map(log -> log.msg).toList());
    }

    /**
     * In a bid or a parallel round of draw video sources the app receives the list of the round's winner only.
     */
    @Test
    public void aBidOrParallelRoundOfDrawVideoSourcesGivesTheWinnersList() throws Exception {
        init("/adserver-test.json");
        load(new ADSuyiDrawVodAd(activity), true, ad -> ad.loadAd("DRAW_BID", 1));
        load(new ADSuyiDrawVodAd(activity), true, ad -> ad.loadAd("DRAW_PARALLEL", 1));
        advance(5000);
        // Both rounds deliver the same single source, one receive line each.
        assertEquals(List.of("receive 1 gdt-draw-vod-2", "receive 1 gdt-draw-vod-2"), heard);
    }

    @Test
    public void atTheDeadlineTheBidsInHandDecide() throws Exception {
        bid("SPLASH_BID_SLOW");
        // Before the deadline no bid has been settled, so nothing is heard.
        assertEquals(List.of(), heard);
        advance(1000);
        // At 1000 ms only iqy-splash-2 has bid, so it wins alone, hearing just its own 3 yuan
        // price.
        assertEquals(List.of("iqy-splash-2 win [3.0]", "submitted"), heard);
        advance(4000);
        // The slow source's late answer, 4000 ms after the deadline, adds no notice.
        assertEquals(2, heard.size());
    }

    @Test
    public void withoutBidsTheWaterfallServes() throws Exception {
        splashAd().loadOnly("SPLASH_BID_NONE");
        idle();
        assertEquals(List.of("receive iqy-splash-2"), heard);
    }

    /**
     * A parallel round of the position's sources within 1 s, the splash's presenter as listener.
     */
    private ADSuyiParallelLoader parallel(ADSuyiParallelLoader loader, String posId) throws Exception {
        ADSuyiSplashAd ad = splashAd();
        ADSuyiPosIdConfig config = (ADSuyiPosIdConfig) ADSuyiSdk.getInstance().getPosIdConfig(posId);
        if (loader == null) {
            loader = new ADSuyiParallelLoader(config, new ParallelResultListener() {
                public void onSuccess(ADSuyiPlatformPosId best) { heard.add("best " + best.getPlatformPosId()); }
                public void onFailed() { heard.add("none"); }
            }, "round", null);
        }
        // The position is set on each call, so a reused loader runs its next round for the new
        // position.
        loader.posId = config;
        loader.startLoad(config.getPlatformPosIds(), 1000, 1, ad, new SplashAdPresenter(ad, new Handler(Looper.getMainLooper())));
        idle();
        return loader;
    }

    @Test
    public void aParallelRoundEndsAtItsTimeoutAndTheLoaderServesAgain() throws Exception {
        ADSuyiParallelLoader loader = parallel(null, "SPLASH_PARALLEL_SLOW");
        assertEquals(List.of(), heard);
        advance(1000);
        // At its 1000 ms timeout the round picks from the answers in hand.
        assertEquals(List.of("best iqy-splash-2"), heard);
        advance(4000);
        parallel(loader, "SPLASH_PARALLEL");
        // The same loader object, reused after its first round ended, runs a second round and
        // reports its own best source.
        assertEquals(List.of("best iqy-splash-2", "best iqy-splash-1"), heard);
    }
}
