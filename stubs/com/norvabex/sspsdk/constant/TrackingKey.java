// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): the keys of a tracking's parameters.
package com.norvabex.sspsdk.constant;

public enum TrackingKey {
    KEY_REAL_APK_NAME,
    KEY_DOWNLOAD_TYPE,
    KEY_INSTALL_EVENT_TYPE,
    KEY_EXTRA_TUNNEL_ETI,
    KEY_AD_INSTALL_TIME,
    KEY_TRACKING_EXT_INFO,
    KEY_TRACKING_URL,
    KEY_REQUEST_COUNT,
    KEY_REQUEST_DURATION
}
