// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): how a tracking send ended, by kind (cupid, third
// party, adx), and the reward state.
package com.norvabex.sspsdk.tracking;

public enum TrackingEvent {
    TRACKING_SUCCESS,
    TRACKING_PARAM_ERROR,
    TRACKING_TIMEOUT,
    TRACKING_HTTP_ERROR,
    QXT_TRACKING_SUCCESS,
    QXT_TRACKING_PARAM_ERROR,
    QXT_TRACKING_TIMEOUT,
    QXT_TRACKING_HTTP_ERROR,
    ADX_TRACKING_SUCCESS,
    ADX_TRACKING_PARAM_ERROR,
    ADX_TRACKING_TIMEOUT,
    ADX_TRACKING_HTTP_ERROR,
    ST_SEND_REWARD_STATE
}
