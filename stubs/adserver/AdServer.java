// Stand-in for the ad-mediation SDK's server: a small HTTP server on the loopback address that
// answers POST /config with the app's ad configuration (config.json beside this file, or the
// classpath resource given) and every other POST (the SDK's reports, /report) with 200 {}.
//   java -cp target/classes adserver.AdServer PORT
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdServer {

    public final HttpServer server;
    /**
     * The bodies of the reports received, in order.
     */
    public final List<String> reports = new CopyOnWriteArrayList<>();

    private AdServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts serving the configuration resource (a classpath path) on the port (0: a free one).
     */
    public static AdServer start(int port, final String configResource) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final AdServer adServer = new AdServer(http);
        http.createContext("/", exchange -> {
            String body = read(exchange.getRequestBody());
            byte[] answer;
            if (exchange.getRequestURI().getPath().endsWith("/config")) {
                try (InputStream in = AdServer.class.getResourceAsStream(configResource)) {
                    answer = in == null ? new byte[0] : in.readAllBytes();
                }
            } else {
                adServer.reports.add(body);
                answer = "{}".getBytes(StandardCharsets.UTF_8);
            }
            send(exchange, answer.length == 0 ? 404 : 200, answer);
        });
        http.start();
        return adServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return bytes.toString(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, byte[] answer) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), "/adserver/config.json");
    }
}
