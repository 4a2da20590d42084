package cn.zalretro.adsuyi.adapter.ksad;

import android.content.DialogInterface;
import android.view.View;

import com.kwad.sdk.api.KsNativeAd;

// 横幅的展示、点击回调
class BannerAdInteractionListener implements KsNativeAd.AdInteractionListener {

    private final BannerAdLoader loader;

    public BannerAdInteractionListener(BannerAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked(View view, KsNativeAd ksNativeAd) {
        loader.callClick();
    }

    @Override
    public void onAdShow(KsNativeAd ksNativeAd) {
        loader.callExpose();
    }

    @Override
    public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
        return false;
    }

    @Override
    public void onDownloadTipsDialogShow() {
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
    }
}
