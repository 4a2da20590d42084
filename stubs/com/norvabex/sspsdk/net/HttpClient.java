// Stand-in for the iqy ad SDK (com.norvabex.sspsdk): sends requests for real (HttpURLConnection) on
// its own threads; a try that times out is made again with the next timeout.
package com.norvabex.sspsdk.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpClient {

    private static final HttpClient instance = new HttpClient();
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ssp-http");
        thread.setDaemon(true);
        return thread;
    });

    public static HttpClient getInstance() {
        return instance;
    }

    public void send(final HttpRequest request) {
        executor.execute(() -> run(request));
    }

    private static void run(HttpRequest request) {
        ResponseListener.ResponseStats stats = new ResponseListener.ResponseStats();
        long start = System.currentTimeMillis();
        int error = -4;
        String body = null;
        for (int timeout : request.timeouts) {
            stats.count++;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                connection.setRequestMethod(request.method);
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
                if (request.headers != null) {
                    for (Map.Entry<String, String> header : request.headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
                int code = connection.getResponseCode();
                if (code >= 200 && code < 300) {
                    error = 0;
                    body = code == 204 ? null : read(connection.getInputStream());
                } else {
                    error = code;
                }
                connection.disconnect();
                break;
            } catch (SocketTimeoutException e) {
                error = -4;
            } catch (IOException e) {
                error = -1;
                break;
            }
        }
        stats.duration = System.currentTimeMillis() - start;
        if (request.listener == null) {
            return;
        }
        if (error == 0) {
            request.listener.onSuccess(body, stats);
        } else {
            request.listener.onFailure(error, stats);
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
