/*
 * Loads and shows a rewarded video through RewardVideoAD. adapterLoadAd gathers user id, custom
 * data and mute from extraData, creates the ad with a RewardVodAdListener bound to this loader,
 * optionally attaches server-side verification options and starts loading. Showing, hasExpired and
 * bidding all use that same instance.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import android.content.Context;
import android.text.TextUtils;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADRewardLoader;
import cn.zalretro.adsuyi.adapter.gdt.util.BiddingNotifier;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;

import java.util.ArrayList;

public class RewardVodAdLoader extends ADRewardLoader {

    public RewardVideoAD rewardVideoAD;

    @Override
    public void adapterLoadAd(Context context, String adapterId, ADExtraData extraData) {
        String rewardId = "";
        String customData = "";
        // With null extraData the ad is set up as muted and no verification options are attached.
        boolean isMute = true;
        if (extraData != null) {
            rewardId = extraData.getRewardUserId();
            customData = extraData.getRewardCustom();
            isMute = extraData.isMute();
        }
        // The last argument is the inverse of mute, so isMute true passes false.
        rewardVideoAD = new RewardVideoAD(context, adapterId, new RewardVodAdListener(this), !isMute);
        // Options are attached only when at least one of user id and custom data is non-empty, and
        // always before loadAD.
        if (!TextUtils.isEmpty(rewardId) || !TextUtils.isEmpty(customData)) {
            ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                    .setUserId(rewardId)
                    .setCustomData(customData)
                    .build();
            rewardVideoAD.setServerSideVerificationOptions(options);
        }
        rewardVideoAD.loadAD();
    }

    @Override
    public void adapterShow(Context context) {
        if (rewardVideoAD != null) {
            rewardVideoAD.showAD();
        }
    }

    @Override
    public void adapterRelease() {
    }

    @Override
    public boolean hasExpired() {
        return rewardVideoAD == null || !rewardVideoAD.isValid();
    }

    @Override
    public void adapterBiddingResult(int state, ArrayList lossECPMList) {
        if (rewardVideoAD == null) {
            return;
        }
        // State 99 reports a win; any other state is passed as the loss reason.
        if (state == 99) {
            BiddingNotifier.notifyWinLadi(rewardVideoAD, lossECPMList);
        } else {
            BiddingNotifier.notifyLossLadi(rewardVideoAD, state, lossECPMList);
        }
    }

}
