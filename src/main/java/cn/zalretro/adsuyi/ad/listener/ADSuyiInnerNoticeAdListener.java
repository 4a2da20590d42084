package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;
import cn.zalretro.adsuyi.ad.data.ADSuyiInnerNoticeAdInfo;

/**
 * Callbacks of an in-app notice; ready comes once the received notice can be shown, skip when it
 * goes away by itself.
 */
public interface ADSuyiInnerNoticeAdListener extends ADSuyiAdInfoSkipListener<ADSuyiAdInfo> {

    void onAdReady(ADSuyiInnerNoticeAdInfo adInfo);
}
