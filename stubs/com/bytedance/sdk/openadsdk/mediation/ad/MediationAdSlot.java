// Stand-in for the toutiao ad SDK (com.bytedance.sdk.openadsdk): a load's mediation options (unused
// by the stand-in).
package com.bytedance.sdk.openadsdk.mediation.ad;

public final class MediationAdSlot {

    public static class Builder {
        public Builder setSplashShakeButton(boolean show) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
