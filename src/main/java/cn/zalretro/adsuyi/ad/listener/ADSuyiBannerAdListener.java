package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;

/**
 * Callbacks of a banner ad.
 */
public interface ADSuyiBannerAdListener extends ADSuyiAdInfoListener<ADSuyiAdInfo> {
}
