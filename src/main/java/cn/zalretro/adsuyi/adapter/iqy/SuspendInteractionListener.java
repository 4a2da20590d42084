/*
 * Forwards the iqy banner's show, click and close callbacks to the SuspendAdLoader, which reports
 * them as expose, click and close.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import com.norvabex.sspsdk.IQyBanner;

class SuspendInteractionListener implements IQyBanner.IAdInteractionListener {

    private final SuspendAdLoader loader;

    public SuspendInteractionListener(SuspendAdLoader loader) {
        this.loader = loader;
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
    public void onAdClose() {
        loader.callClose();
    }
}
