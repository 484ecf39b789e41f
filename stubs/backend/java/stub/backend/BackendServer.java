// Stand-in for the app's backend server (not available here): a small working server on this
// machine that serves the paths the app calls under /api/, computing each reply from its
// catalogue (stubs/backend/data/catalogue.json) and from what the app has sent.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    static final Logger LOG = Logger.getLogger("backend");
    static final Gson GSON = new Gson();

    /** A path handler: the reply's data, or a Reply for a failure. */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** A failure reply {status, msg}. */
    public static class Reply extends RuntimeException {
        final int status;

        public Reply(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    public static Reply fail(String msg) {
        return new Reply(-1, msg);
    }

    final Store store;
    private final AtomicInteger underWay = new AtomicInteger();
    private volatile long lastEnded = System.nanoTime();
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> publicRoutes = new HashMap<>();

    public BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(this);
        http.createContext("/api/", exchange -> counted(exchange, this::api));
        http.createContext("/files/", exchange -> counted(exchange, this::file));
        http.setExecutor(Executors.newFixedThreadPool(4));
        IndexRoutes.register(this);
        ShopRoutes.register(this);
        BookRoutes.register(this);
        StudyRoutes.register(this);
        WrongRoutes.register(this);
        MineRoutes.register(this);
        ChildRoutes.register(this);
        OrderRoutes.register(this);
        SettingRoutes.register(this);
        DownloadRoutes.register(this);
    }

    /** Registers a path that needs a logged-in member (unknown token: status 0). */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Registers a path that works without logging in. */
    public void publicRoute(String path, Route route) {
        publicRoutes.put(path, route);
    }

    public BackendServer start() {
        http.start();
        LOG.info("backend stand-in listening on " + url());
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The host the app's UrlMacro.HostName setting points at (ends with /). */
    public String url() {
        return "http://localhost:" + port() + "/";
    }

    /** Runs a handler, counting the exchanges under way and when the last one ended. */
    private void counted(HttpExchange exchange, HttpHandler handler) throws IOException {
        underWay.incrementAndGet();
        try {
            handler.handle(exchange);
        } finally {
            lastEnded = System.nanoTime();
            underWay.decrementAndGet();
        }
    }

    /** Whether no exchange is under way and none ended in the last given milliseconds. */
    public boolean quietFor(long millis) {
        return underWay.get() == 0 && System.nanoTime() - lastEnded > millis * 1_000_000L;
    }

    private void api(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        JsonObject reply = new JsonObject();
        try {
            Request request = Request.read(this, exchange);
            Route route = publicRoutes.get(path);
            if (route == null) {
                if (request.member == null) {
                    throw new Reply(0, "请重新登录");
                }
                route = routes.get(path);
                if (route == null) {
                    throw fail("接口不存在: " + path);
                }
            }
            Object data;
            synchronized (store) {
                data = route.handle(request);
            }
            reply.addProperty("status", 1);
            reply.addProperty("msg", "ok");
            reply.add("data", GSON.toJsonTree(data == null ? new JsonObject() : data));
        } catch (Reply r) {
            reply.addProperty("status", r.status);
            reply.addProperty("msg", r.getMessage());
            reply.add("data", new JsonObject());
        } catch (Exception e) {
            LOG.warning(path + ": " + e);
            reply.addProperty("status", -1);
            reply.addProperty("msg", "服务器错误: " + e.getMessage());
            reply.add("data", new JsonObject());
        }
        send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Serves the files the replies hand out (pages, media, documents, uploads). */
    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        Store.StoredFile stored;
        synchronized (store) {
            stored = store.file(name);
        }
        if (stored == null && !name.contains("..")) {
            stored = Store.dataFile("files/" + name);
        }
        if (stored == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            // a part of the file when asked for one (downloads ask "bytes=<from>-[<to>]")
            Matcher range = RANGE.matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Range")));
            if (range.matches() && Integer.parseInt(range.group(1)) < stored.bytes.length) {
                int from = Integer.parseInt(range.group(1));
                int to = range.group(2).isEmpty() ? stored.bytes.length - 1
                        : Math.min(Integer.parseInt(range.group(2)), stored.bytes.length - 1);
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + stored.bytes.length);
                send(exchange, 206, stored.type, Arrays.copyOfRange(stored.bytes, from, to + 1));
            } else {
                send(exchange, 200, stored.type, stored.bytes);
            }
        }
    }

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Starts the stand-in: port from the first argument or the setting yuanfar.backend.port. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("yuanfar.backend.port", 8800);
        new BackendServer(port).start();
    }

    static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }
}
