/*
 * A plain holder of connection settings: content type, accept type, charset, connect and read
 * timeouts, and the redirect switch. Only the two timeouts can be changed after construction. The
 * hostname verifier and SSL socket factory getters return null, and no field backs them.
 */
package cn.zalretro.adsuyi.b.settings;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public class HttpConfig {

    public long connectTimeout;
    public long readTimeout;
    public boolean followRedirects;
    public String contentType;
    public String accept;
    public String charset;

    /**
     * The arguments run content type, accept, charset, connect timeout, read timeout, then the
     * redirect flag; swapping two of the same type still compiles.
     */
    public HttpConfig(String contentType, String accept, String charset, long connectTimeout, long readTimeout, boolean followRedirects) {
        this.contentType = contentType;
        this.accept = accept;
        this.charset = charset;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.followRedirects = followRedirects;
    }

    public String getAccept() {
        return accept;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public String getCharset() {
        return charset;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public String getContentType() {
        return contentType;
    }

    public HostnameVerifier getHostnameVerifier() {
        return null;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return null;
    }

    public boolean isFollowRedirects() {
        return followRedirects;
    }

}
