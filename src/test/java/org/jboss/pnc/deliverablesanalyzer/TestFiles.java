package org.jboss.pnc.deliverablesanalyzer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.sun.net.httpserver.HttpServer;

/**
 * The distributions the tests analyze, served over HTTP on 127.0.0.1: {@code /dist.zip} holds a jar that the Koji
 * stand-in knows (also inside a nested zip) and a file it doesn't, {@code /unknown.txt} is that file alone, and
 * {@code /slow.zip} answers only after a minute.
 */
public final class TestFiles {
    /**
     * Only a manifest entry. Its bytes must stay the same across runs because the hub's checksum
     * is computed from them.
     */
    public static final byte[] KNOWN_JAR = zip(Map.of("META-INF/MANIFEST.MF", "Manifest-Version: 1.0\n".getBytes(StandardCharsets.UTF_8)));

    public static final byte[] UNKNOWN_FILE = "not built by Koji".getBytes(StandardCharsets.UTF_8);

    public static final byte[] DISTRIBUTION = zip(
            Map.of(
                    "lib/known.jar",
                    KNOWN_JAR,
                    "nested/inner.zip",
                    zip(Map.of("known.jar", KNOWN_JAR)),
                    "unknown.txt",
                    UNKNOWN_FILE));

    private static final HttpServer SERVER = serve();

    private TestFiles() {
    }

    public static String url(String path) {
        return "http://127.0.0.1:" + SERVER.getAddress().getPort() + path;
    }

    /**
     * Lowercase hex digest, the form in which KojiHubResource writes the hub's checksum field.
     */
    public static String md5(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] zip(Map<String, byte[]> entries) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> entry : new LinkedHashMap<>(entries).entrySet()) {
                ZipEntry zipEntry = new ZipEntry(entry.getKey());
                // A fixed entry time keeps the zip bytes, and so the MD5, independent of when the
                // test runs.
                zipEntry.setTime(0L);
                out.putNextEntry(zipEntry);
                out.write(entry.getValue());
                out.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        return bytes.toByteArray();
    }

    private static HttpServer serve() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();

                // /slow.zip is held back a minute before any headers go out, which leaves tests
                // time to cancel. An interrupt ends the wait early, and the file is then served as
                // usual.
                if (path.equals("/slow.zip")) {
                    try {
                        Thread.sleep(60_000L);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }

                // Every path except /unknown.txt gets the distribution bytes, so /slow.zip serves
                // the same content as /dist.zip.
                byte[] body = path.equals("/unknown.txt") ? UNKNOWN_FILE : DISTRIBUTION;

                if (path.equals("/dist.zip") || path.equals("/slow.zip") || path.equals("/unknown.txt")) {
                    exchange.sendResponseHeaders(200, body.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                } else {
                    // Any other path gets a 404 with no body, which FinderTest expects to fail the
                    // download.
                    exchange.sendResponseHeaders(404, -1);
                }

                exchange.close();
            });
            // Without an executor, requests would be handled one at a time on the server's
            // dispatcher thread. A cached pool gives each request its own thread, so a sleeping
            // /slow.zip request does not hold up the others.
            server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
            server.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
