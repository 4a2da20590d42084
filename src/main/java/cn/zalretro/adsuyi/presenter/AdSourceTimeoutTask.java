/*
 * Runs when one ad source has taken too long. Unless the loader has already finished, it releases
 * the current adapter and raises error -20122 for the current source. In HB fallback mode the
 * error goes to onLoadFailed and the loader moves on with loadNext. Otherwise it goes through
 * onSourceFailed.
 */
package cn.zalretro.adsuyi.presenter;

import cn.zalretro.adsuyi.ad.error.ADSuyiError;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

/**
 * 描述：广告源获取广告超时处理
 */

class AdSourceTimeoutTask implements Runnable {

    public final BasePresenter loader;

    public AdSourceTimeoutTask(BasePresenter loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        ADSuyiLogUtil.d("adSourceTimeoutRunnable code : " + this.hashCode());
        // If a result already arrived, nothing is released or reported.
        if (loader.isFinished()) {
            return;
        }
        if (loader.adapterLoader != null) {
            loader.adapterLoader.release();
        }
        // With no current source, the adapter is still released but no error is raised.
        if (loader.currentPosId != null) {
            String desc;
            // If formatting fails, a shorter message without the two durations is used, so the
            // error is still reported.
            try {
                desc = String.format(
                        "广告源获取广告超时,当前广告源超时时长：%1$dms,广告位总超时时长：%2$dms",
                        loader.sourceTimeout, loader.totalTimeout);
            } catch (Exception e) {
                desc = "广告源获取广告超时";
            }
            // The fallback branch takes platform and position id from the loader's getters, while
            // the normal branch reads them from currentPosId.
            if (loader.hbFallbackActive()) {
                ADSuyiError timeoutError = ADSuyiError.createErrorDesc(loader.getPlatform(),
                        loader.getPlatformPosId(),
                        -20122,
                        desc);
                if (ADSuyiLogUtil.needShowLog()) {
                    ADSuyiLogUtil.d("当前HBFallback广告位轮循失败，错误信息 : " + timeoutError.toString());
                }
                loader.onLoadFailed(timeoutError);
                loader.loadNext();
            } else {
                loader.onSourceFailed(
                        ADSuyiError.createErrorDesc(loader.currentPosId.getPlatform(),
                                loader.currentPosId.getPlatformPosId(),
                                -20122,
                                desc));
            }
        }
    }
}
