/*
 * Holds one HttpConfig per builder and lets subclasses chain timeout setters that return the
 * subclass type.
 */
package cn.zalretro.adsuyi.b.client;

import cn.zalretro.adsuyi.b.settings.HttpConfig;

/**
 * 配置网络请求信息
 */
public class RequestBuilder<T extends RequestBuilder> {
    public final HttpConfig config;

    public RequestBuilder() {
        // Defaults: form-encoded body, JSON accept, UTF-8, both timeouts 5000, redirects not
        // followed.
        config = new HttpConfig("application/x-www-form-urlencoded", "application/json", "UTF-8", 5000L, 5000L, false);
    }

    @SuppressWarnings("unchecked")
    public T setConnectTimeout(long connectTimeout) {
        config.setConnectTimeout(connectTimeout);
        // The unchecked cast holds only when a subclass names itself as T, as AsyncHttpClient
        // does.
        return (T) this;
    }

    public HttpConfig getConfig() {
        return config;
    }

    @SuppressWarnings("unchecked")
    public T setReadTimeout(long readTimeout) {
        config.setReadTimeout(readTimeout);
        return (T) this;
    }

}
