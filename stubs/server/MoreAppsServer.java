/*
 * Stand-in for the maker's more-apps server, on 127.0.0.1. GET app_link/link_aadharcard_to_mobile_exit/CODE
 * answers with data/CODE.json, in which ${base} becomes this server's address; GET NAME.png answers
 * with the icon data/NAME.png. Anything else is 404. Run from the project's root.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A single handler on the root context takes every request and works only from the last segment of
 * the path, which names the file in the data folder. A list request must be exactly the list
 * prefix plus that segment, and an icon request must be that segment alone and end in .png, so a
 * deeper path or a missing file gets 404.
 */
public class MoreAppsServer {
    public static final String LIST = "/app_link/link_aadharcard_to_mobile_exit/";
    public static final File DATA = new File("stubs/server/data");

    /** Starts the server on the given port (0: any free one). */
    public static HttpServer start(int port) throws IOException {
        final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                String name = new File(path).getName();
                // For /app_link/link_aadharcard_to_mobile_exit/abc, name is abc, list is true and
                // the file read is data/abc.json.
                boolean list = path.equals(LIST + name);
                File file = new File(DATA, list ? name + ".json" : name);
                byte[] body = null;
                // && binds tighter than ||, so the .png check applies only to non-list paths:
                // /icon.png serves data/icon.png, but /x/icon.png gets 404.
                if ((list || path.equals("/" + name) && name.endsWith(".png")) && file.isFile()) {
                    body = Files.readAllBytes(file.toPath());
                    if (list) {
                        body = new String(body, StandardCharsets.UTF_8).replace("${base}", base).getBytes(StandardCharsets.UTF_8);
                    }
                }
                exchange.getResponseHeaders().set("Content-Type", list ? "application/json" : "image/png");
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                if (body != null) {
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                }
                // Closing here also ends a 404 exchange, which never opened the body stream.
                exchange.close();
            }
        });
        server.start();
        return server;
    }
}
