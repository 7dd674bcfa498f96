// Stand-in for the maker's promoted-apps server, which can't be had: a tiny HTTP server on this
// machine's loopback that serves the files of a folder (stubs/feed: feed.json and its icons) at
// the address the app's feed_url setting names.
package phone;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class FeedServer {
    /** The folder served; a test may point it at a feed of its own. */
    public static Path root = Paths.get("stubs", "feed");
    private static HttpServer server;

    private FeedServer() {
    }

    /** Serves root at feedUrl's loopback port, unless already serving. */
    public static synchronized void start(String feedUrl) throws IOException {
        if (server != null) {
            return;
        }
        URL url = new URL(feedUrl);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
        server.createContext("/", exchange -> {
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            byte[] body = file.startsWith(root) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }
}
