package cn.zalretro.adsuyi.ad.entity;

/**
 * Local settings that the app gives an ad object before loading it.
 */
public class ADSuyiExtraParams {
    private final ADSuyiAdSize adSize;

    protected ADSuyiExtraParams(Builder builder) {
        this.adSize = builder.adSize;
    }

    public ADSuyiAdSize getAdSize() {
        return adSize;
    }

    public static class Builder {
        private ADSuyiAdSize adSize;

        public Builder adSize(ADSuyiAdSize adSize) {
            this.adSize = adSize;
            return this;
        }

        public ADSuyiExtraParams build() {
            return new ADSuyiExtraParams(this);
        }
    }
}
