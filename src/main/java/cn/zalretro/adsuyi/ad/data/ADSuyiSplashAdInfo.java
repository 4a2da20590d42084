package cn.zalretro.adsuyi.ad.data;

/**
 * A received splash ad.
 */
public interface ADSuyiSplashAdInfo extends ADSuyiAdInfo {
}
