// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): feedback on an ad's tracking sends, written to
// the log (tag ssp_feedback).
package com.norvabex.sspsdk.feedback;

import android.util.Log;

public final class FeedbackReporter {

    private static final FeedbackReporter instance = new FeedbackReporter();

    public static FeedbackReporter getInstance() {
        return instance;
    }

    public void report(int bidId, String stage, String url) {
        Log.i("ssp_feedback", bidId + " " + stage + " " + url);
    }

    public void report(int bidId, String stage, int errorCode, String url) {
        Log.i("ssp_feedback", bidId + " " + stage + " " + errorCode + " " + url);
    }
}
