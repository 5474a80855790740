// Stand-in OIDC token endpoint: POST /token with the client-credentials grant, issuing random bearer tokens.
package org.jboss.pnc.stubs.tokenserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Serves {@code POST /token} on 127.0.0.1. The client id and secret come as HTTP Basic auth
 * (client_secret_basic) or as the form fields client_id and client_secret (client_secret_post).
 * Usage: {@code TokenServer <port> <client-id> <client-secret>}, port 0 = any free port.
 */
public final class TokenServer implements AutoCloseable {

    private static final int EXPIRES_IN = 300;

    private final String clientId;
    private final String secret;
    private final Set<String> issued = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final HttpServer server;

    private TokenServer(int port, String clientId, String secret) throws IOException {
        this.clientId = clientId;
        this.secret = secret;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/token", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 3) {
            System.err.println("Usage: java -jar token-server-0-stub.jar <port> <client-id> <client-secret>");
            System.exit(2);
        }
        TokenServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
        Runtime.getRuntime().addShutdownHook(new Thread(server::close));
        System.out.println("Token endpoint stand-in listening on " + server.getUrl() + "/token");
    }

    public static TokenServer start(int port, String clientId, String secret) throws IOException {
        return new TokenServer(port, clientId, secret);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL (the OIDC auth-server-url); the token endpoint is this plus {@code /token}. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /** Whether this server issued the token (for checking a bearer token). */
    public boolean isIssued(String token) {
        // The response announces an expires_in of 300 seconds, but this check never lets a token
        // lapse, so every issued token stays accepted for the life of this object.
        return token != null && issued.contains(token);
    }

    public int getIssuedCount() {
        return issued.size();
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!exchange.getRequestURI().getPath().equals("/token")) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            if (!exchange.getRequestMethod().equals("POST")) {
                exchange.getResponseHeaders().set("Allow", "POST");
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8));
            String[] credentials = basicCredentials(exchange.getRequestHeaders().getFirst("Authorization"));
            // RFC 6749 forbids a client from using more than one authentication method in a
            // request. This stub raises no error when both are sent and takes the Basic header
            // over the form fields.
            String id = credentials != null ? credentials[0] : form.get("client_id");
            String password = credentials != null ? credentials[1] : form.get("client_secret");
            if (!clientId.equals(id) || !secret.equals(password)) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"token\"");
                send(exchange, 401, "{\"error\":\"invalid_client\"}");
            } else if (!"client_credentials".equals(form.get("grant_type"))) {
                send(exchange, 400, "{\"error\":\"unsupported_grant_type\"}");
            } else {
                String token = newToken();
                issued.add(token);
                send(exchange, 200, "{\"access_token\":\"" + token + "\",\"token_type\":\"Bearer\",\"expires_in\":"
                        + EXPIRES_IN + "}");
            }
        }
    }

    private String newToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /** {id, secret} from a Basic Authorization header, or null when there is none. */
    private static String[] basicCredentials(String header) {
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) {
            return null;
        }
        String decoded;
        try {
            // RFC 6749 has the client form-urlencode its id and secret before Basic encoding. This
            // stub does not URL-decode them, so an id or secret with reserved characters fails to
            // match when the client encodes it.
            decoded = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return new String[] { null, null };
        }
        int colon = decoded.indexOf(':');
        return colon < 0 ? new String[] { decoded, null }
                : new String[] { decoded.substring(0, colon), decoded.substring(colon + 1) };
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
