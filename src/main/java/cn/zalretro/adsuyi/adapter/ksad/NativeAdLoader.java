/*
 * Loads native Ks ads in either template (express) form or self-rendered form. Both entry points
 * set expressMode and store the slot id and extra data; the self-rendered one also keeps the
 * Context. Both then go through startRequest, which runs SDK init before the first fetchAd.
 * fetchAd reads the mute and isShowKsCloseView options, requests the ad count given in the extra
 * data, and sends the result to NativeFeedLoadListener or NativeLoadListener.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import android.app.Activity;
import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADNativeLoader;
import cn.zalretro.adsuyi.adapter.ksad.manager.KsadInitManager;
import cn.zalretro.adsuyi.adapter.ksad.util.KsadSlotIdParser;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsScene;

public class NativeAdLoader extends ADNativeLoader implements KsInitCallback {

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
     * 是否是模板
     */
    public boolean expressMode;
    /**
     * 是否静默
     */
    public boolean muted;

    /**
     * Set only by adapterLoadNativeAd; the express path leaves the previous value in place.
     */
    public Context context;

    /**
     * 是否显示关闭按钮
     */
    public boolean showKsCloseView;

    @Override
    public void adapterLoadExpressAd(Context context, String posId, ADExtraData adExtraData) {
        expressMode = true;
        this.adPosId = posId;
        this.extraData = adExtraData;
        startRequest();
    }

    @Override
    public void adapterLoadNativeAd(Context context, String posId, ADExtraData adExtraData) {
        expressMode = false;
        this.adPosId = posId;
        this.extraData = adExtraData;
        this.context = context;
        startRequest();
    }

    public final void startRequest() {
        // An earlier init success on this loader lets both modes fetch straight away.
        if (initialized) {
            fetchAd();
        } else {
            KsadInitManager.getInstance().resetAppId();
            KsadInitManager.getInstance().startSdk(this);
        }
    }

    public final void fetchAd() {
        //解析广告ID
        long posId = KsadSlotIdParser.parse(adPosId);
        // A slot id that parses to 0, or missing extra data, fails with -1 before any request is
        // made.
        if (posId == 0) {
            callFailed(-1, "广告位ID解析失败");
            return;
        }
        if (extraData == null) {
            callFailed(-1, "ADExtraData is null");
            return;
        }
        muted = extraData.isMute();
        // A missing key keeps the previous value. A null or non-boolean value throws during the
        // cast and the exception is swallowed, which also leaves the previous value.
        if (extraData.getExtraMap() != null && extraData.getExtraMap().containsKey("isShowKsCloseView")){
            try {
                showKsCloseView = (boolean)extraData.getExtraMap().get("isShowKsCloseView");
            }catch (Exception e){

            }
        }
        //创建场景类
        KsScene scene = new KsScene.Builder(posId)
                .adNum(extraData.getAdCount())
                .build();

        // The template path needs no Activity; only the self-rendered path checks the stored
        // context.
        if (expressMode) {
            KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new NativeFeedLoadListener(this));
        } else {
            //请求广告
            if (context instanceof Activity) {
                KsAdSDK.getLoadManager().loadNativeAd(scene, new NativeLoadListener(this));
            } else {
                callFailed(-1, "请传入activity");
            }
        }
    }

    @Override
    public void onSuccess() {
        // The guard means a repeated success callback triggers only one fetch for this loader.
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
