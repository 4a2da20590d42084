// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): reports of tracking sends, written to the log
// (tag ssp_tracking) as "EVENT bidId params".
package com.norvabex.sspsdk.tracking;

import android.util.Log;

import com.norvabex.sspsdk.ad.data.Ad;
import com.norvabex.sspsdk.constant.TrackingKey;

import java.util.HashMap;
import java.util.TreeMap;

public final class TrackingReporter {

    private static final TrackingReporter instance = new TrackingReporter();

    public static TrackingReporter getInstance() {
        return instance;
    }

    public void report(TrackingEvent event, Ad ad, HashMap<TrackingKey, Object> params) {
        Log.i("ssp_tracking", event + " " + ad.getBidId() + " " + new TreeMap<>(params));
    }

    public void reportRewardState(TrackingEvent event, Ad ad, HashMap<String, String> params) {
        Log.i("ssp_tracking", event + " " + ad.getBidId() + " " + new TreeMap<>(params));
    }
}
