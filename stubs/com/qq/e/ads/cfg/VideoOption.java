// Stand-in for the gdt ad SDK (com.qq.e): how an ad's video plays (the stand-in's ads have no video).
package com.qq.e.ads.cfg;

public final class VideoOption {

    VideoOption() {
    }

    public static final class Builder {

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
