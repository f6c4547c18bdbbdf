// Stand-in for the app's own back end, which can't be had: serves the top-chart and new-release app
// lists, their icons and the privacy-policy page over HTTP on a free loopback port.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class AppListServer {
    /** Request path to data file; "{base}" in a list stands for this server's address. */
    public static final Map<String, String> FILES = Map.of(
            "/api/top_chart/apps.php", "top_chart.json",
            "/api/new_release/apps.php", "new_release.json",
            "/api/policy/privacy.html", "policy.html");

    public final HttpServer server;
    /** The form body of the latest POST. */
    public volatile String lastForm;

    public AppListServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("POST".equals(exchange.getRequestMethod())) {
            lastForm = new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8);
        }
        String name = path.startsWith("/icons/") ? path.substring("/icons/".length()) : FILES.get(path);
        InputStream file = name == null || name.contains("/") ? null : AppListServer.class.getResourceAsStream(name);
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = read(file);
        if (name.endsWith(".json")) {
            body = new String(body, StandardCharsets.UTF_8).replace("{base}", "http://127.0.0.1:" + port())
                    .getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png"
                : name.endsWith(".json") ? "application/json" : "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static byte[] read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            stream.transferTo(bytes);
            return bytes.toByteArray();
        }
    }
}
