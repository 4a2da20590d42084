/*
 * Turns the ksad native ad's click and show callbacks into the loader's click and expose reports.
 * The banner uses it directly, and the in-app notice uses it through a subclass.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import android.content.DialogInterface;
import android.view.View;

import cn.zalretro.adsuyi.ad.adapter.loader.ADBaseLoader;

import com.kwad.sdk.api.KsNativeAd;

// 原生广告（横幅、应用内通知）的展示、点击回调
class BannerAdInteractionListener implements KsNativeAd.AdInteractionListener {

    private final ADBaseLoader loader;

    public BannerAdInteractionListener(ADBaseLoader loader) {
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
        // Returns false, so this listener does not take over the download dialog.
        return false;
    }

    /**
     * The download tips dialog's show and dismiss events are not reported to the loader.
     */
    @Override
    public void onDownloadTipsDialogShow() {
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
    }
}
