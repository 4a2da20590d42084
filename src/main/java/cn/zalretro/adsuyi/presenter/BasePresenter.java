package cn.zalretro.adsuyi.presenter;

import android.os.Handler;
import android.text.TextUtils;

import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterIniter;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterLoader;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatform;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdEventListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.ad.listener.ADSuyiReleaseListener;
import cn.zalretro.adsuyi.bidding.queue.BidManager;
import cn.zalretro.adsuyi.common.parallel.ParallelResultDispatcher;
import cn.zalretro.adsuyi.common.state.LoadStateHolder;
import cn.zalretro.adsuyi.core.platform.AdapterRegistry;
import cn.zalretro.adsuyi.core.report.AdEventTracker;
import cn.zalretro.adsuyi.core.report.AdSuccessReporter;
import cn.zalretro.adsuyi.internal.model.ADSuyiPosIdConfig;
import cn.zalretro.adsuyi.parallel.core.ADSuyiParallelLoader;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 描述：广告加载基类：按广告位配置的顺序逐个请求广告源（瀑布流），每个广告源有单独的超时，整个广告位有总超时；
 * The presenter is the loaders' listener: a failing or timed-out source gives way to the next, the
 * first ad received ends the load and reaches the app; when no source is left, or the total time
 * is up, the app hears onAdFailed. It keeps one record per received ad and reports the events.
 */
