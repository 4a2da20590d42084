// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): an ad's data as the tracking code reads it, from
// a JSON object: {"bidId": 7, "feedbackFlag": 1, "timeouts": [3000], "headers": {name: value},
// "trackings": {eventKey: {kind: [urls]}}, "rewardSuccess": urlPart, "rewardFailure": urlPart}.
package com.norvabex.sspsdk.ad.data;

import com.norvabex.sspsdk.tracking.TrackingType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class Ad {

    private final JSONObject json;

    public Ad(JSONObject json) {
        this.json = json;
    }

    /**
     * The urls of one kind for the event; null when the ad has none.
     */
    public List<String> getTrackingUrls(String kind, TrackingType event) {
        JSONObject trackings = json.optJSONObject("trackings");
        JSONObject kinds = trackings != null ? trackings.optJSONObject(event.getKey()) : null;
        JSONArray urls = kinds != null ? kinds.optJSONArray(kind) : null;
        if (urls == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < urls.length(); i++) {
            list.add(urls.optString(i));
        }
        return list;
    }

    public int[] getTimeouts() {
        JSONArray timeouts = json.optJSONArray("timeouts");
        if (timeouts == null) {
            return new int[]{10000};
        }
        int[] values = new int[timeouts.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = timeouts.optInt(i);
        }
        return values;
    }

    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        JSONObject object = json.optJSONObject("headers");
        if (object != null) {
            for (Iterator<String> names = object.keys(); names.hasNext(); ) {
                String name = names.next();
                headers.put(name, object.optString(name));
            }
        }
        return headers;
    }

    public int getFeedbackFlag() {
        return json.optInt("feedbackFlag");
    }

    public int getBidId() {
        return json.optInt("bidId");
    }

    /**
     * The stand-in's trackings are ready from the start; nothing to prepare.
     */
    public void initTracking() {
    }

    /**
     * The reward rule; null when the ad has none.
     */
    public TrackingRule getTrackingRule() {
        if (!json.has("rewardSuccess") && !json.has("rewardFailure")) {
            return null;
        }
        return new TrackingRule(json.optString("rewardSuccess", null), json.optString("rewardFailure", null));
    }
}
