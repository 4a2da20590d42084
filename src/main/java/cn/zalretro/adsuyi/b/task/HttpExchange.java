/*
 * Keeps a request's outcome in public fields for the caller to read after getResponseBody returns.
 * Each attempt opens, configures, writes and reads its own connection. A null body means no answer
 * was read. An empty string means the answer carried no readable stream.
 */
package cn.zalretro.adsuyi.b.task;

import android.text.TextUtils;

import cn.zalretro.adsuyi.b.request.HttpRequest;
import cn.zalretro.adsuyi.b.settings.HttpConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * One HTTP exchange for a request: getResponseBody connects with the request's config (content
 * type, charset, accept, timeouts, redirects, TLS settings when given), sends the body or the
 * form-encoded params, and keeps the status, the header fields and, on failure, an error code and
 * message. A retryable request that could not be sent at all is tried once more.
 */
public class HttpExchange {

    public final HttpRequest request;
    public int statusCode;
    /**
     * -1 when no answer came (connection or I/O failure); otherwise the status code.
     */
    public int errorCode;
    public String errorMessage;
    /**
     * True when an answer with a 2xx status was read.
     */
    public boolean success;
    public Map<String, List<String>> headers;

    public HttpExchange(HttpRequest request) {
        this.request = request;
    }

    public String getResponseBody() {
        String body = exchange();
        // A statusCode still at 0 means no response code was read, so only attempts that got no
        // answer are retried. A failed HTTP status is never retried.
        if (body == null && statusCode == 0 && request.isRetryable()) {
            body = exchange();
        }
        return body;
    }

    private String exchange() {
        HttpURLConnection connection = null;
        HttpConfig config = request.getConfig();
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            if (connection instanceof HttpsURLConnection) {
                if (config.getSslSocketFactory() != null) {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(config.getSslSocketFactory());
                }
                if (config.getHostnameVerifier() != null) {
                    ((HttpsURLConnection) connection).setHostnameVerifier(config.getHostnameVerifier());
                }
            }
            connection.setRequestMethod(request.getMethod());
            connection.setConnectTimeout((int) config.getConnectTimeout());
            connection.setReadTimeout((int) config.getReadTimeout());
            connection.setInstanceFollowRedirects(config.isFollowRedirects());
            // For example, content type application/json with charset UTF-8 gives
            // "application/json; charset=UTF-8". Request headers set below replace this or Accept
            // when they use the same name.
            connection.setRequestProperty("Content-Type", config.getContentType() + "; charset=" + config.getCharset());
            connection.setRequestProperty("Accept", config.getAccept());
            if (request.getHeaders() != null) {
                for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            String content = request.getBody();
            // An explicit body wins, and params are form-encoded only when there is none. For
            // example, a=1 and b=x y become a=1&b=x+y, in the map's iteration order.
            if (content == null && request.getParams() != null) {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> param : request.getParams().entrySet()) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(param.getKey(), config.getCharset())).append('=')
                            .append(URLEncoder.encode(param.getValue(), config.getCharset()));
                }
                content = form.toString();
            }
            // When content is null or empty, nothing is written and doOutput stays unset.
            if (!TextUtils.isEmpty(content)) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(content.getBytes(config.getCharset()));
                out.close();
            }
            // getResponseCode sends the request if it has not been sent yet. It throws when no
            // answer arrives, which lands in the catch.
            statusCode = connection.getResponseCode();
            headers = connection.getHeaderFields();
            success = statusCode >= 200 && statusCode < 300;
            // The error stream can be null when a failed answer has no body, and then the body
            // stays empty.
            InputStream in = success ? connection.getInputStream() : connection.getErrorStream();
            String body = "";
            if (in != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                in.close();
                // Decoded with the config charset. An unknown charset name throws and is caught
                // below.
                body = bytes.toString(config.getCharset());
            }
            if (!success) {
                errorCode = statusCode;
                errorMessage = connection.getResponseMessage();
            }
            return body;
        } catch (Exception e) {
            // Any exception, including a malformed URL, ends the attempt with null. statusCode and
            // success keep whatever this attempt had already set.
            errorCode = -1;
            errorMessage = e.toString();
            return null;
        } finally {
            if (connection != null) {
                // Runs on every path, so no connection outlives its attempt.
                connection.disconnect();
            }
        }
    }
}
