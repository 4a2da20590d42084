/*
 * Runs one round of parallel ad requests for a position and reports a single outcome. startLoad
 * filters the sources by platform, opens a pending slot per source in resultMap, arms a
 * main-looper timeout and starts each source's controller with a PlatformLoadCallback. Those
 * callbacks fill or drop slots and call checkAllLoaded, which dispatches once no slot is pending.
 * Whichever comes first, that check or ParallelTimeoutTask, calls dispatchResult, which reports
 * exactly once by latching the cancelled flag. startLoad resets the shared state, so the loader
 * can run again for a new round.
 */
package cn.zalretro.adsuyi.parallel.core;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.zalretro.adsuyi.adapter.parallel.ParallelControllerFactory;
import cn.zalretro.adsuyi.core.report.AdEventTracker;
import cn.zalretro.adsuyi.presenter.ADSuyiRequestListener;
import cn.zalretro.adsuyi.core.sort.EcpmComparator;
import cn.zalretro.adsuyi.internal.model.AdRequestInfo;
import cn.zalretro.adsuyi.internal.model.ADSuyiPosIdConfig;
import cn.zalretro.adsuyi.core.platform.AdapterRegistry;
import cn.zalretro.adsuyi.ad.ADSuyiAd;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterLoader;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.data.ADSuyiPosId;
import cn.zalretro.adsuyi.ad.listener.ADSuyiAdListener;
import cn.zalretro.adsuyi.parallel.interf.ADSuyiPreLoadParams;
import cn.zalretro.adsuyi.parallel.interf.ParallelAdLoadController;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 并发请求处理器
 *
 * <p>
 * 并发请求处理器，通过本类可以统一管理并发逻辑：超时、成功失败回调
 */
public class ADSuyiParallelLoader {

    /**
     * 广告位
     */
    public ADSuyiPosId posId;
    /**
     * 广告对象
     */
    public ADSuyiAd ad;
    /**
     * 请求ID
     */
    public String sourceId;
    /**
     * 场景
     */
    public int sceneType = 1;
    /**
     * 请求回调
     */
    public ParallelResultListener callback;
    /**
     * 广告客户端回调
     */
    public ADSuyiAdListener listener;
    /**
     * 并发候选列表
     */
    public ArrayList candidates;
    /**
     * 并发成功列表
     */
    public ArrayList<ADSuyiPlatformPosId> successList;
    /**
     * 排序器
     */
    public EcpmComparator comparator;
    /**
     * 结果集合
     */
    public HashMap<String, ADSuyiPlatformPosId> resultMap;
    /**
     * The sources' loaders, by platform position id; the winner's holds its ad (takeController).
     */
    public final HashMap<String, ParallelAdLoadController> controllers = new HashMap<>();
    /**
     * 超时标识
     */
    public boolean timeout = false;
    /**
     * 是否取消
     */
    public boolean cancelled = false;
    /**
     * 指定平台
     */
    public String platformFilter;
    /**
     * 超时处理器
     */
    public Handler handler;
    /**
     * 超时Task
     */
    public Runnable timeoutTask;

    /**
     * 构造函数
     *
     * @param posId          广告ID
     * @param callback       回调
     * @param sourceId       请求ID
     * @param platformFilter 指定平台
     */
    public ADSuyiParallelLoader(ADSuyiPosId posId, ParallelResultListener callback, String sourceId, String platformFilter) {
        // Each loader builds its own main-looper Handler and one reusable timeout task; cancel and
        // checkAllLoaded clear all messages on this Handler, which removes the timeout task that
        // startLoad posts.
        this.resultMap = new HashMap<>();
        this.successList = new ArrayList<>();
        this.comparator = new EcpmComparator();
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutTask = new ParallelTimeoutTask(this);
        this.posId = posId;
        this.sourceId = sourceId;
        this.callback = callback;
        this.platformFilter = platformFilter;
    }

