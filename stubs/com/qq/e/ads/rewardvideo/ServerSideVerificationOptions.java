// Stand-in for the gdt ad SDK (com.qq.e): the options that make an ad rewarding (the user id and
// custom data, which the stand-in has no server to pass on to).
package com.qq.e.ads.rewardvideo;

public final class ServerSideVerificationOptions {

    ServerSideVerificationOptions() {
    }

    public static final class Builder {

        public Builder setUserId(String userId) {
            return this;
        }

        public Builder setCustomData(String customData) {
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions();
        }
    }
}
