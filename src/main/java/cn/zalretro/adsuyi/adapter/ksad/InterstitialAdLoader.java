/*
 * Loads and shows an interstitial ad from the Ks SDK, using the shared init-then-fetch flow.
 * fetchAd reads mute and orientation plus two extra-map options, showCloseView and closeTime, then
 * requests through InterstitialLoadListener. adapterShow builds a play config from those fields
 * and keeps the Activity when the close option is on. clickableViews, autoCloseView and
 * autoCloseDialog hold state for a manual close feature that releaseAutoClose tears down. Bidding
 * results are reported against interstitialAd.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADInterstitialLoader;
import cn.zalretro.adsuyi.ad.widget.ADSSPAutoCloseView;
import cn.zalretro.adsuyi.adapter.ksad.bidding.wrapper.KsadInterstitialAdWrapper;
import cn.zalretro.adsuyi.adapter.ksad.manager.KsadInitManager;
import cn.zalretro.adsuyi.adapter.ksad.util.AdReportUtil;
import cn.zalretro.adsuyi.adapter.ksad.util.KsadSlotIdParser;
import cn.zalretro.adsuyi.util.ADSSPExtraUtil;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.ArrayList;

public class InterstitialAdLoader extends ADInterstitialLoader implements KsInitCallback {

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
     * Not assigned in this class; adapterShow and adapterBiddingResult do nothing while it is
     * null.
     */
    public KsInterstitialAd interstitialAd;

    /**
     * 手动关闭按钮相关
     */
    public ArrayList clickableViews = new ArrayList();
    /**
     * Stored only when showCloseView is on and the show context is an Activity; otherwise it keeps
     * its previous value, which is null on a fresh loader.
     */
    public Activity activity;

    /**
     * 是否显示关闭按钮
     */
    public boolean showCloseView;
    /**
     * 可关闭的时间
     */
    public int closeTime;
    public ADSSPAutoCloseView autoCloseView;
    /**
     * Held so that releaseAutoClose can dismiss it; it is not assigned in this class.
     */
    public com.kwad.components.ad.interstitial.d_2 autoCloseDialog;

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
        // showCloseView is written by fetchAd, so this check reflects the most recent load.
        if (showCloseView && context instanceof Activity) {
            activity = (Activity) context;
        }

        // The instanceof test already rejects a null context, and a context that is not an
        // Activity returns without any callback.
        if (context != null && context instanceof Activity && interstitialAd != null) {
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                    .showLandscape(landscape)
                    .videoSoundEnable(!muted)
                    .build();
            interstitialAd.setAdInteractionListener(new InterstitialInteractionListener(this));
            interstitialAd.showInterstitialAd((Activity) context, config);
        }
    }

    @Override
    public void adapterRelease() {
        // releaseAutoClose runs first, so the dialog is dismissed and the collected views are
        // dropped before the ad reference is cleared.
        releaseAutoClose();
        extraData = null;
        interstitialAd = null;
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
        //解析广告ID
        long posId = KsadSlotIdParser.parse(adPosId);
        // A slot id that parses to 0 fails with -1 before anything else is read.
        if (posId == 0) {
            callFailed(-1, "广告位ID解析失败");
            return;
        }
        // Missing extra data does not fail here; muted and landscape then keep their previous
        // values, and only an orientation value of 2 means landscape.
        if (extraData != null) {
            muted = extraData.isMute();
            landscape = 2 == extraData.getScreenOrientation();
        }
        // Both options are read again on every fetch, so each load uses its own close settings;
        // the last argument is the fallback handed to getExtraMapValue.
        showCloseView = ADSSPExtraUtil.getExtraMapValue(extraData, "showCloseView", false);
        closeTime = ADSSPExtraUtil.getExtraMapValue(extraData, "closeTime", 0);

        KsScene scene = new KsScene.Builder(posId)
                .build();

        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new InterstitialLoadListener(this));
    }

    @Override
    public void onSuccess() {
        if (!initialized) {
            initialized = true;
            fetchAd();
        }
    }

    @Override
    public void onFail(int code, String msg) {
        callFailed(code, msg);
    }

    @Override
    public void adapterBiddingResult(int ecpmLevel, ArrayList lossEcpmList) {
        // Does nothing when no ad was loaded or after adapterRelease has cleared it.
        if (interstitialAd == null) {
            return;
        }
        KsadInterstitialAdWrapper ksadInterstitialAdWrapper = new KsadInterstitialAdWrapper(interstitialAd);
        // A level of 99 goes to applyBidEcpm; any other level goes to reportAdExposureFailure with
        // the same loss list.
        if (ecpmLevel == 99) {
            AdReportUtil.applyBidEcpm(ksadInterstitialAdWrapper, lossEcpmList);
        } else {
            AdReportUtil.reportAdExposureFailure(ksadInterstitialAdWrapper, ecpmLevel, lossEcpmList);
        }
    }

    /**
     * 收集全部可见的view
     */
    public final void collectClickableViews(View view) {
        // A view that is fully transparent or not VISIBLE is skipped along with its whole subtree.
        // Every other view is added before its children, which gives a depth-first pre-order list.
        // For example, a visible layout holding a visible button and a GONE image adds the layout,
        // then the button.
        if (view.getAlpha() == 0 || view.getVisibility() != View.VISIBLE) return;
        clickableViews.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                collectClickableViews(vg.getChildAt(i));
            }
        }
    }

    /**
     * 释放自动关闭相关资源
     */
    public void releaseAutoClose() {
        // The dialog is dismissed and nulled so a second release does nothing, and the collected
        // views are cleared so the next show starts from an empty list.
        if (autoCloseDialog != null) {
            autoCloseDialog.dismiss();
            autoCloseDialog = null;
        }
        if (clickableViews != null) {
            clickableViews.clear();
        }
    }
}
