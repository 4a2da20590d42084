/*
 * Receives the SDK's reward-video load result, stores the ad on the RewardVodAdLoader and reports
 * success with the ad's price as the ecpm, or passes the SDK's error code and message on to
 * callFailed.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import cn.zalretro.adsuyi.util.ADSuyiLogUtil;

import com.norvabex.sspsdk.IQYNative;
import com.norvabex.sspsdk.IQyRewardVideoAd;

class RewardVodLoadListener implements IQYNative.RewardVideoAdListener {

    private final RewardVodAdLoader loader;

    public RewardVodLoadListener(RewardVodAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onRewardVideoAdLoad(IQyRewardVideoAd iQyRewardVideoAd) {
        // The ad is stored before callSuccess, so the loader can show it once success is reported;
        // an unparsable or absent price is logged and sent as 0.
        loader.rewardVideoAd = iQyRewardVideoAd;
        int ecpm = 0;
        try {
            ecpm = Integer.parseInt(iQyRewardVideoAd.getAdExtra().get("price"));
        } catch (Exception e) {
            ADSuyiLogUtil.d("iqy 价格获取异常");
        }
        loader.callSuccess(ecpm);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        loader.callFailed(errorCode, errorMessage);
    }
}
