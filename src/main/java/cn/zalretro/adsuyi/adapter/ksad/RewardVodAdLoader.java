/*
 * Loads and shows one rewarded video ad through the Kuaishou ad SDK for the adapter framework.
 * adapterLoadAd stores the slot id and extra data. On first use it starts the SDK with this loader
 * as the init callback; once initialized it calls loadAd directly. onSuccess runs the deferred
 * load, and onFail reports the init error as a load failure. loadAd records mute and landscape,
 * which adapterShow reads to build the play config, so a show must follow a load.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import android.app.Activity;
import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADRewardLoader;
import cn.zalretro.adsuyi.adapter.ksad.bidding.wrapper.KsRewardVideoAdWrapper;
import cn.zalretro.adsuyi.adapter.ksad.util.AdReportUtil;
import cn.zalretro.adsuyi.adapter.ksad.util.KsadSlotIdParser;
import cn.zalretro.adsuyi.adapter.ksad.manager.KsadInitManager;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.ArrayList;

/**
 * 激励视频加载器
 */
public class RewardVodAdLoader extends ADRewardLoader implements KsInitCallback {

    public boolean initialized;
    public String posId;
    public ADExtraData extraData;

    public KsRewardVideoAd rewardAd;

    public boolean landscape;  //是否横屏
    public boolean mute;   //是否禁音

    @Override
    public void adapterLoadAd(Context context, String posId, ADExtraData data) {
        // Stored first because loadAd reads both fields, including when it runs later from
        // onSuccess.
        this.posId = posId;
        this.extraData = data;
        //未初始化
        if (!initialized) {
            KsadInitManager.getInstance().resetAppId();
            KsadInitManager.getInstance().startSdk(this);
        } else {
            loadAd();
        }
    }

    @Override
    public boolean hasExpired() {
        // A missing ad counts as expired, so this is true before a load completes and after
        // adapterRelease.
        return rewardAd != null ? !rewardAd.isAdEnable() : true;
    }

    @Override
    public void adapterShow(Context context) {
        // A non-Activity context or a null ad makes this a no-op, and no failure is reported.
        if (context != null && context instanceof Activity) {
            if (rewardAd != null) {
                KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                        .showLandscape(landscape)
                        .videoSoundEnable(!mute)
                        .build();

                rewardAd.setRewardAdInteractionListener(new RewardInteractionListener(this));

                rewardAd.showRewardVideoAd((Activity) context, videoPlayConfig);
            }
        }
    }

    @Override
    public void adapterRelease() {
        extraData = null;
        rewardAd = null;
    }

    @Override
    public void onSuccess() {
        if (!initialized) {
            // The flag is set before loading, so a repeated success callback starts no second
            // load.
            initialized = true;
            loadAd();
        }
    }

    @Override
    public void onFail(int code, String msg) {
        callFailed(code, msg);
    }

    public final void loadAd() {
        long posIdLong = KsadSlotIdParser.parse(posId);
        // Zero is taken as a parse failure and is reported with code -1 before any SDK request.
        if (posIdLong == 0) {
            callFailed(-1, "广告位ID解析失败");
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(posIdLong);
        if (extraData != null) {
            if (extraData.getRewardCallbackExtraData() != null && extraData.getRewardCallbackExtraData().size() > 0) {
                builder.rewardCallbackExtraData(extraData.getRewardCallbackExtraData());
            }
            // Captured here and read by adapterShow; for example orientation 2 with mute false
            // shows landscape with sound on.
            mute = extraData.isMute();
            // 2：横屏
            landscape = 2 == extraData.getScreenOrientation();
        }

        KsScene scene = builder.build();

        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new RewardLoadListener(this));
    }

    @Override
    public void adapterBiddingResult(int result, ArrayList list) {
        if (rewardAd == null) {
            return;
        }
        KsRewardVideoAdWrapper wrapper = new KsRewardVideoAdWrapper(rewardAd);
        // A result of 99 applies the bid price list; any other result is reported as an exposure
        // failure with its code.
        if (result == 99) {
            AdReportUtil.applyBidEcpm(wrapper, list);
        } else {
            AdReportUtil.reportAdExposureFailure(wrapper, result,list);
        }
    }

}
