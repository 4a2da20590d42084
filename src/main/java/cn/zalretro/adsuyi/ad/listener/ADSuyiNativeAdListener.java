package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

/**
 * Callbacks of a native ad list; a template ad also tells whether it rendered.
 */
public interface ADSuyiNativeAdListener extends ADSuyiAdInfoListListener<ADSuyiNativeAdInfo> {

    void onRenderSuccess(ADSuyiNativeAdInfo adInfo);

    void onRenderFailed(ADSuyiNativeAdInfo adInfo, ADSuyiError error);
}
