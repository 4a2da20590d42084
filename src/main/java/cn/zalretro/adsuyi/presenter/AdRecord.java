package cn.zalretro.adsuyi.presenter;

/**
 * The state the presenter keeps for one received ad (keyed by the info's hashCode).
 */
public class AdRecord {
}
