package cn.zalretro.adsuyi.ad.data;

import android.view.View;
import android.view.ViewGroup;

/**
 * One ad of a native list. A template (express) ad is shown by adding getNativeExpressAdView to
 * the app's container and calling render; a self-rendered ad is drawn by the app from its title,
 * description, images and button text, with getMediaView for its video, and registered with
 * registerViewForInteraction (expose and clicks) and registerCloseView.
 */
public interface ADSuyiNativeAdInfo extends ADSuyiAdInfo {

    boolean isNativeExpress();

    void render(ViewGroup container);

    View getNativeExpressAdView(ViewGroup container);

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    String getCtaText();

    boolean isVideo();

    View getMediaView(ViewGroup container);

    void registerViewForInteraction(ViewGroup container, View... clickViews);

    void registerCloseView(View closeView);
}
