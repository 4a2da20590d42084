/*
 * Turns the outcome of one tracking GET into a report. TrackingManager builds one instance per
 * url, holding the ad, the url, the tracking type key and the event, and the HTTP layer then calls
 * onSuccess or onFailure. The type key picks the branch. Cupid and adx urls map to their own
 * success, parameter-error, timeout or HTTP-error events. Third-party urls also send feedback when
 * the ad's flag is 1, and urls that match the ad's failure rule send a reward send state in place
 * of the regular event. Any other type key reports nothing.
 */
package com.norvabex.sspsdk.tracking;

import java.util.HashMap;

import org.json.JSONObject;

import com.norvabex.sspsdk.constant.TrackingKey;
import com.norvabex.sspsdk.net.ResponseListener;
import com.norvabex.sspsdk.ad.data.Ad;
import com.norvabex.sspsdk.ad.data.TrackingRule;
import com.norvabex.sspsdk.feedback.FeedbackReporter;
import com.norvabex.sspsdk.util.StringUtils;

/**
 * The callback used to record the request result.
 */
class TrackingCallback implements ResponseListener {
    /**
     * Keeps the values the response handlers need, because a response arrives later on its own and
     * has no other link to the request that caused it.
     */
    TrackingCallback(TrackingManager manager, Ad ad, String url, String type, TrackingType event) {
        this.manager = manager;
        this.ad = ad;
        this.url = url;
        this.trackType = type;
        this.event = event;
    }

