// Stand-in for the ksad ad SDK (com.kwad.sdk): what a load asks for (slot id and ad count).
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.SplashAdExtraData;

import java.util.Map;

/**
 * Keeps slot id and ad count; drops extra data, unlike the real SDK.
 */
public final class KsScene {

    final long posId;
    final int adNum;

    KsScene(Builder builder) {
        posId = builder.posId;
        adNum = builder.adNum;
    }

    public static final class Builder {
        private final long posId;
        private int adNum = 1;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extraData) {
            return this;
        }

        public Builder setSplashExtraData(SplashAdExtraData extraData) {
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