    /**
     * 取消并发请求
     */
    public void cancel() {
        // Setting cancelled makes dispatchResult, the timeout task and every later
        // PlatformLoadCallback return early, so a cancelled round never reaches the callback until
        // startLoad resets the flag.
        setCancelled(true);
        if (handler != null && timeoutTask != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The loader that fetched the source in this round, once; null when there is none.
     */
    public ADSuyiAdapterLoader takeController(String platformPosId) {
        // The entry is removed rather than read, so each controller is handed out at most once per
        // round; a second call for the same id, or an id never started, yields null.
        ParallelAdLoadController controller = controllers.remove(platformPosId);
        // A controller that is not an ADSuyiAdapterLoader also yields null, though it has already
        // been removed from the map.
        return controller instanceof ADSuyiAdapterLoader ? (ADSuyiAdapterLoader) controller : null;
    }

    /**
     * 设置取消状态
     *
     * @param cancelled 取消状态
     */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * 设置超时状态
     *
     * @param timeout 超时状态
     */
    public void setTimeout(boolean timeout) {
        this.timeout = timeout;
    }

    /**
     * 获取取消状态
     *
     * @return 取消状态
     */
    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * 获取超时状态
     *
     * @return 超时状态
     */
    public boolean isTimeout() {
        return timeout;
    }

    /**
     * 检查是否全部加载完成
     */
    public final void checkAllLoaded() {
        // A slot is pending while its value is null: startLoad puts null for each source, a
        // success replaces it with the source, and a failure removes the key. An empty map counts
        // as all loaded, so when every source has failed this still dispatches, as a failure.
        boolean isAllLoaded = true;
        Set<String> keys = resultMap.keySet();
        for (String key : keys) {
            ADSuyiPlatformPosId posId = resultMap.get(key);
            if (posId == null) {
                isAllLoaded = false;
                break;
            }
        }
        if (!isAllLoaded) {
            return;
        }
        // The round is finished here, so the pending timeout is stopped before reporting.
        if (handler != null && timeoutTask != null) {
            handler.removeCallbacksAndMessages(null);
        }
        dispatchResult();
    }

    /**
     * 结果回调
     */
    public final void dispatchResult() {
        // The cancelled flag acts as a report-once latch. The first of checkAllLoaded or the
        // timeout reports, and setting the flag below makes every later caller return, including
        // the other of those two and any late PlatformLoadCallback.
        if (isCancelled()) {
            return;
        }
        setCancelled(true);
        // No source succeeded (for example, all failed, or the timeout fired before any success),
        // so every candidate's request info gets status 0 before onFailed.
        if (successList.isEmpty()) {
            // 并发失败
            for (ADSuyiPlatformPosId posId : (ArrayList<ADSuyiPlatformPosId>) candidates) {
                AdRequestInfo adRequestInfo = posId.getRequestInfo();
                if (adRequestInfo != null) {
                    adRequestInfo.setRequestStatus(0);
                }
            }
            if (null != callback) {
                callback.onFailed();
            }
            return;
        }
        // 收集成功的广告源ID
        ArrayList<String> realPosIds = new ArrayList<>();
        for (ADSuyiPlatformPosId posId : successList) {
            realPosIds.add(posId.getPlatformPosId());
        }
        // 未成功的广告源标记为失败
        for (ADSuyiPlatformPosId real : (ArrayList<ADSuyiPlatformPosId>) candidates) {
            if (realPosIds.contains(real.getPlatformPosId())) {
                continue;
            }
            AdRequestInfo adRequestInfo = real.getRequestInfo();
            if (adRequestInfo != null) {
                adRequestInfo.setRequestStatus(0);
            }
        }
        // 排序
        Collections.sort(successList, comparator);
        // 返回第一
        ADSuyiPlatformPosId result = successList.get(0);
        if (result != null) {
            ADSuyiLogUtil.d("Parallel(" + hashCode() + ") 并发请求成功回调，返回第一价格广告源，platform = " + result.getPlatform() + " ，posid = " + result.getPlatformPosId() + " ，ecpm = " + result.getECPM());
            if (null != callback) {
                callback.onSuccess(result);
            }
        } else {
            // 并发失败
            if (null != callback) {
                callback.onFailed();
            }
        }
    }

    /**
     * 启动并发请求
     *
     * @param params 待并发的平台Posid集合
     * @param timeout 并发请求超时时间
     */
    public void startLoad(List<ADSuyiPlatformPosId> params, int timeout,
                          int sceneType, ADSuyiAd ad, ADSuyiAdListener listener) {
        // Every passed source is flagged as parallel with request type 2, even one the platform
        // filter then drops; a dropped source gets status 0 straight away. An empty or null filter
        // keeps all sources, while a filter of "X" keeps only sources whose platform equals "X".
        ArrayList<ADSuyiPlatformPosId> candidates = new ArrayList<>();
        for (ADSuyiPlatformPosId posId : params) {
            AdRequestInfo adRequestInfo = posId.getRequestInfo();
            if (adRequestInfo != null) {
                adRequestInfo.setParallel(true);
                adRequestInfo.setRequestType(2);
            }
            String platform = posId.getPlatform();
            if (!TextUtils.isEmpty(platformFilter) && !platformFilter.equals(platform)) {
                if (adRequestInfo != null) {
                    adRequestInfo.setRequestStatus(0);
                }
                continue;
            }
            candidates.add(posId);
        }
        // State from any earlier round is cleared and both flags are reset before the empty check,
        // so even an empty round leaves the loader clean.
        this.candidates = candidates;
        this.ad = ad;
        this.listener = listener;
        this.sceneType = sceneType;
        this.resultMap.clear();
        this.successList.clear();
        this.controllers.clear();
        setCancelled(false);
        setTimeout(false);
        // With nothing to load the round fails at once: cancelled is set so nothing later
        // dispatches, and no timeout is armed.
        if (this.candidates == null || this.candidates.isEmpty()) {
            setCancelled(true);
            if (callback != null) {
                ADSuyiLogUtil.d("Parallel(" + hashCode() + ") 本轮并发队列为空，onFailed()");
                callback.onFailed();
            }
            return;
        }
        // 启动超时
        if (handler != null && timeoutTask != null) {
            // timeout is the postDelayed delay in milliseconds; when it fires, ParallelTimeoutTask
            // reports whatever has succeeded by then.
            handler.postDelayed(timeoutTask, timeout);
        }
        // Every slot is opened before any request starts. Otherwise a controller that reports back
        // at once could leave resultMap with no pending slot and trigger dispatch while later
        // sources are still unstarted. Sources sharing a platform position id share one slot.
        for (int i = 0; i < this.candidates.size(); i++) {
            String platformPosId = ((ADSuyiPlatformPosId) this.candidates.get(i)).getPlatformPosId();
            resultMap.put(platformPosId, null);
        }
        // 逐个发起并发请求
        for (int i = 0; i < this.candidates.size(); i++) {
            ADSuyiPlatformPosId platformPosId = (ADSuyiPlatformPosId) this.candidates.get(i);
            // Sources are loaded only when the listener is an ADSuyiRequestListener; otherwise no
            // request starts, every slot stays pending, and only the timeout ends the round, as a
            // failure.
            if (this.listener instanceof ADSuyiRequestListener) {
                ParallelAdLoadController loadController = ParallelControllerFactory.getInstance().getController((ADSuyiRequestListener) this.listener, sourceId, platformPosId);
                // A source without a usable controller counts as failed right away: its slot is
                // removed and checkAllLoaded runs, so if it was the last pending slot the round
                // dispatches from inside this loop.
                if (loadController == null || !loadController.checkAdapterParallelLoad()) {
                    AdRequestInfo adRequestInfo = platformPosId.getRequestInfo();
                    if (adRequestInfo != null) {
                        adRequestInfo.setRequestStatus(0);
                    }
                    ADSuyiLogUtil.d("Parallel(" + hashCode() + ") 并发请求失败，platform = " + platformPosId.getPlatform() + " ，posid = " + platformPosId.getPlatformPosId() + " msg = " + "平台的并发失败，当前广告平台不允许广告加载。可能原因：1、平台的并发适配器获取失败，请检查是否导入相应平台的并发SDK，如果已导入并开启了混淆请检查混淆是否配置正确；2、安装态检测不通过；");
                    String failedPosId = platformPosId.getPlatformPosId();
                    // An empty id is left in the map, so that slot stays pending until the
                    // timeout.
                    if (!TextUtils.isEmpty(failedPosId)) {
                        resultMap.remove(failedPosId);
                        checkAllLoaded();
                    }
                    continue;
                }
                // Stored so takeController can hand this source's loader out after the round.
                controllers.put(platformPosId.getPlatformPosId(), loadController);
                ADSuyiLogUtil.d("Parallel(" + hashCode() + ") 开始发起并发请求，platform = " + platformPosId.getPlatform() + " ，posid = " + platformPosId.getPlatformPosId());
                AdEventTracker.track(
                        "request",
                        this.posId.getPosId(),
                        this.sceneType,
                        this.sourceId,
                        platformPosId,
                        ((ADSuyiRequestListener) this.listener).getTrackingParams(),
                        ((ADSuyiRequestListener) this.listener).getTrackingExtras()
                );
                ADSuyiPreLoadParams loadParams = new ADSuyiPreLoadParams();
                loadParams.setSuyiAd(this.ad);
                loadParams.setListener(this.listener);
                // mode stays 0 unless posId is an ADSuyiPosIdConfig, and only mode 1 turns on the
                // boolean passed to ADSuyiAdapterParams.
                int mode = 0;
                if (this.posId instanceof ADSuyiPosIdConfig) {
                    mode = ((ADSuyiPosIdConfig) this.posId).getMode();
                }
                loadParams.setAdapterParams(
                        new ADSuyiAdapterParams(
                                platformPosId,
                                AdapterRegistry.getInstance().getPlatform(platformPosId.getPlatform()),
                                mode == 1,
                                this.sceneType,
                                this.posId.getPosId()
                        )
                );
                // Each source gets its own PlatformLoadCallback bound to this loader; that
                // callback is how results reach resultMap and successList.
                loadController.parallelLoad(
                        loadParams,
                        sourceId,
                        new PlatformLoadCallback(this, platformPosId)
                );
            }
        }
    }
}
