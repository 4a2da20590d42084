package com.bytedance.sdk.openadsdk.za.dk.yp.dk;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSetBuilder;

/**
 * Sends the five full-screen video events as empty value sets. The codes match those handled by
 * the listener adapter's switch.
 */
public class dk {
    private final Bridge dk_4;

    public dk(Bridge bridge) {
        // A null bridge falls back to the default bridge, so the methods below need no null check.
        if (bridge == null) {
            bridge = ValueSetBuilder.DEFAULT_BRIDGE;
        }
        this.dk_4 = bridge;
    }

    public void a() {
        this.dk_4.call(131105, ValueSetBuilder.create(0).build(), Void.class);
    }

    public void dk() {
        this.dk_4.call(131101, ValueSetBuilder.create(0).build(), Void.class);
    }

    public void kt() {
        this.dk_4.call(131104, ValueSetBuilder.create(0).build(), Void.class);
    }

    public void v() {
        this.dk_4.call(131103, ValueSetBuilder.create(0).build(), Void.class);
    }

    public void yp() {
        this.dk_4.call(131102, ValueSetBuilder.create(0).build(), Void.class);
    }
}
