package cn.zalretro.adsuyi.adapter.gdt;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * The SDK's splash callbacks as the loader's. The SDK dismisses the ad both when it is skipped
 * and when its time is over; a dismissal before the countdown reached 0 is a skip.
 */
class SplashAdListener implements SplashADListener {

    private final SplashAdLoader loader;
    private long millisLeft;

    public SplashAdListener(SplashAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        loader.callSuccess(loader.splashAD.getECPM());
    }

    @Override
    public void onNoAD(AdError error) {
        loader.callFailed(error.getErrorCode(), error.getErrorMsg());
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADExposure() {
        loader.callExpose();
    }

    @Override
    public void onADClicked() {
        loader.callClick();
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        millisLeft = millisUntilFinished;
        loader.callTick(millisUntilFinished);
    }

    @Override
    public void onADDismissed() {
        if (millisLeft > 0) {
            loader.callSkip();
        }
        loader.callClose();
    }
}
