// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): the ad events that have tracking urls, with
// their key in the ad's data and their value in reports.
package com.norvabex.sspsdk.tracking;

public enum TrackingType {
    TRACKING_IMPRESSION("impression", 1);

    private final String key;
    private final int value;

    TrackingType(String key, int value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }
}
