// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): what a load asks for (slot id, timeout ms, number of ads); the other settings are taken and not used.
package com.norvabex.sspsdk;

/**
 * Keeps only code id, timeout and ad count; every other builder setting is dropped, unlike the
 * real SDK, and the five factories give identical builders.
 */
public final class QyAdSlot {

    public final String codeId;
    public final int timeout;
    public final int adCount;

    QyAdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.timeout = builder.timeout;
        this.adCount = builder.adCount;
    }

    public static Builder newQySplashAdSlot() {
        return new Builder();
    }

    public static Builder newQyBannerAdSlot() {
        return new Builder();
    }

    public static Builder newQyAdSlot() {
        return new Builder();
    }

    public static Builder newQyNativeAdSlot() {
        return new Builder();
    }

    public static Builder newQyAwardAdSlot() {
        return new Builder();
    }

    public static final class Builder {
        String codeId;
        int timeout;
        int adCount;

        public Builder supportPreRequest(boolean supportPreRequest) {
            return this;
        }

        public Builder codeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder isMute(boolean mute) {
            return this;
        }

        public Builder rewardVideoAdOrientation(int orientation) {
            return this;
        }

        public Builder adType(int adType) {
            return this;
        }

        public Builder volumeType(int volumeType) {
            return this;
        }

        public Builder videoPlayOption(QyVideoPlayOption option) {
            return this;
        }

        public Builder adCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setAutoDownloadInLandingPage(boolean autoDownload) {
            return this;
        }

        public Builder setAutoPlayPolicy(QyVideoPlayOption option) {
            return this;
        }

        public Builder bannerStyle(QyBannerStyle style) {
            return this;
        }

        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public QyAdSlot build() {
            return new QyAdSlot(this);
        }
    }
}
