// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): how a sent request ended, with how many tries
// it took and how long.
package com.norvabex.sspsdk.net;

public interface ResponseListener {

    final class ResponseStats {
        public int count;
        public long duration;
    }

    /**
     * An HTTP 2xx answer; the body is null when the answer has none (204).
     */
    void onSuccess(String body, ResponseStats stats);

    /**
     * Any other HTTP status (the code), a timeout of every try (-4) or no connection (-1).
     */
    void onFailure(int errorCode, ResponseStats stats);
}
