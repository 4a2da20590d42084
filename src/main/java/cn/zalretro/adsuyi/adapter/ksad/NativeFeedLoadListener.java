/*
 * Turns each ksad template feed ad into a KsFeedExpressInfo built with the loader's mute setting
 * and close-button flag, and stamps it with the ad's eCPM. The list is reported as success, while
 * empty results or SDK errors report failure.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import cn.zalretro.adsuyi.adapter.ksad.info.KsFeedExpressInfo;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.List;

// 模板信息流请求监听
class NativeFeedLoadListener implements KsLoadManager.FeedAdListener {

    private final NativeAdLoader loader;

    public NativeFeedLoadListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> list) {
        // Only a null or empty list fails, with -1; each entry is then wrapped in order.
        if (list == null || list.isEmpty()) {
            loader.callFailed(-1, "没有匹配到合适的广告");
            return;
        }
        List<KsFeedExpressInfo> infos = new ArrayList<>();
        for (KsFeedAd ad : list) {
            KsFeedExpressInfo info = new KsFeedExpressInfo(ad, loader.muted);
            info.setShowCloseButton(loader.showKsCloseView);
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
