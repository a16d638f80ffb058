// Stand-in for the app's API server, which can't be had: answers the address of a branch's page in a currency,
// on this server, and serves that page.
// java stubs/server/ApiServer.java [port] [token]   (defaults: 8080, stub-token)
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ApiServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stub-token");
        System.out.println("API server on http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on localhost; port 0 takes a free one. */
    public static HttpServer start(int port, String token) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/page", exchange -> {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String branch = query.get("branchId");
            String currency = query.get("currencyId");
            if (!("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                send(exchange, 401, "text/plain", "unauthorized");
            } else if (branch == null || currency == null) {
                send(exchange, 400, "text/plain", "branchId and currencyId are required");
            } else {
                send(exchange, 200, "text/plain", "http://" + exchange.getRequestHeaders().getFirst("Host")
                        + "/pages/" + branch + "/" + currency);
            }
        });
        server.createContext("/pages/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            if (path.length != 4) {
                send(exchange, 404, "text/plain", "no such page");
                return;
            }
            send(exchange, 200, "text/html", "<html><body><h1>Branch " + path[2] + "</h1><p>Prices in currency "
                    + path[3] + "</p></body></html>");
        });
        server.start();
        return server;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                if (keyValue.length == 2) {
                    query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                            URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
