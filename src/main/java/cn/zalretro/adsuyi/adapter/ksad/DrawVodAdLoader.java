/*
 * Requests draw video ads from the Ks SDK. On first use it starts SDK init and fetches once
 * onSuccess reports the SDK ready. fetchAd asks for as many ads as the extra data's ad count and
 * passes the result to DrawVodAdLoadListener. Init failures go straight to callFailed.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADDrawVodLoader;
import cn.zalretro.adsuyi.adapter.ksad.manager.KsadInitManager;
import cn.zalretro.adsuyi.adapter.ksad.util.KsadSlotIdParser;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsScene;

public class DrawVodAdLoader extends ADDrawVodLoader implements KsInitCallback {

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

    /**
     * 请求广告
     */
    public final void fetchAd(){
        // A slot id that parses to 0, or missing extra data, fails with -1 before any request is
        // made.
        long posId = KsadSlotIdParser.parse(adPosId);
        if (posId == 0) {
            callFailed(-1, "广告位ID解析失败");
            return;
        }

        if (extraData == null) {
            callFailed(-1, "ADExtraData is null");
            return;
        }

        // Unlike the banner and notice loaders, the number of ads requested comes from the extra
        // data instead of being fixed at one.
        KsScene scene = new KsScene.Builder(posId)
                .adNum(extraData.getAdCount())
                .build();

        KsAdSDK.getLoadManager().loadDrawAd(scene, new DrawVodAdLoadListener(this));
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
