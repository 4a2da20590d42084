package cn.zalretro.adsuyi.ad.listener;

/**
 * The root of every ad listener: an ad object is typed by the listener it reports to.
 */
public interface ADSuyiAdListener {
}
