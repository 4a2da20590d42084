/*
 * Runnable that moves an AdPresenter to its next platform position and starts a load there. It
 * reads and writes the presenter's fields directly. It picks the next position after platformIndex
 * in posIdConfig, resets request and ad state, and stores the new index and position. It then
 * builds a new adapter loader and calls loadAd with the presenter as the callback. Several cases
 * stop it early. An unregistered platform, a platform the ad excludes, a missing loader, a loader
 * that refuses, or any thrown error each builds an error that is only logged when logging is on,
 * and then the task returns.
 */
package cn.zalretro.adsuyi.presenter2;

import android.text.TextUtils;

import cn.zalretro.adsuyi.core.report.AdEventTracker;
import cn.zalretro.adsuyi.core.platform.AdapterRegistry;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterIniter;
import cn.zalretro.adsuyi.ad.adapter.ADSuyiAdapterParams;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatform;
import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.util.ADSuyiAdUtil;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

/**
 * 描述：负责广告FallbackLoad执行
 *
 */
class FallbackLoadTask implements Runnable {

    public final AdPresenter target;

    public FallbackLoadTask(AdPresenter target) {
        this.target = target;
    }

    @Override
    public void run() {
        // The presenter is marked as requesting if it is not already.
        boolean requesting = target.isRequesting();
        if (!requesting) {
            target.setRequesting(true);
        }
        ADSuyiPlatformPosId platformPosId = target.getNextPlatformPosId(target.posIdConfig, target.platformIndex);
        // When no further position exists, the task returns without resetting state.
        if (platformPosId == null) {
            return;
        }
        // Request and ad state are reset before the stopped and released check, so a stopped
        // presenter is still reset.
        target.resetRequestState();
        target.resetAdState();

        if (!target.stopped && !ADSuyiAdUtil.isReleased(target.ad)) {
            // The stored index becomes that of the chosen position, so the next run continues
            // after it.
            target.platformIndex = target.getPlatformIndex(target.posIdConfig, platformPosId);
            target.platformPosId = platformPosId;
            String platform = target.platformPosId.getPlatform();
            String posId = target.platformPosId.getPlatformPosId();
            ADSuyiAdapterIniter adapterIniter = AdapterRegistry.getInstance().getAdapterIniter(platform);
            ADSuyiPlatform adapterPlatformInfo = AdapterRegistry.getInstance().getPlatform(platform);
            if (adapterIniter != null && adapterPlatformInfo != null) {
                // With a null ad or an empty supported platform, any platform may load.
                String supportPlatform = target.ad == null ? null : target.ad.getOnlySupportPlatform();
                if (!TextUtils.isEmpty(supportPlatform) && !supportPlatform.equals(platform)) {
                    ADSuyiError error = ADSuyiError.createErrorDesc(platform, posId, -1, "当前广告设置了仅支持 " + supportPlatform + " 平台，无法获取该平台之外的广告");
                    if (ADSuyiLogUtil.needShowLog()){
                        ADSuyiLogUtil.d("当前双展Fallback广告位轮循失败，错误信息 : " + error.toString());
                    }
                    return;
                }
                try {
                    // Release is checked again just before adapters are swapped.
                    if (ADSuyiAdUtil.isReleased(target.ad)) {
                        return;
                    }
                    // The old adapter and its loadResult are dropped before the new loader is
                    // made, so nothing from the previous platform is left behind.
                    target.releaseAdapter();

                    target.loadResult = null;
                    target.adapterLoader = target.createAdapterLoader( platform, posId, adapterIniter);
                    if (target.adapterLoader == null) {
                        ADSuyiError localError = ADSuyiError.createErrorDesc(platform, posId, -20109, "暂不支持当前广告类型");
                        if (ADSuyiLogUtil.needShowLog()) {
                            ADSuyiLogUtil.d("当前双展Fallback广告位轮循失败，错误信息 : " + localError.toString());
                        }
                        return;
                    }
                    // A loader that refuses loading is logged and skipped, and the task moves to
                    // no other position.
                    if (!target.adapterLoader.checkAdapterLoad()) {
                        ADSuyiError localError = ADSuyiError.createErrorDesc(platform, posId, -20138, "当前广告平台不允许广告加载。可能原因：1、安装态检测不通过");
                        if (ADSuyiLogUtil.needShowLog()) {
                            ADSuyiLogUtil.d("当前双展Fallback广告位轮循失败，错误信息 : " + localError.toString());
                        }
                        return;
                    }
                    // requestMode is passed as a boolean that is true only when it equals 1.
                    ADSuyiAdapterParams adParams = new ADSuyiAdapterParams(target.platformPosId, adapterPlatformInfo, target.requestMode == 1, target.adCount, target.posId);
                    // A request event is tracked here only for bid positions or for positions not
                    // marked as requests.
                    if (target.platformPosId.isBidType() || !target.platformPosId.isRequest()) {
                        AdEventTracker.trackWithData("request", target.posId, target.adCount, target.requestId, target.platformPosId, target.reportExtra, target.getReportData());
                    }
                    target.adapterLoader.loadAd(target.ad, adParams, target);
                } catch (Throwable throwable) {
                    ADSuyiError error = ADSuyiError.createErrorDesc(platform, posId, -20102, "获取广告时发生未知异常");
                    if (ADSuyiLogUtil.needShowLog()) ADSuyiLogUtil.d("当前双展Fallback广告位轮循失败，错误信息 : " + error.toString());
                }
            } else {
                // This branch is reached when the platform has no registered initializer or no
                // platform info.
                ADSuyiError error = ADSuyiError.createErrorDesc(platform, posId, -20101, "所有三方广告位均没有获取到广告，请结合descList排查原因");
                if (ADSuyiLogUtil.needShowLog()){
                    ADSuyiLogUtil.d("当前双展Fallback广告位轮循失败，错误信息 : " + error.toString());
                }
            }
        }
    }


}
