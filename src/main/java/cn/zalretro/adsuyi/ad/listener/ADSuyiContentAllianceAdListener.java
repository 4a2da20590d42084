package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;

/**
 * Callbacks of a content-alliance ad.
 */
public interface ADSuyiContentAllianceAdListener extends ADSuyiAdInfoListener<ADSuyiAdInfo> {
}
