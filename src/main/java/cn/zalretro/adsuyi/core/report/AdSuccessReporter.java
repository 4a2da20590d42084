package cn.zalretro.adsuyi.core.report;

/**
 * Sends a position's results (request, success) to the SDK's server, like AdEventTracker.
 */
public final class AdSuccessReporter {

    private AdSuccessReporter() {
    }

    public static void report(String event, String posId, int count, String adType, String extra, String traceId) {
        AdEventTracker.send("report", "event", event, "posId", posId, "count", String.valueOf(count),
                "adType", adType, "extra", extra, "traceId", traceId);
    }
}
