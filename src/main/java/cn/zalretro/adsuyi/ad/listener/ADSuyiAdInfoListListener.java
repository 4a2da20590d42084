package cn.zalretro.adsuyi.ad.listener;

import cn.zalretro.adsuyi.ad.data.ADSuyiAdInfo;

import java.util.List;

/**
 * Listener of an ad that delivers a list of infos per load (native and draw video lists).
 */
public interface ADSuyiAdInfoListListener<T extends ADSuyiAdInfo> extends ADSuyiAdEventListener<T> {

    void onAdReceive(List<T> adInfoList);
}
