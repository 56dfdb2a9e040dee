/*
 * Stand-in for the app's backend (which cannot be had here): a small HTTP server on
 * 127.0.0.1 (the hosts file points api.example and files.example there). Paths under Api/ and
 * DDApi/ are the app's API calls (see Store); every other path is a static file from the www
 * directory. Each start() reseeds the data from the data file.
 *
 *   StubServer s = StubServer.start(80);  ...  s.stop();
 *   java -cp <classes>:<gson.jar> server.StubServer [port]     (default port 80)
 *
 * System properties: stub.data (default stubs/server/data.json), stub.www (default
 * stubs/server/www), stub.log (default true: one line per request on stderr).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class StubServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, String> TYPES = Map.of(
            "html", "text/html; charset=utf-8", "png", "image/png", "jpg", "image/jpeg", "mp4", "video/mp4",
            "apk", "application/vnd.android.package-archive", "json", "application/json; charset=utf-8",
            "css", "text/css; charset=utf-8", "js", "application/javascript; charset=utf-8", "txt", "text/plain; charset=utf-8");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Path www;
    private final boolean log = !"false".equals(System.getProperty("stub.log"));

    private StubServer(int port, Path dataFile, Path www) throws IOException {
        try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            store = new Store(GSON.fromJson(r, JsonObject.class));
        }
        this.www = www.toAbsolutePath().normalize();
        http = HttpServer.create(new InetSocketAddress(System.getProperty("stub.bind", "127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with fresh data from the data file. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, Paths.get(System.getProperty("stub.data", "stubs/server/data.json")),
                Paths.get(System.getProperty("stub.www", "stubs/server/www")));
    }

    /** Starts on port 80, where the app's port-less URLs go. */
    public static StubServer start() throws IOException { return start(80); }

    /** The port it listens on. */
    public int port() { return http.getAddress().getPort(); }

    /** Stops at once; the port is free again when this returns. */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 80);
        System.out.println("stub server listening on 127.0.0.1:" + s.port());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String lower = path.toLowerCase(Locale.ROOT);
            if (lower.startsWith("api/") || lower.startsWith("ddapi/")) api(ex, lower);
            else file(ex, path);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        Function<Map<String, String>, Store.Reply> call = store.routes.get(path);
        int code = 0;
        String msg;
        Object data = null;
        if (call == null) {
            code = 404;
            msg = "没有这个接口: " + path;
        } else {
            try {
                Store.Reply reply;
                synchronized (store) { reply = call.apply(q); }
                msg = reply.msg();
                data = reply.data();
            } catch (Store.ApiError e) {
                code = e.code;
                msg = e.getMessage();
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("errcode", code);
        body.addProperty("msg", msg);
        body.add("data", GSON.toJsonTree(data));
        if (log) System.err.println("stub " + ex.getRequestMethod() + " /" + path + " " + q.keySet() + " -> errcode " + code + " " + msg);
        send(ex, call == null ? 404 : 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex, String path) throws IOException {
        Path f = www.resolve(path).normalize();
        if (Files.isDirectory(f)) f = f.resolve("index.html");
        boolean found = f.startsWith(www) && Files.isRegularFile(f);
        if (log) System.err.println("stub " + ex.getRequestMethod() + " /" + path + " -> " + (found ? 200 : 404));
        if (!found) {
            send(ex, 404, TYPES.get("txt"), ("404 not found: /" + path + "\n").getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = f.getFileName().toString();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        send(ex, 200, TYPES.getOrDefault(ext, "application/octet-stream"), Files.readAllBytes(f));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }
}
