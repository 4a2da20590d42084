package cn.zalretro.adsuyi.http.listener;

import java.util.List;
import java.util.Map;

/**
 * Hears one request of the SDK's HTTP client, on the main thread: start, then either the answer's
 * body (with its header fields when the exchange succeeded) or an error code and message.
 */
public interface HttpResponseListener {

    void onStart();

    void onSuccess(String body);

    void onSuccess(String body, Map<String, List<String>> headers);

    void onError(int errorCode, String errorMessage);
}
