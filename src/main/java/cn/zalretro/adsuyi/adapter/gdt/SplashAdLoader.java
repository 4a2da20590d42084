/*
 * Loads a splash ad in one of two forms, chosen by the ad type in extraData. For "flow" it
 * requests one full-width, auto-height NativeExpressAD through a SplashFlowAdListener and later
 * works through flowAd. Otherwise it fetches a SplashAD with verification options and a reward
 * listener and shows it into the container. The adType set at load decides which object
 * adapterShow, hasExpired and adapterBiddingResult use, so the load must run first.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADSplashLoader;
import cn.zalretro.adsuyi.adapter.gdt.ad.FlowAdWrapper;
import cn.zalretro.adsuyi.adapter.gdt.util.BiddingNotifier;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;

import java.util.ArrayList;
import java.util.List;

public class SplashAdLoader extends ADSplashLoader {

    public SplashAD splashAD;
    public FlowAdWrapper flowAd;
    public long startTime;
    public List<Long> timeList;
    public String adType;

    @Override
    public void adapterLoadAd(Context context, String adapterId, ADExtraData extraData) {
        // extraData is read without a null check, so it must be present.
        adType = extraData.getAdType();
        // The NativeExpressAD is not stored here and flowAd is not assigned in this class, so the
        // flow path relies on flowAd being set before show, expiry or bidding calls; until then
        // hasExpired returns true and the other two do nothing.
        if ("flow".equals(adType)){
            new NativeExpressAD(context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), adapterId, new SplashFlowAdListener(this)).loadAD(1);
        }else {
            String userId = extraData.getRewardUserId();
            String customData = extraData.getRewardCustom();
            splashAD = new SplashAD(context, adapterId, new SplashAdListener(this), 5000);
            if (!TextUtils.isEmpty(userId) || !TextUtils.isEmpty(customData)) {
                ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                        .setUserId(userId)
                        .setCustomData(customData)
                        .build();
                splashAD.setServerSideVerificationOptions(options);
            }
            splashAD.setRewardListener(new SplashRewardListener(this));
            // Verification options and the reward listener are set before fetchAdOnly starts the
            // request; display happens separately, through showAd in adapterShow.
            splashAD.fetchAdOnly();
        }
    }

    @Override
    public void adapterShow(ViewGroup adContainer) {
        if ("flow".equals(adType)){
            if (flowAd != null) {
                flowAd.show(adContainer);
            }
        }else {
            if (splashAD != null) {
                splashAD.showAd(adContainer);
            }
        }
    }

    @Override
    public boolean hasExpired() {
        if ("flow".equals(adType)){
            if (flowAd == null) {
                return true;
            }
            return !flowAd.isValid();
        }else {
            if (splashAD == null) {
                return true;
            }
            return !splashAD.isValid();
        }
    }



    @Override
    public void adapterRelease() {
    }

    @Override
    public void adapterBiddingResult(int state, ArrayList lossECPMList) {
            // In either branch, state 99 reports a win on that branch's ad and any other state
            // reports a loss with that state.
            if ("flow".equals(adType)){
                if (flowAd == null) {
                    return;
                }
                if (state == 99) {
                    BiddingNotifier.notifyWinLadi(flowAd.getAd(), lossECPMList);
                } else {
                    BiddingNotifier.notifyLossLadi(flowAd.getAd(), state, lossECPMList);
                }
            }else {
                if (splashAD == null) {
                    return;
                }
                if (state == 99) {
                    BiddingNotifier.notifyWinLadi(splashAD, lossECPMList);
                } else {
                    BiddingNotifier.notifyLossLadi(splashAD, state, lossECPMList);
                }
            }
    }
}
