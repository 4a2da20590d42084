package cn.zalretro.adsuyi.bidding.queue;

import android.os.Handler;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterLoader;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatform;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.bid.ADSuyiBidParams;
import cn.zalretro.adsuyi.bid.ADSuyiBidResponsed;
import cn.zalretro.adsuyi.bid.manager.ADSuyiBidManager;
import cn.zalretro.adsuyi.core.bidding.queue.callback.BiddingResultCallback;
import cn.zalretro.adsuyi.core.platform.AdapterRegistry;
import cn.zalretro.adsuyi.core.report.AdEventTracker;
import cn.zalretro.adsuyi.core.sort.EcpmComparator;
import cn.zalretro.adsuyi.internal.model.ADSuyiPosIdConfig;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客户端竞价：向广告位的每个竞价广告源请求出价，直到全部返回或超时；出价最高者胜出，
 * 胜者和败者都收到带价格列表（元，从高到低）的通知，胜者排在其余广告源（按eCPM排序）之前提交。
 */
public class BidManager {

    /**
     * Hears the round's winner, null when no source bid.
     */
    public interface ResultListener {
        void onBidResult(ADSuyiPlatformPosId winner);
    }

    public final Handler handler;
    public final ADSuyiPosId posId;
    public final ADSuyiAd ad;
    public final ADSuyiAdListener listener;
    public final BiddingResultCallback resultCallback;
    public BidSorter sorter = new BidListSorter();
    public Runnable timeoutRunnable;
    public ResultListener resultListener;
    /**
     * One entry per bidding source, null until its bid arrives; a failed source is removed.
     */
    public final Map<String, ADSuyiBidResponsed> responses = new HashMap<>();
    /**
     * The loaders asked for a bid, by platform position id.
     */
    public final Map<String, ADSuyiAdapterLoader> loaders = new HashMap<>();
    /**
     * The sources whose bid arrived in time.
     */
    public final List<ADSuyiPlatformPosId> bidList = new ArrayList<>();
    /**
     * The waterfall submitted at the end of the round, the winner first.
     */
    public List<ADSuyiPlatformPosId> submittedList;
    public ADSuyiPlatformPosId winner;
    public boolean finished;
    public boolean timedOut;

    public BidManager(Handler handler, ADSuyiPosId posId, ADSuyiAd ad, ADSuyiAdListener listener, BiddingResultCallback resultCallback) {
        this.handler = handler;
        this.posId = posId;
        this.ad = ad;
        this.listener = listener;
        this.resultCallback = resultCallback;
    }

    /**
     * Asks every bid-type source of the list for a bid, within timeout ms; the others make the
     * waterfall the winner is put in front of.
     */
    public void startBid(List<ADSuyiPlatformPosId> platformPosIds, int timeout) {
        List<ADSuyiPlatformPosId> bidders = new ArrayList<>();
        for (ADSuyiPlatformPosId platformPosId : platformPosIds) {
            if (platformPosId.isBidType()) {
                bidders.add(platformPosId);
            }
        }
        List<ADSuyiPlatformPosId> waterfall = new ArrayList<>(platformPosIds);
        sorter.sort(posId, waterfall, null, ad, listener);
        resultListener = new BidCallback(this, waterfall);
        // All placeholders go in first, so a bid that answers at once cannot end the round early.
        for (ADSuyiPlatformPosId bidder : bidders) {
            responses.put(bidder.getPlatformPosId(), null);
        }
        if (!bidders.isEmpty() && timeout > 0) {
            timeoutRunnable = new TimeoutRunnable(this);
            handler.postDelayed(timeoutRunnable, timeout);
        }
        int mode = posId instanceof ADSuyiPosIdConfig ? ((ADSuyiPosIdConfig) posId).getMode() : 0;
        for (ADSuyiPlatformPosId bidder : bidders) {
            ADSuyiPlatform platform = AdapterRegistry.getInstance().getPlatform(bidder.getPlatform());
            ADSuyiAdapterLoader loader = platform == null ? null : createLoader(bidder);
            if (!(loader instanceof ADSuyiBidManager) || !((ADSuyiBidManager) loader).checkAdapterBid()) {
                ADSuyiLogUtil.d("Bidding platform=" + bidder.getPlatform() + ", posId=" + bidder.getPlatformPosId() + " 平台不支持竞价");
                responses.remove(bidder.getPlatformPosId());
                continue;
            }
            loaders.put(bidder.getPlatformPosId(), loader);
            ADSuyiAdapterParams params = new ADSuyiAdapterParams(bidder, platform, mode == 1, 1, posId.getPosId());
            ((ADSuyiBidManager) loader).init(bidder, platform.getAppId(), new ADSuyiBidParams(ad, listener, params));
            ((ADSuyiBidManager) loader).bid(new BidResultHandler(this, bidder));
        }
        checkBidComplete();
    }

    public ADSuyiAdapterLoader createLoader(ADSuyiPlatformPosId bidder) {
        return AdapterRegistry.getInstance().createAdapterLoader(bidder.getPlatform(), ad);
    }

    /**
     * Ends the round once no bid is outstanding.
     */
    public void checkBidComplete() {
        if (isFinished() || responses.containsValue(null)) {
            return;
        }
        dispatchBidResults();
    }

    /**
     * The highest bid that arrived wins.
     */
    public void dispatchBidResults() {
        if (isFinished()) {
            return;
        }
        winner = bidList.isEmpty() ? null : Collections.min(bidList, new EcpmComparator());
        resultListener.onBidResult(winner);
    }

    /**
     * The prices that arrived, yuan, highest first.
     */
    public ArrayList<Double> getPriceList() {
        ArrayList<Double> prices = new ArrayList<>();
        for (ADSuyiPlatformPosId bid : bidList) {
            prices.add(bid.getECPM());
        }
        Collections.sort(prices, new DescendingCpmComparator());
        return prices;
    }

    /**
     * Every bid but the winner's hears it lost on price.
     */
    public void sendLossNotices() {
        ArrayList<Double> prices = getPriceList();
        for (Map.Entry<String, ADSuyiBidResponsed> entry : responses.entrySet()) {
            ADSuyiBidResponsed response = entry.getValue();
            if (response == null || response.getNotice() == null
                    || (winner != null && entry.getKey().equals(winner.getPlatformPosId()))) {
                continue;
            }
            response.getNotice().sendLossNotice(1, prices);
        }
    }

    /**
     * Releases the losers' loaders; the winner's keeps its ad for the waterfall (takeLoader).
     */
    public void releaseBid() {
        for (Map.Entry<String, ADSuyiAdapterLoader> entry : new ArrayList<>(loaders.entrySet())) {
            if (winner == null || !entry.getKey().equals(winner.getPlatformPosId())) {
                entry.getValue().release();
                loaders.remove(entry.getKey());
            }
        }
    }

    /**
     * The bidding loader that holds the source's ad, once; null when the source did not win.
     */
    public ADSuyiAdapterLoader takeLoader(String platformPosId) {
        return loaders.remove(platformPosId);
    }

    public void submitBidList(List<ADSuyiPlatformPosId> list) {
        submittedList = list;
    }

    public void report(String event, String id, double cpm) {
        AdEventTracker.track(event, posId.getPosId(), 1, "bid", null, id + ":" + cpm);
    }

    public void cancel() {
        finished = true;
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
        }
        winner = null;
        releaseBid();
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isTimedOut() {
        return timedOut;
    }

    public void setTimedOut(boolean timedOut) {
        this.timedOut = timedOut;
    }
}
