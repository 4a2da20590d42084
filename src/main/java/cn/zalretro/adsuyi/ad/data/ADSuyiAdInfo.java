package cn.zalretro.adsuyi.ad.data;

/**
 * One received ad, as the app's listener gets it. The SDK keeps its per-ad state keyed by the
 * info's hashCode.
 */
public interface ADSuyiAdInfo {
}