    @Override
    public void onSuccess(String body, ResponseStats responseStats) {
        // The bid id is used only by the feedback reports.
        int bidId = ad.getBidId();

        // These three entries go with every regular report; the reward-state path returns before
        // using them.
        HashMap<TrackingKey, Object> params = new HashMap<>(4);
        params.put(TrackingKey.KEY_TRACKING_URL, url);
        params.put(TrackingKey.KEY_REQUEST_COUNT, responseStats.count);
        params.put(TrackingKey.KEY_REQUEST_DURATION, responseStats.duration);

        TrackingEvent trackingEvent;
        if ("cupidTracking".equals(trackType)) {
            // The body counts as success when it contains "ok" in any letter case, so both "OK"
            // and {"status":"ok"} pass; no body is a parameter error.
            if (body != null && body.toLowerCase().contains("ok")) {
                trackingEvent = TrackingEvent.TRACKING_SUCCESS;
            } else {
                trackingEvent = TrackingEvent.TRACKING_PARAM_ERROR;
            }
        } else if ("thirdParty".equals(trackType)) {
            boolean isRewardSuccess = false;
            boolean isRewardFailure = false;
            TrackingRule trackingRule = ad.getTrackingRule();
            if (trackingRule != null && trackingRule.matchesSuccess(url)) {
                isRewardSuccess = true;
            }

            // A url that matches the success rule is never treated as a reward failure, even if it
            // also matches the failure rule.
            if (!isRewardSuccess && trackingRule != null && trackingRule.matchesFailure(url)) {
                isRewardFailure = true;
            }

            // Feedback comes before the reward check, so reward urls get a "sent success" feedback
            // too.
            if (ad.getFeedbackFlag() == 1) {
                FeedbackReporter.getInstance().report(bidId, "sent success", url);
            }

            // Reward urls report their send state instead of the regular tracking event.
            if (isRewardFailure) {
                HashMap<String, String> extParams = new HashMap<>(2);
                String statusCode;
                // The status code is "null" when there is no body, "jsonError" when the body is
                // not a JSON object, and otherwise the body's "code" field, which is empty when
                // that field is missing.
                if (body == null) {
                    statusCode = "null";
                } else {
                    statusCode = "jsonError";
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        statusCode = jsonObject.optString("code");
                    } catch (Exception ignored) {
                    }
                }

                // Only the two accepted codes count as success. For example, {"code":"0"} gives
                // s:1, while a null body gives "null" and an unparsable body gives "jsonError",
                // and both of those give s:0 with an errMsg.
                boolean failed = !"A00000".equals(statusCode) && !"0".equals(statusCode);
                if (failed) {
                    String content = "errCode:" + statusCode + ";errMsg:" + StringUtils.encode(body) ;
                    extParams.put("extCustom", "type:fe_awd;s:0;tt:" + event.getValue());
                    extParams.put("errMsg", content);
                } else {
                    extParams.put("extCustom", "type:fe_awd;s:1;tt:" + event.getValue());
                }
                TrackingReporter.getInstance().reportRewardState(TrackingEvent.ST_SEND_REWARD_STATE,
                        ad, extParams);
                return;
            }

            // Only urls that match the success rule must contain "ok". Any other third-party url
            // counts as success whatever its body, so an empty body still gives
            // QXT_TRACKING_SUCCESS.
            if (isRewardSuccess && (body == null || !body.toLowerCase().contains("ok"))) {
                trackingEvent = TrackingEvent.QXT_TRACKING_PARAM_ERROR;
            } else {
                trackingEvent = TrackingEvent.QXT_TRACKING_SUCCESS;
            }
        } else if ("adxTracking".equals(trackType)) {
            if (body != null && body.toLowerCase().contains("ok")) {
                trackingEvent = TrackingEvent.ADX_TRACKING_SUCCESS;
            } else {
                trackingEvent = TrackingEvent.ADX_TRACKING_PARAM_ERROR;
            }
        } else {
            // Types with no branch end here, for example "qilinTracking", which sendAllTrackings
            // also sends, so those responses are not reported.
            return;
        }
        TrackingReporter.getInstance().report(trackingEvent, ad, params);
    }

    @Override
    public void onFailure(int errorCode, ResponseStats responseStats) {
        // Same layout as onSuccess, but it decides on the numeric error code instead of the
        // response body.
        int bidId = ad.getBidId();

        HashMap<TrackingKey, Object> params = new HashMap<>(4);
        params.put(TrackingKey.KEY_REQUEST_COUNT, responseStats.count);
        params.put(TrackingKey.KEY_REQUEST_DURATION, responseStats.duration);
        params.put(TrackingKey.KEY_TRACKING_URL, url);

        TrackingEvent trackingEvent;
        if ("cupidTracking".equals(trackType)) {
            // -4 marks a timeout
            if (errorCode == -4) {
                trackingEvent = TrackingEvent.TRACKING_TIMEOUT;
            } else {
                trackingEvent = TrackingEvent.TRACKING_HTTP_ERROR;
            }
        } else if ("thirdParty".equals(trackType)) {
            // Only the failure rule is checked here; a failed request to a success-rule url falls
            // through to the regular timeout or HTTP-error event.
            boolean isRewardFailure = false;
            TrackingRule trackingRule = ad.getTrackingRule();

            if (trackingRule != null && trackingRule.matchesFailure(url)) {
                isRewardFailure = true;
            }

            if (ad.getFeedbackFlag() == 1) {
                // feedback error
                FeedbackReporter.getInstance().report(bidId, "sent error", errorCode, url);
            }

            // Reward urls report their send state instead of the regular tracking event.
            if (isRewardFailure) {
                HashMap<String, String> extParams = new HashMap<>();
                extParams.put("extCustom", "type:fe_awd;s:0;tt:" + event.getValue());
                // No body exists on failure, so the error message carries only the error code.
                String content = "errCode:" + errorCode;
                extParams.put("errMsg", content);

                TrackingReporter.getInstance().reportRewardState(TrackingEvent.ST_SEND_REWARD_STATE,
                        ad, extParams);
                return;
            }

            if (errorCode == -4) {
                trackingEvent = TrackingEvent.QXT_TRACKING_TIMEOUT;
            } else {
                trackingEvent = TrackingEvent.QXT_TRACKING_HTTP_ERROR;
            }
        } else if ("adxTracking".equals(trackType)) {
            if (errorCode == -4) {
                trackingEvent = TrackingEvent.ADX_TRACKING_TIMEOUT;
            } else {
                trackingEvent = TrackingEvent.ADX_TRACKING_HTTP_ERROR;
            }
        } else {
            return;
        }
        TrackingReporter.getInstance().report(trackingEvent, ad, params);
    }

    public final TrackingManager manager;
    public final Ad ad;
    public final String url;
    /**
     * Selects the handler branch; only "cupidTracking", "thirdParty" and "adxTracking" lead to a
     * report.
     */
    public final String trackType;
    /**
     * Its value fills the "tt" field of a reward send state.
     */
    public final TrackingType event;
}
