/*
 * Draws a Kuaishou native ad as a simple banner. render builds a BannerTemplateView of the given
 * size, fills it with one image, a title and the description, adds it to the container and
 * registers its clickable views with the SDK. As the SDK's interaction listener, the renderer
 * passes click and show events on to interactionListener. Taps on the template's close control go
 * through NativeCloseClickForwarder to clickListener. Both listeners are read at event time, so
 * events that arrive before they are set are dropped.
 */
package cn.zalretro.adsuyi.adapter.ksad.info;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.listener.ADSuyiSingleClickListener;
import cn.zalretro.adsuyi.adapter.ksad.view.BannerTemplateView;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

public class NativeAdRenderer implements KsNativeAd.AdInteractionListener {

    /**
     * When null, render does nothing.
     */
    public KsNativeAd nativeAd;
    public int width;
    public int height;
    public ADSuyiSingleClickListener clickListener;
    public KsNativeAd.AdInteractionListener interactionListener;

    public NativeAdRenderer(KsNativeAd nativeAd, int width, int height) {
        this.nativeAd = nativeAd;
        this.width = width;
        this.height = height;
    }

    public void setClickListener(ADSuyiSingleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setInteractionListener(KsNativeAd.AdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void render(ViewGroup container) {
        if (nativeAd != null) {
            // The container is emptied so the banner is its only child.
            container.removeAllViews();

            BannerTemplateView adRootView = new BannerTemplateView(container.getContext(),width,height);

            String url;
            // The image is the first image in the list, else the app icon, else the video cover,
            // else null. For example, an ad with no images but an icon URL shows its icon.
            if (nativeAd != null && nativeAd.getImageList() != null && nativeAd.getImageList().size() > 0) {
                KsImage image = nativeAd.getImageList().get(0);
                url = image.getImageUrl();
            } else {
                if (nativeAd != null && !TextUtils.isEmpty(nativeAd.getAppIconUrl())) {
                    url = nativeAd.getAppIconUrl();
                } else if (nativeAd != null && nativeAd.getVideoCoverImage() != null && !TextUtils.isEmpty(nativeAd.getVideoCoverImage().getImageUrl())) {
                    KsImage image = nativeAd.getVideoCoverImage();
                    url = image.getImageUrl();
                } else {
                    url = null;
                }
            }
            // The title is the product name, else the app name, else the description.
            String title;
            if (nativeAd == null) {
                title = "";
            } else if (!TextUtils.isEmpty(nativeAd.getProductName())) {
                title = nativeAd.getProductName();
            } else if (!TextUtils.isEmpty(nativeAd.getAppName())) {
                title = nativeAd.getAppName();
            } else {
                title = nativeAd.getAdDescription();
            }
            adRootView.bindData(url, title, nativeAd != null ? nativeAd.getAdDescription() : "");

            //没有close,代理给点击
            adRootView.setCloseListener(new NativeCloseClickForwarder(this));

            // Added at the renderer's fixed width and height.
            ADSuyiViewUtil.addAdViewToAdContainer(container,adRootView,new ViewGroup.LayoutParams(width,height));

            // 用所有可点击的子视图完成广告注册
            nativeAd.registerViewForInteraction(adRootView.getViewGroup(), adRootView.getClickViewList(), this);
        }
    }

    @Override
    public void onAdClicked(View view, KsNativeAd ksNativeAd) {
        // Events are dropped while no interaction listener is set.
        if (interactionListener != null) {
            interactionListener.onAdClicked(view, ksNativeAd);
        }
    }

    @Override
    public void onAdShow(KsNativeAd ksNativeAd) {
        if (interactionListener != null) {
            interactionListener.onAdShow(ksNativeAd);
        }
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
