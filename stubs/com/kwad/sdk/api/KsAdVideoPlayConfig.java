// Stand-in for the ksad ad SDK (com.kwad.sdk): how a native ad's video plays (the placeholder ignores it).
package com.kwad.sdk.api;

public final class KsAdVideoPlayConfig {

    public static final class Builder {
        public Builder videoAutoPlayType(int type) {
            return this;
        }

        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig();
        }
    }
}
