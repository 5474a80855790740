// Stand-in Koji hub: answers the XML-RPC read calls kojiji makes (see shared/KOJI.md) from a JSON data file.
package org.jboss.pnc.stubs.kojihub;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.jboss.pnc.stubs.kojihub.HubData.Archive;
import org.jboss.pnc.stubs.kojihub.HubData.Build;
import org.jboss.pnc.stubs.kojihub.HubData.Maven;
import org.jboss.pnc.stubs.kojihub.XmlRpc.Fault;

/**
 * Serves {@code POST /kojihub} on 127.0.0.1. Methods: getAPIVersion, getBuild, getBuildType, listArchives,
 * listTags and multiCall; any other method is a fault. Usage: {@code KojiHub <port> <data.json>}, port 0 = any.
 */
public final class KojiHub implements AutoCloseable {

    private static final String PATH = "/kojihub";
    private static final int GENERIC_ERROR = 1000;

    private final Map<Integer, Build> builds = new LinkedHashMap<>();
    private final Map<String, Integer> tagIds = new LinkedHashMap<>();
    private final AtomicInteger lookups = new AtomicInteger();
    private final ExecutorService executor = Executors.newFixedThreadPool(8);
    private final HttpServer server;

    private KojiHub(int port, HubData data) throws IOException {
        for (Build build : data.builds()) {
            builds.put(build.id(), build);
            for (String tag : build.tagsOrEmpty()) {
                // Tag ids are made up. They count from 1 in the order each tag first appears in
                // the data file, so they differ from the ids a real Koji hub gives.
                tagIds.putIfAbsent(tag, tagIds.size() + 1);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("Usage: java -jar koji-hub-0-stub.jar <port> <data.json>");
            System.exit(2);
        }
        KojiHub hub = start(Integer.parseInt(args[0]), Path.of(args[1]));
        Runtime.getRuntime().addShutdownHook(new Thread(hub::close));
        System.out.println("Koji hub stand-in listening on " + hub.getUrl());
    }

    public static KojiHub start(int port, Path dataFile) throws IOException {
        try (InputStream json = Files.newInputStream(dataFile)) {
            return start(port, json);
        }
    }

    public static KojiHub start(int port, InputStream json) throws IOException {
        return new KojiHub(port, HubData.read(json));
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + PATH;
    }

    /** How many listArchives calls were answered, each one inside a multiCall included. */
    public int getLookupCount() {
        return lookups.get();
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!exchange.getRequestMethod().equals("POST")) {
                exchange.getResponseHeaders().set("Allow", "POST");
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            String body;
            try {
                XmlRpc.Call call = XmlRpc.parseCall(exchange.getRequestBody().readAllBytes());
                body = XmlRpc.response(call(call.methodName(), call.params()));
            } catch (Fault fault) {
                body = XmlRpc.fault(fault);
            } catch (RuntimeException e) {
                body = XmlRpc.fault(new Fault(GENERIC_ERROR, e.toString()));
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
        }
    }

    private Object call(String method, List<Object> params) throws Fault {
        Args args = Args.of(params);
        return switch (method) {
            case "getAPIVersion" -> 1;
            case "getBuild" -> getBuild(args);
            case "getBuildType" -> getBuildType(args);
            case "listArchives" -> listArchives(args);
            case "listTags" -> listTags(args);
            case "multiCall" -> multiCall(args);
            default -> throw new Fault(GENERIC_ERROR, "Invalid method: " + method);
        };
    }

    // getBuild(buildInfo, strict=False): the build, or nil when unknown
    private Object getBuild(Args args) throws Fault {
        Build build = findBuild(args.get(0, "buildInfo"));
        if (build == null) {
            if (Boolean.TRUE.equals(args.get(1, "strict"))) {
                throw noSuchBuild(args.get(0, "buildInfo"));
            }
            return null;
        }
        // The struct holds only these fields. Koji's build info also has fields such as owner,
        // task_id, volume and extra, which are absent here.
        Map<String, Object> struct = new LinkedHashMap<>();
        struct.put("build_id", build.id());
        struct.put("id", build.id());
        struct.put("package_name", build.name());
        struct.put("name", build.name());
        struct.put("version", build.version());
        struct.put("release", build.release());
        struct.put("nvr", build.nvr());
        struct.put("state", build.state() == null ? 1 : build.state());
        struct.put("creation_time", Objects.requireNonNullElse(build.creationTime(), HubData.DEFAULT_TIME));
        struct.put("completion_time", Objects.requireNonNullElse(build.completionTime(), HubData.DEFAULT_TIME));
        return struct;
    }

    // getBuildType(buildInfo, strict=False): {maven: {...}} for a maven build, else {}
    private Object getBuildType(Args args) throws Fault {
        // strict is not read, so an unknown build is always a fault here. Koji's getBuildType
        // returns nil for an unknown build unless strict is true.
        Build build = findBuild(args.get(0, "buildInfo"));
        if (build == null) {
            throw noSuchBuild(args.get(0, "buildInfo"));
        }
        Map<String, Object> types = new LinkedHashMap<>();
        if (build.maven() != null) {
            Map<String, Object> maven = new LinkedHashMap<>();
            maven.put("build_id", build.id());
            putMaven(maven, build.maven());
            types.put("maven", maven);
        }
        return types;
    }

    // listArchives(buildID, ..., type=4, filename=5, size=6, checksum=7, ..., archiveID=11): matching archives
    private Object listArchives(Args args) {
        // Koji's listArchives takes more filters than the six read below, such as buildrootID,
        // hostID, imageID and queryOpts. This stub never reads them, so they narrow nothing, and
        // paging or count-only options have no effect.
        lookups.incrementAndGet();
        Object buildId = args.get(0, "buildID");
        Object type = args.get(4, "type");
        Object filename = args.get(5, "filename");
        Object size = args.get(6, "size");
        Object checksum = args.get(7, "checksum");
        Object archiveId = args.get(11, "archiveID");
        List<Object> found = new ArrayList<>();
        for (Build build : builds.values()) {
            for (Archive archive : build.archivesOrEmpty()) {
                Map<String, Object> struct = archiveStruct(build, archive);
                if (matches(buildId, build.id()) && matches(type, struct.get("btype"))
                        && matches(filename, archive.filename()) && matches(size, archive.size())
                        && (checksum == null || checksum.toString().equalsIgnoreCase(archive.checksum()))
                        && matches(archiveId, archive.id())) {
                    found.add(struct);
                }
            }
        }
        return found;
    }

    // listTags(build=None, ...): the build's tags (fault when unknown), or all tags without a build
    private Object listTags(Args args) throws Fault {
        Object buildInfo = args.get(0, "build");
        List<String> names;
        if (buildInfo == null) {
            names = new ArrayList<>(tagIds.keySet());
        } else {
            Build build = findBuild(buildInfo);
            if (build == null) {
                throw noSuchBuild(buildInfo);
            }
            names = build.tagsOrEmpty();
        }
        List<Object> tags = new ArrayList<>();
        for (String name : names) {
            // Each tag struct holds only id and name. Koji's tag info also holds arches, locked,
            // perm and its maven settings.
            Map<String, Object> tag = new LinkedHashMap<>();
            tag.put("id", tagIds.get(name));
            tag.put("name", name);
            tags.add(tag);
        }
        return tags;
    }

    // multiCall(calls): per call a one-element array [result] or a fault struct
    private Object multiCall(Args args) throws Fault {
        if (!(args.get(0, "calls") instanceof List<?> calls)) {
            throw new Fault(GENERIC_ERROR, "multiCall needs an array of calls");
        }
        List<Object> results = new ArrayList<>();
        for (Object entry : calls) {
            try {
                if (!(entry instanceof Map<?, ?> call) || !(call.get("methodName") instanceof String method)) {
                    throw new Fault(GENERIC_ERROR, "A multiCall entry needs a methodName");
                }
                if (method.equals("multiCall")) {
                    throw new Fault(GENERIC_ERROR, "multiCall cannot be nested");
                }
                List<Object> params = call.get("params") instanceof List<?> list ? new ArrayList<>(list) : List.of();
                List<Object> result = new ArrayList<>();
                result.add(call(method, params));
                results.add(result);
            } catch (Fault fault) {
                results.add(XmlRpc.faultStruct(fault));
            } catch (RuntimeException e) {
                results.add(XmlRpc.faultStruct(new Fault(GENERIC_ERROR, e.toString())));
            }
        }
        return results;
    }

    private Map<String, Object> archiveStruct(Build build, Archive archive) {
        Maven maven = archive.maven() != null ? archive.maven() : build.maven();
        Map<String, Object> struct = new LinkedHashMap<>();
        struct.put("id", archive.id());
        struct.put("build_id", build.id());
        struct.put("filename", archive.filename());
        struct.put("checksum", archive.checksum());
        struct.put("checksum_type", checksumType(archive));
        struct.put("size", archive.size());
        struct.put("btype", archive.btype() != null ? archive.btype() : maven != null ? "maven" : "image");
        struct.put("type_name", archive.type() != null ? archive.type() : extension(archive.filename()));
        if (maven != null) {
            putMaven(struct, maven);
        }
        return struct;
    }

    private static int checksumType(Archive archive) {
        String type = archive.checksumType();
        if (type == null) {
            type = switch (archive.checksum().length()) {
                case 40 -> "sha1";
                case 64 -> "sha256";
                default -> "md5";
            };
        }
        return switch (type.toLowerCase()) {
            case "md5" -> 0;
            case "sha1" -> 1;
            case "sha256" -> 2;
            default -> throw new IllegalArgumentException("Unknown checksumType " + type);
        };
    }

    private static void putMaven(Map<String, Object> struct, Maven maven) {
        struct.put("group_id", maven.groupId());
        struct.put("artifact_id", maven.artifactId());
        struct.put("version", maven.version());
    }

    private static String extension(String filename) {
        int dot = filename.lastIndexOf('.');
        return dot < 0 ? "unknown" : filename.substring(dot + 1);
    }

    private static boolean matches(Object wanted, Object actual) {
        return wanted == null || wanted.toString().equals(String.valueOf(actual));
    }

    /** A build by id (int or i8), NVR string, or a struct holding id/build_id/nvr. */
    private Build findBuild(Object buildInfo) {
        if (buildInfo instanceof Number id) {
            return builds.get(id.intValue());
        }
        if (buildInfo instanceof String nvr) {
            return builds.values().stream().filter(b -> b.nvr().equals(nvr)).findFirst().orElse(null);
        }
        if (buildInfo instanceof Map<?, ?> map) {
            for (String key : List.of("build_id", "id", "nvr")) {
                if (map.get(key) != null) {
                    return findBuild(map.get(key));
                }
            }
        }
        return null;
    }

    private static Fault noSuchBuild(Object buildInfo) {
        return new Fault(GENERIC_ERROR, "No such build: " + buildInfo);
    }

    /** Positional params plus the keyword struct Koji clients send last, marked by __starstar. */
    private record Args(List<Object> positional, Map<?, ?> keywords) {

        static Args of(List<Object> params) {
            if (!params.isEmpty() && params.get(params.size() - 1) instanceof Map<?, ?> last
                    && Boolean.TRUE.equals(last.get("__starstar"))) {
                return new Args(params.subList(0, params.size() - 1), last);
            }
            return new Args(params, Map.of());
        }

        Object get(int index, String name) {
            return index < positional.size() ? positional.get(index) : keywords.get(name);
        }
    }
}
