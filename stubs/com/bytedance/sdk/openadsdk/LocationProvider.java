// Stand-in for the toutiao ad SDK (com.bytedance.sdk.openadsdk): the location the app hands the SDK.
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
    double getLatitude();

    double getLongitude();
}
