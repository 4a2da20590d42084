/*
 * Adapts a template ad to the ADSuyi native express info. The constructor makes the wrapper the
 * ad's own interaction listener, so the SDK's click, show, render and dismiss events become the
 * base class's call notifications. View and render requests pass straight to the SDK ad.
 */
package cn.zalretro.adsuyi.adapter.toutiao.info;

import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.bean.ADNativeExpressInfo;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * A toutiao template ad: its view is the SDK's, rendered on render(); it hears its own events.
 */
public class TTNativeExpressAdInfo extends ADNativeExpressInfo<TTNativeExpressAd> implements TTNativeExpressAd.ExpressAdInteractionListener {

    public TTNativeExpressAdInfo(TTNativeExpressAd adInfo) {
        super(adInfo);
        adInfo.setExpressInteractionListener(this);
    }

    @Override
    public View getNativeExpressAdView(ViewGroup container) {
        return getAdInfo().getExpressAdView();
    }

    @Override
    public void render(ViewGroup container) {
        // The container is ignored, since the SDK renders into its own express view and reports
        // the outcome through onRenderSuccess or onRenderFail.
        getAdInfo().render();
    }

    @Override
    public void onAdClicked(View view, int type) {
        callClick();
    }

    @Override
    public void onAdShow(View view, int type) {
        callExpose();
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // The SDK gives the message before the code, and the base call takes the code first.
        callRenderFailed(code, msg);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        callRenderSuccess();
    }

    @Override
    public void onAdDismiss() {
        callClose();
    }
}
