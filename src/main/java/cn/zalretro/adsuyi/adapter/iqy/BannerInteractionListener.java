/*
 * Forwards the SDK's banner callbacks to the loader. A tap on the ad and a tap on its button each
 * count as one loader click, while show and close map to expose and close.
 */
package cn.zalretro.adsuyi.adapter.iqy;

import android.view.View;

import com.norvabex.sspsdk.IQyNativeAd;

// 横幅的展示、点击、关闭回调
class BannerInteractionListener implements IQyNativeAd.IQyNativeAdInteractionListener {

    private final BannerAdLoader loader;

    public BannerInteractionListener(BannerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdShow(IQyNativeAd ad) {
        loader.callExpose();
    }

    @Override
    public void onAdClicked(View view, IQyNativeAd ad) {
        loader.callClick();
    }

    @Override
    public void onAdButtonClick(View view, IQyNativeAd ad) {
        loader.callClick();
    }

    @Override
    public void onAdClose(IQyNativeAd ad) {
        loader.callClose();
    }
}
