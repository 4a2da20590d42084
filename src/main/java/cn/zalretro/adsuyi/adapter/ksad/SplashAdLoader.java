/*
 * Loads a Kuaishou splash ad and renders it into a container supplied by the framework. The load
 * path matches the rewarded loader. adapterLoadAd stores the slot id and extra data and starts the
 * SDK on first use, then onSuccess runs the deferred loadAd; init errors surface through
 * callFailed. adapterShow asks the loaded ad for its view, wiring a SplashInteractionListener
 * bound to this loader, and places the view full size in the container. adapterRelease clears the
 * ad, so later shows and bidding results are ignored.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADSplashLoader;
import cn.zalretro.adsuyi.adapter.ksad.bidding.wrapper.KsSplashAdInfo;
import cn.zalretro.adsuyi.adapter.ksad.util.AdReportUtil;
import cn.zalretro.adsuyi.adapter.ksad.util.KsadSlotIdParser;
import cn.zalretro.adsuyi.adapter.ksad.manager.KsadInitManager;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.SplashAdExtraData;

import java.util.ArrayList;

/**
 * 开屏加载器
 */
public class SplashAdLoader extends ADSplashLoader implements KsInitCallback {

    public boolean initialized;
    public String posId;
    public ADExtraData extraData;

    public KsSplashScreenAd splashAd;

    @Override
    public void adapterLoadAd(Context context, String posId, ADExtraData data) {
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
        // No ad yet, or a released one, reads as expired.
        return splashAd != null ? !splashAd.isAdEnable() : true;
    }

    @Override
    public void adapterShow(ViewGroup container) {
        // With either the ad or the container missing, nothing is drawn and nothing is reported.
        if (splashAd != null && container != null) {
            // Clears whatever the container held so the splash view is its only child.
            container.removeAllViews();
            View splashView = splashAd.getView(container.getContext(), new SplashInteractionListener(this));
            // Replaces any layout params on the view with match-parent in both directions.
            splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ADSuyiViewUtil.addAdViewToAdContainer(container, splashView);
        }
    }

    @Override
    public void adapterRelease() {
        extraData = null;
        splashAd = null;
    }

    @Override
    public void onSuccess() {
        if (!initialized) {
            // Set before loading so a duplicate success callback is ignored.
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
        // A slot id that parses to 0 fails the load with code -1.
        if (posIdLong == 0) {
            callFailed(-1, "广告位ID解析失败");
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(posIdLong);
        // Both the shake and the rotate interactions are turned off only when the extra data asks
        // for it; otherwise the scene is built without splash extra data.
        if (extraData != null && extraData.isAdShakeDisable()) {
            SplashAdExtraData splashAdExtraData = new SplashAdExtraData();
            splashAdExtraData.setDisableShakeStatus(true);  //禁用摇一摇
            splashAdExtraData.setDisableRotateStatus(true);  //禁用配重球
            builder.setSplashExtraData(splashAdExtraData); //请将splashAdExtraData设置给 KsScene
        }
        KsScene scene = builder.build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new SplashLoadListener(this));
    }

    @Override
    public void adapterBiddingResult(int result, ArrayList list) {
        if (splashAd == null) {
            return;
        }
        KsSplashAdInfo info = new KsSplashAdInfo(splashAd);
        // A result of 99 applies the bid price list; any other result is reported as an exposure
        // failure.
        if (result == 99) {
            AdReportUtil.applyBidEcpm(info, list);
        } else {
            AdReportUtil.reportAdExposureFailure(info, result,list);
        }
    }

}
