// Stand-in for the toutiao ad SDK (com.bytedance.sdk.openadsdk): a loaded ad's state; ready from its
// load until it is shown or destroyed.
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationManager {

    private boolean used;

    public boolean isReady() {
        return !used;
    }

    public void destroy() {
        used = true;
    }
}
