/*
 * Wraps a Kuaishou draw video ad for the framework. It registers itself as the ad's interaction
 * listener at construction and turns each SDK event into the matching framework callback. The view
 * comes from getMediaView, and render does nothing.
 */
package cn.zalretro.adsuyi.adapter.ksad.info;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.zalretro.adsuyi.ad.adapter.bean.ADDrawVodInfo;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

import com.kwad.sdk.api.KsDrawAd;

/**
 * 视频
 */
public class KsDrawVodInfo extends ADDrawVodInfo<KsDrawAd> implements KsDrawAd.AdInteractionListener {

    public int width;
    public int height;

    public KsDrawVodInfo(KsDrawAd adInfo, int width, int height) {
        super(adInfo);
        this.width = width;
        this.height = height;
        // A null ad is accepted; the info then has no listener, and getMediaView returns null.
        if (adInfo != null) {
            adInfo.setAdInteractionListener(this);
        }
    }

    @Override
    public void render(@NonNull ViewGroup adContainer) {

    }

    @Override
    public View getMediaView(ViewGroup adContainer) {
        //解绑
        ADSuyiViewUtil.releaseClickTouchListener(adContainer);
        if (getAdInfo() == null) {
            return null;
        }

        View feedView = getAdInfo().getDrawView(adContainer.getContext());
        // Width and height are applied only when the SDK view has no layout params yet.
        if (feedView != null && feedView.getLayoutParams() == null) {
            feedView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        }

        return feedView;
    }

    @Override
    public void onAdShow() {
        callExpose();
    }

    @Override
    public void onAdClicked() {
        callClick();
    }

    @Override
    public void onVideoPlayStart() {
        callVideoStart();
    }

    @Override
    public void onVideoPlayPause() {
        callVideoPause();
    }

    @Override
    public void onVideoPlayResume() {
        // Resume is reported as a start, so the framework gets no separate resume event.
        callVideoStart();
    }

    @Override
    public void onVideoPlayEnd() {
        callVideoFinish();
    }

    @Override
    public void onVideoPlayError() {
        // The callback carries no details, so a fixed -1 with a generic message is reported.
        callVideoError(-1, "未知异常");
    }


}
