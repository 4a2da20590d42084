package cn.zalretro.adsuyi.ad.adapter.bean;

import cn.zalretro.adsuyi.ad.data.ADSuyiDrawVodAdInfo;

/**
 * One ad of a draw video list; the adapter fills in render and getMediaView.
 */
public class ADDrawVodInfo<T> extends ADBaseNativeInfo<T> implements ADSuyiDrawVodAdInfo {

    public ADDrawVodInfo(T adInfo) {
        super(adInfo);
    }
}
