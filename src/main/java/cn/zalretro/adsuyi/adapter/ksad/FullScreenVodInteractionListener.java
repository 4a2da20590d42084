/*
 * Maps the full-screen video's SDK events onto the loader: play start counts as expose, click as
 * click, play end as video complete, and page dismiss as close.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import com.kwad.sdk.api.KsFullScreenVideoAd;

// 全屏视频的展示、点击、播放完成、关闭回调
class FullScreenVodInteractionListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    private final FullScreenVodAdLoader loader;

    public FullScreenVodInteractionListener(FullScreenVodAdLoader loader) {
        this.loader = loader;
    }

    /**
     * Exposure is reported when playback starts, because this listener has no separate show event.
     */
    @Override
    public void onVideoPlayStart() {
        loader.callExpose();
    }

    @Override
    public void onAdClicked() {
        loader.callClick();
    }

    @Override
    public void onVideoPlayEnd() {
        loader.callVideoComplete();
    }

    @Override
    public void onPageDismiss() {
        loader.callClose();
    }
}
