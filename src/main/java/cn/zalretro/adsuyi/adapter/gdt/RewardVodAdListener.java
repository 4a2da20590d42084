/*
 * Forwards the SDK's reward video callbacks one to one to the loader. The load callback reports
 * success with the price read from the loader's reward ad, so that ad must be stored before the
 * SDK calls back. The reward info map is passed through as received.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * The SDK's reward video callbacks as the loader's.
 */
class RewardVodAdListener implements RewardVideoADListener {

    private final RewardVodAdLoader loader;

    public RewardVodAdListener(RewardVodAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onADLoad() {
        loader.callSuccess(loader.rewardVideoAD.getECPM());
    }

    @Override
    public void onVideoCached() {
        loader.callVideoCache();
    }

    @Override
    public void onADShow() {
    }

    @Override
    public void onADExpose() {
        loader.callExpose();
    }

    @Override
    public void onReward(Map<String, Object> info) {
        loader.callReward(info);
    }

    @Override
    public void onADClick() {
        loader.callClick();
    }

    @Override
    public void onVideoComplete() {
        loader.callVideoComplete();
    }

    @Override
    public void onADClose() {
        loader.callClose();
    }

    @Override
    public void onError(AdError error) {
        loader.callFailed(error.getErrorCode(), error.getErrorMsg());
    }
}
