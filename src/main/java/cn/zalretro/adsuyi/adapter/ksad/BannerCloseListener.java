/*
 * Reports the loader's close when the banner's close button is clicked, using
 * ADSuyiSingleClickListener's single-click handling.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import android.view.View;

import cn.zalretro.adsuyi.ad.listener.ADSuyiSingleClickListener;

// 横幅的关闭按钮：关闭即广告关闭
class BannerCloseListener extends ADSuyiSingleClickListener {

    private final BannerAdLoader loader;

    public BannerCloseListener(BannerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSingleClick(View v) {
        loader.callClose();
    }
}
