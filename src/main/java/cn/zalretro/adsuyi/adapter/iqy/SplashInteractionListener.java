/*
 * Passes a displayed splash's events to its SplashAdLoader. Show becomes expose and click becomes
 * click. Both the countdown ending and a skip close the ad, and a skip reports callSkip before the
 * close.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import com.norvabex.sspsdk.IQySplash;

class SplashInteractionListener implements IQySplash.IAdInteractionListener {

    private final SplashAdLoader loader;

    public SplashInteractionListener(SplashAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdTimeOver() {
        loader.callClose();
    }

    @Override
    public void onAdShow() {
        loader.callExpose();
    }

    @Override
    public void onAdClick() {
        loader.callClick();
    }

    @Override
    public void onAdSkip() {
        loader.callSkip();
        loader.callClose();
    }
}