public abstract class BasePresenter<K extends AdRecord, T extends ADSuyiAdInfo, R extends ADSuyiAdListener,
        E extends ADSuyiAd<R>> implements ADSuyiAdListener, ADSuyiReleaseListener, ADSuyiRequestListener {

    public final E ad;
    public final Handler handler;
    public ADSuyiAdapterLoader adapterLoader;
    public ADSuyiPosId posId;
    public String posIdCode;
    public List<ADSuyiPlatformPosId> platformPosIds;
    public int currentIndex = -1;
    public ADSuyiPlatformPosId currentPosId;
    public int requestMode;
    public int adCount = 1;
    /**
     * The ad format of the presenter (e.g. SplashAd), as the reports name it.
     */
    public String adType;
    public int sourceTimeout;
    public int totalTimeout;
    public boolean hbFallback;
    public boolean destroyed;
    /**
     * Set when the current load has its ad; timeouts and late failures then do nothing.
     */
    public boolean finished;
    public boolean loading;
    /**
     * Set when an ad was received; a format that shows one ad at a time resets it with its records.
     */
    public boolean completed;
    public String traceId;
    public final Map<Integer, K> resultMap = new HashMap<>();
    /**
     * The same map as resultMap, under the name the presenter2 formats use.
     */
    public final Map<Integer, K> records = resultMap;
    /**
     * The failures of the current load's sources, in order.
     */
    public final List<ADSuyiError> descList = new ArrayList<>();
    public ExposureController exposureController;
    public AdSourceTimeoutTask sourceTimeoutTask;
    public Runnable totalTimeoutTask;
    /**
     * The client-bidding round of the load, while it runs; timeoutRunnable goes on with the
     * waterfall it submits.
     */
    public BidManager bidManager;
    public Runnable timeoutRunnable;
    /**
     * With hbFallbackCtl on, what follows a bid round without a winner: HbFallbackTask asks the
     * bidders again as plain requests.
     */
    public Runnable pendingTask;
    /**
     * The parallel round of a position in mode 2 (并发), while it runs; its state, and the
     * dispatcher that hands its result on (ParallelFilterCallback).
     */
    public ADSuyiParallelLoader parallelLoader;
    public LoadStateHolder loadState;
    public final ParallelResultDispatcher dispatcher;

    public BasePresenter(E ad, Handler handler) {
        this.ad = ad;
        this.handler = handler;
        this.adType = ad == null ? null : ad.getClass().getSimpleName().replace("ADSuyi", "");
        this.dispatcher = new ParallelResultDispatcher(handler, new ParallelFilterCallback(this));
        if (ad != null) {
            ad.addReleaseListener(this);
        }
    }

    public abstract K createRecord();

    /**
     * Loads count ads for the position: its sources in order, within the total timeout.
     */
    public void loadAd(ADSuyiPosId posId, int count) {
        if (destroyed || ADSuyiAdUtil.isReleased(ad) || posId == null) {
            return;
        }
        cancelTimers();
        releaseAdapter();
        finishBidding();
        finishParallel();
        this.posId = posId;
        this.posIdCode = posId.getPosId();
        this.adCount = count;
        if (posId instanceof ADSuyiPosIdConfig) {
            ADSuyiPosIdConfig config = (ADSuyiPosIdConfig) posId;
            platformPosIds = config.getPlatformPosIds();
            requestMode = config.getMode();
            sourceTimeout = config.getSourceTimeout();
            totalTimeout = config.getTotalTimeout();
        }
        currentIndex = -1;
        currentPosId = null;
        finished = false;
        hbFallback = false;
        loading = true;
        descList.clear();
        traceId = UUID.randomUUID().toString();
        reportRequest();
        if (totalTimeout > 0) {
            totalTimeoutTask = new Runnable() {
                @Override
                public void run() {
                    if (isFinished()) {
                        return;
                    }
                    releaseAdapter();
                    failAll(-20122, "广告位总超时，广告位总超时时长：" + totalTimeout + "ms");
                }
            };
            handler.postDelayed(totalTimeoutTask, totalTimeout);
        }
        if (!startBidding()) {
            loadNext();
        }
    }

    /**
     * With bid-type sources, asks them for bids first (within the source timeout); the waterfall
     * then runs the winner first, then the other sources by eCPM. False when no source bids.
     */
    public boolean startBidding() {
        boolean hasBidder = false;
        for (int i = 0; platformPosIds != null && i < platformPosIds.size(); i++) {
            hasBidder |= platformPosIds.get(i).isBidType();
        }
        if (!hasBidder) {
            return false;
        }
        final BidManager manager = new BidManager(handler, posId, ad, this, new BiddingCallback(this));
        bidManager = manager;
        pendingTask = posId.getHbFallbackCtl() == 1 ? new HbFallbackTask(this) : null;
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (bidManager != manager || isFinished()) {
                    return;
                }
                if (manager.winner == null && pendingTask != null) {
                    pendingTask.run();
                    return;
                }
                platformPosIds = manager.submittedList;
                currentIndex = -1;
                loadNext();
            }
        };
        manager.startBid(new ArrayList<>(platformPosIds), sourceTimeout);
        return true;
    }

    public void finishBidding() {
        if (bidManager != null) {
            bidManager.cancel();
            bidManager = null;
        }
    }

    /**
     * 请求下一个广告源；没有广告源时整体失败
     */
    public void loadNext() {
        if (isFinished() || ADSuyiAdUtil.isReleased(ad)) {
            return;
        }
        prepareLoad();
        releaseAdapter();
        if (requestMode == 2 && loadState == null && loadParallel()) {
            return;
        }
        currentIndex++;
        if (platformPosIds == null || currentIndex >= platformPosIds.size()) {
            failAll(-20101, "所有三方广告位均没有获取到广告，请结合descList排查原因：" + descList);
            return;
        }
        currentPosId = platformPosIds.get(currentIndex);
        String adPlatform = currentPosId.getPlatform();
        String platformPosId = currentPosId.getPlatformPosId();
        ADSuyiAdapterIniter adapterIniter = AdapterRegistry.getInstance().getAdapterIniter(adPlatform);
        ADSuyiPlatform platform = AdapterRegistry.getInstance().getPlatform(adPlatform);
        if (adapterIniter == null || platform == null) {
            onSourceFailed(ADSuyiError.createErrorDesc(adPlatform, platformPosId, -20101, "平台未初始化或不支持"));
            return;
        }
        String onlySupportPlatform = ad.getOnlySupportPlatform();
        if (!TextUtils.isEmpty(onlySupportPlatform) && !onlySupportPlatform.equals(adPlatform)) {
            onSourceFailed(ADSuyiError.createErrorDesc(adPlatform, platformPosId, -1,
                    "当前广告设置了仅支持 " + onlySupportPlatform + " 平台，无法获取该平台之外的广告"));
            return;
        }
        try {
            adapterLoader = createAdapterLoader(adPlatform, platformPosId, adapterIniter);
            if (adapterLoader == null) {
                onSourceFailed(ADSuyiError.createErrorDesc(adPlatform, platformPosId, -20109, "暂不支持当前广告类型"));
                return;
            }
            AdEventTracker.track("request", posIdCode, adCount, adType, currentPosId, getCurrentPlatformPosId(), getTraceId());
            ADSuyiAdapterParams adapterParams = new ADSuyiAdapterParams(currentPosId, platform, requestMode == 1, adCount, posIdCode);
            startSourceTimer(sourceTimeout);
            adapterLoader.loadAd(ad, adapterParams, this);
        } catch (Throwable e) {
            ADSuyiLogUtil.d("load failed: " + e);
            onSourceFailed(ADSuyiError.createErrorDesc(adPlatform, platformPosId, -20102, "获取广告时发生未知异常"));
        }
    }

    /**
     * 并发: the next sources up to the next bidder are asked at once, within the source timeout;
     * the round's winner (the highest eCPM that filled) is then loaded with the ad it holds. False
     * when the next source is a bidder or none is left.
     */
    public boolean loadParallel() {
        List<ADSuyiPlatformPosId> candidates = new ArrayList<>();
        for (int i = currentIndex + 1; platformPosIds != null && i < platformPosIds.size()
                && !platformPosIds.get(i).isBidType(); i++) {
            candidates.add(platformPosIds.get(i));
        }
        if (candidates.isEmpty()) {
            return false;
        }
        loadState = new LoadStateHolder(candidates);
        parallelLoader = new ADSuyiParallelLoader(posId, new AdLoadStateListener(this), adType, ad.getOnlySupportPlatform());
        parallelLoader.startLoad(candidates, sourceTimeout, adCount, ad, this);
        return true;
    }

    /**
     * After a round: its sources leave the waterfall but the winner, which comes next.
     */
    public void startParallel(List<ADSuyiPlatformPosId> list, LoadStateHolder state) {
        if (list == null || state == null) {
            return;
        }
        List<ADSuyiPlatformPosId> filtered = new ArrayList<>(list);
        for (ADSuyiPlatformPosId candidate : state.getCandidates()) {
            if (candidate != state.getSuccessPosId()) {
                filtered.remove(candidate);
            }
        }
        platformPosIds = filtered;
    }

    public void onParallelDone() {
        loadNext();
    }

    public void finishParallel() {
        if (parallelLoader != null) {
            parallelLoader.cancel();
            parallelLoader = null;
        }
        loadState = null;
        dispatcher.stop();
    }

    public int findIndex(List<ADSuyiPlatformPosId> list, ADSuyiPlatformPosId platformPosId) {
        return list.indexOf(platformPosId);
    }

    public ADSuyiAdapterLoader createAdapterLoader(String platform, String platformPosId, ADSuyiAdapterIniter initer) {
        ADSuyiAdapterLoader bidLoader = bidManager == null ? null : bidManager.takeLoader(platformPosId);
        if (bidLoader != null) {
            return bidLoader;
        }
        ADSuyiAdapterLoader parallelLoaded = parallelLoader == null ? null : parallelLoader.takeController(platformPosId);
        if (parallelLoaded != null) {
            return parallelLoaded;
        }
        return AdapterRegistry.getInstance().createAdapterLoader(platform, ad);
    }

    /**
     * 当前广告源失败：记录错误后请求下一个广告源
     */
    public void onSourceFailed(ADSuyiError error) {
        if (error != null) {
            onLoadFailed(error);
        }
        loadNext();
    }

    public void onLoadFailed(ADSuyiError error) {
        descList.add(error);
        ADSuyiLogUtil.d("广告源获取广告失败 : " + error);
    }

    /**
     * The load ends without an ad: the app hears the error, then the format may refresh later.
     */
    public void failAll(int code, String msg) {
        if (isFinished()) {
            return;
        }
        finished = true;
        loading = false;
        cancelTimers();
        releaseAdapter();
        ADSuyiError error = new ADSuyiError(code, msg);
        ADSuyiLogUtil.d("广告位获取广告失败 : " + error);
        R listener = getListener();
        if (ADSuyiAdUtil.canCallBack(ad) && listener instanceof ADSuyiAdEventListener) {
            ((ADSuyiAdEventListener) listener).onAdFailed(error);
        }
        refresh();
    }

    public void startSourceTimer(int timeout) {
        prepareLoad();
        if (timeout > 0) {
            sourceTimeoutTask = new AdSourceTimeoutTask(this);
            handler.postDelayed(sourceTimeoutTask, timeout);
        }
    }

    /**
     * An ad arrived: the load is over.
     */
    public void resetState() {
        finished = true;
        completed = true;
    }

    /**
     * Stops the current source's timer.
     */
    public void prepareLoad() {
        if (sourceTimeoutTask != null) {
            handler.removeCallbacks(sourceTimeoutTask);
            sourceTimeoutTask = null;
        }
    }

    /**
     * Stops the position's total timer.
     */
    public void onLoadFinished() {
        if (totalTimeoutTask != null) {
            handler.removeCallbacks(totalTimeoutTask);
            totalTimeoutTask = null;
        }
    }

    private void cancelTimers() {
        prepareLoad();
        onLoadFinished();
    }

    public boolean isFinished() {
        return destroyed || finished;
    }

    public boolean hbFallbackActive() {
        return hbFallback;
    }

    public void releaseAdapter() {
        if (adapterLoader != null) {
            adapterLoader.release();
            adapterLoader = null;
        }
    }

    public R getListener() {
        return ad == null ? null : ad.getListener();
    }

    public E getAd() {
        return ad;
    }

    public String getTrackingParams() {
        return getCurrentPlatformPosId();
    }

    public String getTrackingExtras() {
        return getTraceId();
    }

    public String getPosIdCode() {
        return posIdCode;
    }

    public String getPosId() {
        return posIdCode;
    }

    public String getPlatform() {
        return currentPosId == null ? null : currentPosId.getPlatform();
    }

    public String getPlatformPosId() {
        return currentPosId == null ? null : currentPosId.getPlatformPosId();
    }

    public String getCurrentPlatformPosId() {
        return getPlatformPosId();
    }

    public String getReportData() {
        return getCurrentPlatformPosId();
    }

    public String getTraceId() {
        return traceId;
    }

    public String getRequestData() {
        return getTraceId();
    }

    public boolean hasRecord(int hash) {
        return resultMap.containsKey(hash);
    }

    public boolean needsNewRecord(int hash) {
        return !hasRecord(hash);
    }

    public K findRecord(T adInfo) {
        return adInfo == null ? null : resultMap.get(adInfo.hashCode());
    }

    /**
     * Whether this load is the ad's first, not a refresh.
     */
    public boolean isFirstRequest() {
        return true;
    }

    public boolean canRefresh() {
        return false;
    }

    /**
     * Reports the start of a load.
     */
    public void reportRequest() {
        AdSuccessReporter.report("request", getPosIdCode(), adCount, adType, null, getTraceId());
    }

    public void reportClose() {
        AdEventTracker.track("close", getPosIdCode(), 1, adType, currentPosId, getCurrentPlatformPosId());
    }

    /**
     * After a load without an ad; a format that refreshes itself acts here.
     */
    public void refresh() {
    }

    public void onAdExpose(T adInfo) {
        R listener = getListener();
        if (ADSuyiAdUtil.canCallBack(ad) && listener instanceof ADSuyiAdEventListener) {
            ((ADSuyiAdEventListener) listener).onAdExpose(adInfo);
        }
    }

    public void onAdClick(T adInfo) {
        R listener = getListener();
        if (ADSuyiAdUtil.canCallBack(ad) && listener instanceof ADSuyiAdEventListener) {
            ((ADSuyiAdEventListener) listener).onAdClick(adInfo);
        }
    }

    public void onAdClose(T adInfo) {
        reportClose();
        R listener = getListener();
        if (ADSuyiAdUtil.canCallBack(ad) && listener instanceof ADSuyiAdEventListener) {
            ((ADSuyiAdEventListener) listener).onAdClose(adInfo);
        }
    }

    /**
     * A source failed: the next one is asked. After the load ended this does nothing.
     */
    public void onAdFailed(ADSuyiError error) {
        if (isFinished()) {
            return;
        }
        onSourceFailed(error);
    }

    @Override
    public void onRelease(ADSuyiAd releasedAd) {
        release();
    }

    public void release() {
        destroyed = true;
        loading = false;
        cancelTimers();
        releaseAdapter();
        finishBidding();
        finishParallel();
        resultMap.clear();
    }
}
