/*
 * Relays a native ad's video playback events to the owning KsNativeInfo's video callbacks. Resume
 * is reported as a start and readiness is ignored. Errors pass the SDK's what code along with a
 * message holding both numbers.
 */
package cn.zalretro.adsuyi.adapter.ksad.info;

import com.kwad.sdk.api.KsNativeAd;

class VideoPlayForwarder implements KsNativeAd.VideoPlayListener {

    public final KsNativeInfo owner;

    public VideoPlayForwarder(KsNativeInfo owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoPlayStart() {
        owner.callVideoStart();
    }

    @Override
    public void onVideoPlayPause() {
        owner.callVideoPause();
    }

    @Override
    public void onVideoPlayResume() {
        owner.callVideoStart();
    }

    @Override
    public void onVideoPlayComplete() {
        owner.callVideoFinish();
    }

    @Override
    public void onVideoPlayError(int what, int extra) {
        owner.callVideoError(what, "视频播放错误，错误码：" + what + "，额外信息：" + extra);
    }


    @Override
    public void onVideoPlayReady() {
    }
}
