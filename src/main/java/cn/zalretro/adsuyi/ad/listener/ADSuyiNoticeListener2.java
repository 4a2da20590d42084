package cn.zalretro.adsuyi.ad.listener;

/**
 * Hears an in-app notice shown in an ADSuyiNoticeAdContainer2.
 */
public interface ADSuyiNoticeListener2 extends ADSuyiAdListener {
}
