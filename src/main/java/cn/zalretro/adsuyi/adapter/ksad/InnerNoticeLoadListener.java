/*
 * Keeps the first ksad native ad on the InnerNoticeAdLoader and reports its eCPM as success.
 * Unlike the banner listener, it builds no renderer here.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

// 应用内通知请求监听：第一条原生广告显示在通知里
class InnerNoticeLoadListener implements KsLoadManager.NativeAdListener {

    private final InnerNoticeAdLoader loader;

    public InnerNoticeLoadListener(InnerNoticeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> list) {
        // Fails with -1 when the list is null or empty or its first entry is null; any extra ads
        // are dropped.
        if (list == null || list.isEmpty() || list.get(0) == null) {
            loader.callFailed(-1, "没有匹配到合适的广告");
            return;
        }
        loader.nativeAd = list.get(0);
        loader.callSuccess(loader.nativeAd.getECPM());
    }

    @Override
    public void onError(int code, String msg) {
        loader.callFailed(code, msg);
    }
}
