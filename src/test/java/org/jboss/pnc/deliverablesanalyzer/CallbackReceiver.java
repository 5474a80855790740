package org.jboss.pnc.deliverablesanalyzer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

/**
 * Receives the requests the service sends (reports, heartbeats) on 127.0.0.1, by path.
 */
public final class CallbackReceiver {
    public record Received(String method, String authorization, JsonNode body) {
    }

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Server threads add to these queues while test threads read them, hence the concurrent map of
     * blocking queues.
     */
    private static final Map<String, BlockingQueue<Received>> RECEIVED = new ConcurrentHashMap<>();

    private static final HttpServer SERVER = serve();

    private CallbackReceiver() {
    }

    public static String url(String path) {
        return "http://127.0.0.1:" + SERVER.getAddress().getPort() + path;
    }

    public static BlockingQueue<Received> received(String path) {
        return RECEIVED.computeIfAbsent(path, p -> new LinkedBlockingQueue<>());
    }

    public static java.util.Set<String> paths() {
        return RECEIVED.keySet();
    }

    public static Received next(String path) throws InterruptedException {
        // Waits up to 30 seconds and returns null if nothing arrived on that path in that time.
        return received(path).poll(30L, TimeUnit.SECONDS);
    }

    private static HttpServer serve() {
        try {
            // Port 0 lets the system choose a free port, which url reads back through getAddress.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                byte[] body = exchange.getRequestBody().readAllBytes();
                // An empty body is recorded as null instead of being parsed. A body that is not
                // JSON makes readTree throw before add, so nothing is queued for it.
                received(exchange.getRequestURI().getPath()).add(
                        new Received(
                                exchange.getRequestMethod(),
                                exchange.getRequestHeaders().getFirst("Authorization"),
                                body.length == 0 ? null : MAPPER.readTree(body)));
                // Length -1 answers 200 with no response body.
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            });
            server.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
