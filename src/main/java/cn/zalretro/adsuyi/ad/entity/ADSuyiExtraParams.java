/*
 * Holds an ad's local settings: its size, whether shaking is turned off, free-form extras and
 * reward settings. These settings are built only through Builder. The constructor reads the
 * builder's fields once, so a built object does not follow later changes to the builder.
 */
package cn.zalretro.adsuyi.ad.entity;

import java.util.Map;

/**
 * Local settings that the app gives an ad object before loading it.
 */
public class ADSuyiExtraParams {
    private final ADSuyiAdSize adSize;
    private final boolean adShakeDisable;
    private final Map<String, Object> extraMap;
    private final ADSuyiRewardExtra rewardExtra;

    /**
     * The constructor is protected, so instances come from Builder.build or from a subclass that
     * passes in a builder.
     */
    protected ADSuyiExtraParams(Builder builder) {
        this.adSize = builder.adSize;
        this.adShakeDisable = builder.adShakeDisable;
        this.extraMap = builder.extraMap;
        this.rewardExtra = builder.rewardExtra;
    }

    public boolean isAdShakeDisable() {
        return adShakeDisable;
    }

    public Map<String, Object> getExtraMap() {
        return extraMap;
    }

    public ADSuyiRewardExtra getRewardExtra() {
        return rewardExtra;
    }

    public ADSuyiAdSize getAdSize() {
        return adSize;
    }

    /**
     * Collects values before build. Each setter returns the builder, so calls can be chained.
     */
    public static class Builder {
        private ADSuyiAdSize adSize;
        private boolean adShakeDisable;
        private Map<String, Object> extraMap;
        private ADSuyiRewardExtra rewardExtra;

        public Builder adSize(ADSuyiAdSize adSize) {
            this.adSize = adSize;
            return this;
        }

        /**
         * Each call returns a new object with the builder's current values, so one builder can
         * produce several objects.
         */
        public ADSuyiExtraParams build() {
            return new ADSuyiExtraParams(this);
        }
    }
}
