/*
 * Wraps every draw video ad the ksad SDK returns in a KsDrawVodInfo, sized from the loader's extra
 * data and carrying the ad's own eCPM. The whole list is reported as the loader's success, and an
 * SDK error reports failure.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import cn.zalretro.adsuyi.adapter.ksad.info.KsDrawVodInfo;

import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.List;

// Draw视频请求监听：每条视频按请求的宽高展示
class DrawVodAdLoadListener implements KsLoadManager.DrawAdListener {

    private final DrawVodAdLoader loader;

    public DrawVodAdLoadListener(DrawVodAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onDrawAdLoad(List<KsDrawAd> list) {
        // Only a null or empty list fails here, with code -1.
        if (list == null || list.isEmpty()) {
            loader.callFailed(-1, "没有匹配到合适的广告");
            return;
        }
        List<KsDrawVodInfo> infos = new ArrayList<>();
        for (KsDrawAd ad : list) {
            KsDrawVodInfo info = new KsDrawVodInfo(ad, loader.extraData.getAdWidth(), loader.extraData.getAdHeight());
            info.setEcpm(ad.getECPM());
            infos.add(info);
        }
        loader.callSuccess(infos);
    }

    @Override
    public void onError(int code, String msg) {
        loader.callFailed(code, msg);
    }
}
