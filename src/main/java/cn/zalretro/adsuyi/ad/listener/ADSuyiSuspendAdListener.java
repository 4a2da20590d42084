package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;

/**
 * Callbacks of a suspend (floating) ad.
 */
public interface ADSuyiSuspendAdListener extends ADSuyiAdInfoListener<ADSuyiAdInfo> {
}
