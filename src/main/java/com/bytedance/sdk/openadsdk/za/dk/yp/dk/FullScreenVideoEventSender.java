/*
 * Forwards full-screen video ad events over a Bridge: each method calls it with its own numeric
 * code, an empty value set and a Void result type.
 */
package com.bytedance.sdk.openadsdk.za.dk.yp.dk;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSetBuilder;

public class FullScreenVideoEventSender {
    private final Bridge bridge;

    /**
     * A null bridge is replaced by ValueSetBuilder.DEFAULT_BRIDGE, so the event methods never call
     * through null.
     */
    public FullScreenVideoEventSender(Bridge bridge) {
        if (bridge == null) {
            bridge = ValueSetBuilder.DEFAULT_BRIDGE;
        }
        this.bridge = bridge;
    }

    public void onSkippedVideo() {
        // The five methods use codes 131101 to 131105, one per event.
        this.bridge.call(131105, ValueSetBuilder.create(0).build(), Void.class);
    }

    public void onAdShow() {
        this.bridge.call(131101, ValueSetBuilder.create(0).build(), Void.class);
    }

    public void onVideoComplete() {
        this.bridge.call(131104, ValueSetBuilder.create(0).build(), Void.class);
    }

    public void onAdClose() {
        this.bridge.call(131103, ValueSetBuilder.create(0).build(), Void.class);
    }

    public void onAdVideoBarClick() {
        this.bridge.call(131102, ValueSetBuilder.create(0).build(), Void.class);
    }
}
