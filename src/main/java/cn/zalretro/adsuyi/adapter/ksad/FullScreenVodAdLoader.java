/*
 * Loads and shows a full-screen video ad from the Ks SDK, using the same init-then-fetch flow as
 * the other loaders here. fetchAd copies the mute and orientation settings from the extra data
 * into fields before requesting through FullScreenVodAdLoadListener. adapterShow later reads those
 * fields back to build the KsVideoPlayConfig and plays the loaded ad.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import android.app.Activity;
import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADFullScreenVodLoader;
import cn.zalretro.adsuyi.adapter.ksad.manager.KsadInitManager;
import cn.zalretro.adsuyi.adapter.ksad.util.KsadSlotIdParser;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

public class FullScreenVodAdLoader extends ADFullScreenVodLoader implements KsInitCallback {

    /**
     * 是否初始化完成
     */
    public boolean initialized;
    /**
     * 当前的广告位
     */
    public String adPosId;
    /**
     * 额外数据
     */
    public ADExtraData extraData;

    /**
     * Not assigned in this class; while it is null, adapterShow does nothing.
     */
    public KsFullScreenVideoAd fullScreenAd;

    @Override
    public void adapterLoadAd(Context context, String posId, ADExtraData adExtraData) {
        this.adPosId = posId;
        this.extraData = adExtraData;
        if (initialized) {
            fetchAd();
        } else {
            KsadInitManager.getInstance().resetAppId();
            KsadInitManager.getInstance().startSdk(this);
        }
    }

    @Override
    public void adapterShow(Context context) {
        // The ad is shown only from an Activity; any other Context, or no loaded ad, returns
        // without any callback.
        if (context != null && context instanceof Activity && fullScreenAd != null) {
            // Sound is enabled as the inverse of muted, so a muted request plays silently.
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .showLandscape(landscape)
                    .videoSoundEnable(!muted)
                    .build();
            fullScreenAd.setFullScreenVideoAdInteractionListener(new FullScreenVodInteractionListener(this));
            fullScreenAd.showFullScreenVideoAd((Activity) context, config);
        }
    }

    @Override
    public void adapterRelease() {
        extraData = null;
        fullScreenAd = null;
    }

    /**
     * 是否静音
     */
    public boolean muted;
    /**
     * 是否横屏
     */
    public boolean landscape;
    /**
     * 请求广告
     */
    public final void fetchAd(){
        long posId = KsadSlotIdParser.parse(adPosId);
        if (posId == 0) {
            callFailed(-1, "广告位ID解析失败");
            return;
        }
        // Unlike the banner loader, missing extra data does not fail the request; muted and
        // landscape keep their previous values, which are false on a fresh loader.
        if (extraData != null) {
            muted = extraData.isMute();
            // Only an orientation value of 2 turns landscape on; every other value plays with
            // showLandscape false.
            landscape = 2 == extraData.getScreenOrientation();
        }

        KsScene scene = new KsScene.Builder(posId)
                .build();

        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new FullScreenVodAdLoadListener(this));
    }

    @Override
    public void onSuccess() {
        // The guard means a repeated success callback triggers only one fetch.
        if (!initialized) {
            initialized = true;
            fetchAd();
        }
    }

    @Override
    public void onFail(int code, String msg) {
        callFailed(code, msg);
    }
}
