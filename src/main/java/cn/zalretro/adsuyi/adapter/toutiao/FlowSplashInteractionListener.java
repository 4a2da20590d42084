/*
 * Forwards the events of the toutiao express ad shown as a flow splash to the SplashAdLoader:
 * click, show as expose, and dismiss as close. A render failure is reported as a load failure with
 * the SDK's code and message.
 */
package cn.zalretro.adsuyi.adapter.toutiao;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * The shown flow splash's callbacks as the loader's.
 */
class FlowSplashInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    private final SplashAdLoader loader;

    public FlowSplashInteractionListener(SplashAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loader.callClick();
    }

    @Override
    public void onAdShow(View view, int type) {
        loader.callExpose();
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        loader.callFailed(code, msg);
    }

    /**
     * Render success reports nothing; exposure waits for onAdShow.
     */
    @Override
    public void onRenderSuccess(View view, float width, float height) {
    }

    @Override
    public void onAdDismiss() {
        loader.callClose();
    }
}
