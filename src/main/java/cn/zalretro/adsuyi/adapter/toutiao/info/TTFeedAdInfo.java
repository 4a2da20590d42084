package cn.zalretro.adsuyi.adapter.toutiao.info;

import android.view.View;
import android.view.ViewGroup;

import cn.zalretro.adsuyi.ad.adapter.bean.ADNativeInfo;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.Arrays;

/**
 * A toutiao feed ad the app lays out: its title and description, the SDK's media view, and the
 * views the app registers for clicks.
 */
public class TTFeedAdInfo extends ADNativeInfo<TTFeedAd> implements TTFeedAd.AdInteractionListener {

    public TTFeedAdInfo(TTFeedAd adInfo) {
        super(adInfo);
        setTitle(adInfo.getTitle());
        setDesc(adInfo.getDescription());
        setHasMediaView(true);
    }

    @Override
    public View getMediaView(ViewGroup parent) {
        return getAdInfo().getAdView();
    }

    @Override
    public void registerViewForInteraction(ViewGroup parent, View... clickableViews) {
        getAdInfo().registerViewForInteraction(parent, Arrays.asList(clickableViews), this);
    }

    @Override
    public void onAdClicked(View view, TTFeedAd ad) {
        callClick();
    }

    @Override
    public void onAdShow(TTFeedAd ad) {
        callExpose();
    }

    @Override
    public void onAdDismiss(TTFeedAd ad) {
        callClose();
    }
}
