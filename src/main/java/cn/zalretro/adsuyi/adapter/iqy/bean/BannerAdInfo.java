/*
 * Wraps a loaded SDK banner as an express ad whose view comes from the SDK. The constructor
 * registers this object as the banner's interaction listener. As a result, SDK render-success,
 * show, click, close and play-error events go to the base class's call methods. Start, stop and
 * complete events are ignored.
 */
package cn.zalretro.adsuyi.adapter.iqy.bean;

import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.bean.ADNativeExpressInfo;

import com.norvabex.sspsdk.IQyBanner;

public class BannerAdInfo extends ADNativeExpressInfo<IQyBanner> implements IQyBanner.IAdInteractionListener {

    public BannerAdInfo(IQyBanner adInfo) {
        super(adInfo);
        if (adInfo != null) {
            adInfo.setBannerInteractionListener(this);
        }
    }

    @Override
    public View getNativeExpressAdView(ViewGroup container) {
        if (getAdInfo() != null) {
            return getAdInfo().getBannerView();
        }
        return null;
    }

    @Override
    public void render(ViewGroup container) {

    }

    @Override
    public void onRenderSuccess() {
        callRenderSuccess();
    }

    @Override
    public void onAdShow() {
        callExpose();
    }

    @Override
    public void onAdStart() {

    }

    @Override
    public void onAdStop() {

    }

    @Override
    public void onAdPlayError() {
        callVideoError(-1, "视频播放异常");
    }

    @Override
    public void onAdComplete() {

    }

    @Override
    public void onAdClose() {
        callClose();
    }

    @Override
    public void onAdClick() {
        callClick();
    }

    @Override
    public void releaseAdapter() {
        // Destroys the SDK banner when the base class holds one; a null ad is skipped.
        if (getAdInfo() != null) {
            getAdInfo().destroy();
        }
    }
}
