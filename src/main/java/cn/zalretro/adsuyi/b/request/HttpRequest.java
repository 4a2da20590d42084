/*
 * Carries one request's method, URL, body, headers, params and HttpConfig as mutable public
 * fields. AsyncHttpClient fills it in and hands it to the exchange behind ResponseTask.
 */
package cn.zalretro.adsuyi.b.request;

import cn.zalretro.adsuyi.b.settings.HttpConfig;

import java.util.Map;

/**
 * 网络请求信息
 */
public class HttpRequest {
    public String url;
    public String method;
    public String body;
    public Map<String, String> headers;
    public Map<String, String> params;
    /**
     * Shared by reference with the RequestBuilder that created it, not copied.
     */
    public HttpConfig config;

    public HttpRequest(String method, String url, HttpConfig config) {
        this.method = method;
        this.url = url;
        this.config = config;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Fixed true for every request, whatever its method or body.
     */
    public boolean isRetryable() {
        return true;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public HttpConfig getConfig() {
        return config;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public String getBody() {
        return body;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getUrl() {
        return url;
    }
}
