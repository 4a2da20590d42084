/*
 * Wraps each ksad self-rendered native ad in a KsNativeInfo built with the loader's context and
 * mute setting, and sets its eCPM. The list is reported as success, while empty results or errors
 * report failure.
 */
package cn.zalretro.adsuyi.adapter.ksad;

import android.app.Activity;

import cn.zalretro.adsuyi.adapter.ksad.info.KsNativeInfo;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

// 自渲染信息流请求监听
class NativeLoadListener implements KsLoadManager.NativeAdListener {

    private final NativeAdLoader loader;

    public NativeLoadListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> list) {
        if (list == null || list.isEmpty()) {
            loader.callFailed(-1, "没有匹配到合适的广告");
            return;
        }
        List<KsNativeInfo> infos = new ArrayList<>();
        for (KsNativeAd ad : list) {
            // The loader's context is cast to Activity, so it must be one here; otherwise a
            // ClassCastException is thrown.
            KsNativeInfo info = new KsNativeInfo((Activity) loader.context, ad, loader.muted);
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
