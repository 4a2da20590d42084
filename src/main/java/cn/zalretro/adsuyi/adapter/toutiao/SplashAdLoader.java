/*
 * Loads and shows a splash ad through the ad SDK along one of two paths picked by the request's ad
 * type: "flow" loads a native express ad kept as flowSplashAd, and any other type loads a regular
 * splash kept as splashAd. adapterLoadAd stores the request and registers with TTSdkManager.
 * success() records adType before loading, and adapterShow and hasExpired branch on it, so they
 * give the intended result only after success() has run. Each path attaches its own interaction
 * listener at show time.
 */
package cn.zalretro.adsuyi.adapter.toutiao;

import android.content.Context;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ADSuyiSdk;
import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADSplashLoader;
import cn.zalretro.adsuyi.adapter.toutiao.ad.FlowSplashAd;
import cn.zalretro.adsuyi.adapter.toutiao.callback.AdLoaderCallback;
import cn.zalretro.adsuyi.adapter.toutiao.config.ScreenUtil;
import cn.zalretro.adsuyi.adapter.toutiao.manager.TTSdkManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class SplashAdLoader extends ADSplashLoader implements AdLoaderCallback {

    public CSJSplashAd splashAd;
    public FlowSplashAd flowSplashAd;
    public Context context;
    public String codeId;
    public ADExtraData adExtraData;
    /**
     * Null until success() runs; while it is null, adapterShow and hasExpired take the regular
     * splash branch.
     */
    public String adType;

    @Override
    public void adapterLoadAd(Context context, String codeId, ADExtraData adExtraData) {
        this.context = context;
        this.codeId = codeId;
        this.adExtraData = adExtraData;
        // success() or fail() is called once the SDK initialization has finished
        TTSdkManager.getInstance().addInitCallback(this);
    }

    @Override
    public void adapterShow(ViewGroup container) {
        if ("flow".equals(adType)) {
            if (null != flowSplashAd) {
                flowSplashAd.setInteractionListener(new FlowSplashInteractionListener(this));
                flowSplashAd.show(container);
            }
            return;
        }
        if (null != splashAd) {
            // When a custom skip view is set, the SDK's own skip button is hidden before the
            // splash is shown.
            if (isSetSkipView()) {
                splashAd.hideSkipButton();
            }
            splashAd.setSplashAdListener(new SplashInteractionListener(this));
            splashAd.showSplashView(container);
        }
    }

    @Override
    public void adapterRelease() {
        TTSdkManager.getInstance().removeInitCallback(this);
        if (null != splashAd && null != splashAd.getMediationManager()) {
            splashAd.getMediationManager().destroy();
        }
    }

    @Override
    public boolean hasExpired() {
        if ("flow".equals(adType)) {
            // A flow ad counts as expired when it is absent or reports not ready.
            return !(null != flowSplashAd && flowSplashAd.isReady());
        }
        return null == splashAd || null == splashAd.getMediationManager() || !splashAd.getMediationManager().isReady();
    }

    @Override
    public void success() {
        if (context == null || null == adExtraData) {
            callFailed(-1, "\u5e7f\u544a\u8bf7\u6c42\u914d\u7f6e\u5f02\u5e38");
            return;
        }

        adType = adExtraData.getAdType();
        if ("flow".equals(adType)) {
            TTAdNative adNative = TTSdkManager.getInstance().createAdNative(context);
            if (adNative == null) {
                callFailed(-1,
                        "\u5934\u6761SDK createNative\u5931\u8d25\uff0c\u53ef\u80fd\u521d\u59cb\u5316\u5931\u8d25\u6216\u521d\u59cb\u5316\u6570\u636e\u6709\u8bef");
                return;
            }
            // The screen size is the default. A positive width or height from adExtraData replaces
            // it, and a value of 0 or less keeps the screen value.
            int width = ScreenUtil.getScreenWidth(context);
            int height = ScreenUtil.getScreenHeight(context);
            MediationAdSlot.Builder builder = new MediationAdSlot.Builder();
            if (adExtraData != null) {
                if (adExtraData.getAdWidth() > 0) {
                    width = adExtraData.getAdWidth();
                }
                if (adExtraData.getAdHeight() > 0) {
                    height = adExtraData.getAdHeight();
                }
                // Shake is turned off through the MediationAdSlot, which is attached to the AdSlot
                // below.
                if (adExtraData.isAdShakeDisable()) {
                    builder.setSplashShakeButton(false);
                }
            }
            float initiallyDensity = ADSuyiSdk.getInstance().getInitiallyDensity();
            // Express size is pixels divided by the SDK's initial density, while image size stays
            // in pixels: 1080x1920 at density 3.0 gives an express size of 360x640.
            adNative.loadNativeExpressAd(new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
                    .setAdCount(1).setExpressViewAcceptedSize(width / initiallyDensity, height / initiallyDensity)
                    .setImageAcceptedSize(width, height).setMediationAdSlot(builder.build()).build(),
                    new SplashExpressLoadListener(this));
        } else {
            TTAdNative adNative = TTSdkManager.getInstance().createAdNative(context);
            if (adNative == null) {
                callFailed(-1,
                        "\u5934\u6761SDK createNative\u5931\u8d25\uff0c\u53ef\u80fd\u521d\u59cb\u5316\u5931\u8d25\u6216\u521d\u59cb\u5316\u6570\u636e\u6709\u8bef");
                return;
            }
            int width = ScreenUtil.getScreenWidth(context);
            int height = ScreenUtil.getScreenHeight(context);
            // In immersive mode the status bar height is added, so the requested height includes
            // it: 2300 + 72 = 2372 px.
            if (adExtraData.isImmersive()) {
                height = ScreenUtil.getStatusBarHeight(context) + height;
            }
            // In this branch the express sizes come from ScreenUtil conversions on the context,
            // not from the SDK's initial density used by the flow branch.
            float expressWidth = ScreenUtil.getScreenWidthDp(context);
            float expressHeight = ScreenUtil.px2dp(context, height);
            // An explicit width replaces both the pixel width and its converted express width,
            // with no status bar adjustment.
            if (adExtraData.getAdWidth() > 0) {
                width = adExtraData.getAdWidth();
                expressWidth = ScreenUtil.px2dp(context, width);
            }
            if (adExtraData.getAdHeight() > 0) {
                float adHeight = adExtraData.getAdHeight();
                // An explicit height gets the status bar height added in immersive mode, as the
                // screen height does. For example, 1800 + 72 = 1872 px.
                height = (int) ((adExtraData.isImmersive() ? ScreenUtil.getStatusBarHeight(context) : 0) + adHeight);
                expressHeight = ScreenUtil.px2dp(context, height);
            }
            // The 5000 passed after the listener is the load timeout. This slot sets no ad count
            // and no deep link flag.
            adNative.loadSplashAd(new AdSlot.Builder().setCodeId(codeId).setExpressViewAcceptedSize(expressWidth, expressHeight)
                    .setImageAcceptedSize(width, height).build(), new SplashLoadListener(this), 5000);
        }
    }

    @Override
    public void fail(int code, String msg) {
        callFailed(code, msg);
    }

    @Override
    public boolean isShowCustomSkip() {
        return true;
    }
}
