package cn.zalretro.adsuyi.adapter.gdt;

import com.qq.e.ads.nativ.NativeADEventListener;

/**
 * The SDK's exposure and click of the notice's ad as the loader's.
 */
class NativeAdEventListener implements NativeADEventListener {

    private final InnerNoticeAdLoader loader;

    public NativeAdEventListener(InnerNoticeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onADExposed() {
        loader.callExpose();
    }

    @Override
    public void onADClicked() {
        loader.callClick();
    }
}
