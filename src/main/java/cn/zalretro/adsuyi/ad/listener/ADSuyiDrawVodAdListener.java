package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiDrawVodAdInfo;
import cn.zalretro.adsuyi.ad.error.ADSuyiError;

/**
 * Callbacks of a draw (immersive) video ad list; a video that cannot play is a render failure.
 */
public interface ADSuyiDrawVodAdListener extends ADSuyiAdInfoListListener<ADSuyiDrawVodAdInfo> {

    void onRenderFailed(ADSuyiDrawVodAdInfo adInfo, ADSuyiError error);
}
