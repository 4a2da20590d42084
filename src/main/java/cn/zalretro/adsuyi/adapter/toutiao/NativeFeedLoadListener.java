/*
 * Wraps each toutiao feed ad in a TTFeedAdInfo, adds it to the loader's feedAds list, and reports
 * that list as success. An empty list or an SDK error reports failure.
 */
package cn.zalretro.adsuyi.adapter.toutiao;

import cn.zalretro.adsuyi.adapter.toutiao.info.TTFeedAdInfo;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

/**
 * The SDK's feed ads (laid out by the app) as the loader's list.
 */
class NativeFeedLoadListener implements TTAdNative.FeedAdListener {

    private final NativeAdLoader loader;

    public NativeFeedLoadListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String msg) {
        loader.callFailed(code, msg);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // A null or empty list fails with -1 and leaves the loader's list as it was.
        if (ads == null || ads.isEmpty()) {
            loader.callFailed(-1, "toutiao feed: no ad");
            return;
        }
        for (TTFeedAd ad : ads) {
            loader.feedAds.add(new TTFeedAdInfo(ad));
        }
        loader.callSuccess(loader.feedAds);
    }
}
