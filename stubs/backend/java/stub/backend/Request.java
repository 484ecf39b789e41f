// Part of the backend stand-in (see BackendServer): one request to /api/<path>.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Request {

    /** One uploaded file of a multipart request. */
    public static class Part {
        public final String fileName;
        public final byte[] bytes;

        Part(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public final String path;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, Part> files = new HashMap<>();
    /** The member whose token came with the request, or null. */
    public final Store.Member member;
    /** The token header of the request, or null. */
    public String token;

    private Request(String path, Store.Member member) {
        this.path = path;
        this.member = member;
    }

    static Request read(BackendServer server, HttpExchange exchange) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("token");
        Store.Member member;
        synchronized (server.store) {
            member = token == null ? null : server.store.memberByToken(token);
        }
        Request request = new Request(exchange.getRequestURI().getPath(), member);
        request.token = token;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            request.form(query);
        }
        byte[] body = BackendServer.readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            request.multipart(body, type.substring(type.indexOf("boundary=") + 9).trim());
        } else if (type != null && type.contains("x-www-form-urlencoded")) {
            request.form(new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            JsonObject json = BackendServer.parse(new String(body, StandardCharsets.UTF_8));
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                request.params.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
            }
        }
        return request;
    }

    private void form(String text) {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private void multipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String section : text.split("--" + boundary)) {
            int split = section.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = section.substring(0, split);
            String content = section.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = between(head, "name=\"");
            String fileName = between(head, "filename=\"");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                files.put(name, new Part(fileName, bytes));
            } else if (name != null) {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String between(String text, String start) {
        int i = text.indexOf(start);
        return i < 0 ? null : text.substring(i + start.length(), text.indexOf('"', i + start.length()));
    }

    /** A parameter, or "" when absent. */
    public String str(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    /** A numeric parameter, or fallback when absent or empty. */
    public int num(String key, int fallback) {
        String value = str(key);
        return value.isEmpty() ? fallback : (int) Double.parseDouble(value);
    }

    /** A parameter that must be given: otherwise the reply is a failure with msg. */
    public String need(String key, String msg) {
        String value = str(key);
        if (value.isEmpty()) {
            throw BackendServer.fail(msg);
        }
        return value;
    }
}
