// Stand-in for the ksad ad SDK (com.kwad.sdk): the SDK's start settings.
package com.kwad.sdk.api;

/**
 * Keeps app id and both callbacks; notification, debug and custom controller settings are dropped,
 * unlike the real SDK.
 */
public final class SdkConfig {

    final String appId;
    final KsInitCallback startCallback;
    final KsInitCallback initCallback;

    SdkConfig(Builder builder) {
        appId = builder.appId;
        startCallback = builder.startCallback;
        initCallback = builder.initCallback;
    }

    public static final class Builder {
        private String appId;
        private KsInitCallback startCallback;
        private KsInitCallback initCallback;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder customController(KsCustomController controller) {
            return this;
        }

        public Builder setStartCallback(KsInitCallback callback) {
            startCallback = callback;
            return this;
        }

        public Builder setInitCallback(KsInitCallback callback) {
            initCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
