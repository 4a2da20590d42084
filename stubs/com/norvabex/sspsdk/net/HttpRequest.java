// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): a request to send; one try per timeout (ms).
package com.norvabex.sspsdk.net;

import java.util.Map;

public final class HttpRequest {

    final String method;
    final String url;
    final int[] timeouts;
    final ResponseListener listener;
    Map<String, String> headers;

    private HttpRequest(HttpRequestBuilder builder) {
        method = builder.method;
        url = builder.url;
        timeouts = builder.timeouts;
        listener = builder.listener;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public static class HttpRequestBuilder {
        private String method = "GET";
        private String url;
        private int[] timeouts = {10000};
        private ResponseListener listener;

        public HttpRequestBuilder method(String method) {
            this.method = method;
            return this;
        }

        public HttpRequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public HttpRequestBuilder timeouts(int[] timeouts) {
            this.timeouts = timeouts;
            return this;
        }

        public HttpRequestBuilder listener(ResponseListener listener) {
            this.listener = listener;
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }
}
