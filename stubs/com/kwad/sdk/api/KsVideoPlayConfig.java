// Stand-in for the ksad ad SDK (com.kwad.sdk): how a full-screen ad plays (the placeholder ignores it).
package com.kwad.sdk.api;

public final class KsVideoPlayConfig {

    public static final class Builder {
        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
