// Part of the backend stand-in (see BackendServer): its state. The catalogue is loaded from
// stubs/backend/data/catalogue.json; everything else comes from what the app sends.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    /** A member: login data plus its profile as the app reads it (member_info fields). */
    public static class Member {
        public final int id;
        public String mobile;
        public String password;
        public final JsonObject info = new JsonObject();
        /** Bound third-party accounts: login type (wx, qq) to openid. */
        public final Map<String, String> openids = new HashMap<>();

        Member(int id, String mobile) {
            this.id = id;
            this.mobile = mobile;
        }
    }

    /** A file the server hands out under /files/<name>. */
    public static class StoredFile {
        final String type;
        final byte[] bytes;

        StoredFile(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    final BackendServer server;
    public final JsonObject catalogue;
    /** The course catalogue (courses.json): majors, and courses with chapters, sections, documents. */
    public final JsonObject courses;
    public final List<Member> members = new ArrayList<>();
    private final Map<String, Member> tokens = new HashMap<>();
    /** The last SMS code sent to each mobile. */
    public final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private final Map<String, Runnable> servedHooks = new HashMap<>();
    /** Named collections of records, e.g. "addresses:<member id>", "orders". */
    private final Map<String, List<JsonObject>> collections = new HashMap<>();
    private int nextId = 1000;

    Store(BackendServer server) throws IOException {
        this.server = server;
        catalogue = load("catalogue.json");
        courses = load("courses.json");
        for (JsonElement e : catalogue.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            Member member = addMember(m.get("mobile").getAsString());
            member.password = m.get("password").getAsString();
            for (Map.Entry<String, JsonElement> field : m.getAsJsonObject("info").entrySet()) {
                member.info.add(field.getKey(), field.getValue().deepCopy());
            }
            for (JsonElement c : m.getAsJsonArray("children")) {
                JsonObject child = c.getAsJsonObject().deepCopy();
                child.addProperty("avatar", url(child.get("avatar").getAsString()));
                addChild(member, child);
            }
        }
    }

    /** A JSON data file of the stand-in (stubs/backend/data). */
    public static JsonObject load(String name) throws IOException {
        try (InputStream in = open(name)) {
            return BackendServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    /** A data file of the stand-in (stubs/backend/data), from the working tree or the class path. */
    static InputStream open(String name) throws IOException {
        Path path = Path.of(System.getProperty("yuanfar.backend.data", "stubs/backend/data"), name);
        if (Files.exists(path)) {
            return Files.newInputStream(path);
        }
        InputStream in = Store.class.getResourceAsStream("/backend/" + name);
        if (in == null) {
            throw new IOException("no data file " + name);
        }
        return in;
    }

    /** The time now, as the app shows times. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A course of the catalogue, or a failure reply when there is none. */
    public JsonObject course(int courseId) {
        for (JsonElement e : courses.getAsJsonArray("courses")) {
            if (e.getAsJsonObject().get("course_id").getAsInt() == courseId) {
                return e.getAsJsonObject();
            }
        }
        throw BackendServer.fail("课程不存在");
    }

    /** The URL of a file the server serves (data/files/<name> or one it keeps). */
    public String url(String name) {
        return server.url() + "files/" + name;
    }

    public int newId() {
        return nextId++;
    }

    public Member addMember(String mobile) {
        Member member = new Member(newId(), mobile);
        member.info.addProperty("member_id", String.valueOf(member.id));
        member.info.addProperty("username", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        member.info.addProperty("mobile", mobile);
        members.add(member);
        return member;
    }

    public Member memberByMobile(String mobile) {
        for (Member member : members) {
            if (member.mobile.equals(mobile)) {
                return member;
            }
        }
        return null;
    }

    public Member memberByToken(String token) {
        return tokens.get(token);
    }

    /** Logs the member in: a new token for it. */
    public String login(Member member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, member);
        return token;
    }

    /** Logs the member in on a device: {info: {token, member_id, need_password}}. */
    public Map<String, Object> loginInfo(Member member, String device, String uuid) {
        JsonObject record = new JsonObject();
        record.addProperty("device", device);
        record.addProperty("uuid", uuid);
        record.addProperty("login_time", now());
        list("devices:" + member.id).removeIf(d -> d.get("uuid").getAsString().equals(uuid));
        list("devices:" + member.id).add(record);
        JsonObject info = new JsonObject();
        info.addProperty("token", login(member));
        info.addProperty("member_id", String.valueOf(member.id));
        info.addProperty("need_password", member.password == null ? 1 : 0);
        Map<String, Object> data = new HashMap<>();
        data.put("info", info);
        return data;
    }

    public void logout(Member member) {
        tokens.values().removeIf(m -> m == member);
    }

    /** Ends one login (one device's token). */
    public void logout(String token) {
        tokens.remove(token);
    }

    /** The member's children: collection "children:<member id>" of {child_id, name, sex, ...}. */
    public List<JsonObject> children(Member member) {
        return list("children:" + member.id);
    }

    /** Adds a child (a new child_id); the first one becomes the current child. */
    public JsonObject addChild(Member member, JsonObject child) {
        child.addProperty("child_id", newId());
        children(member).add(child);
        if (!member.info.has("curr_child_id")) {
            member.info.addProperty("curr_child_id", child.get("child_id").getAsInt());
        }
        return child;
    }

    /**
     * The child a request is about: the given child_id when it is one of the member's children,
     * else the current child (null when the member has none).
     */
    public JsonObject child(Member member, String childId) {
        JsonObject current = null;
        for (JsonObject child : children(member)) {
            String id = child.get("child_id").getAsString();
            if (id.equals(childId)) {
                return child;
            }
            if (member.info.has("curr_child_id") && id.equals(member.info.get("curr_child_id").getAsString())) {
                current = child;
            }
        }
        return current == null && !children(member).isEmpty() ? children(member).get(0) : current;
    }

    /** A named collection of records (created empty on first use). */
    public List<JsonObject> list(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The record of a collection whose field key has the given value, or null. */
    public JsonObject find(String collection, String key, String value) {
        for (JsonObject record : list(collection)) {
            if (record.has(key) && record.get(key).getAsString().equals(value)) {
                return record;
            }
        }
        return null;
    }

    /** Keeps a file and returns the URL it is served at. */
    public String putFile(String name, String type, byte[] bytes) {
        files.put(name, new StoredFile(type, bytes));
        return server.url() + "files/" + name;
    }

    /** A file shipped in stubs/backend/data, served as is; null when there is none. */
    static StoredFile dataFile(String name) throws IOException {
        String type = name.endsWith(".html") ? "text/html; charset=utf-8" : name.endsWith(".pdf") ? "application/pdf"
                : name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
        try (InputStream in = open(name)) {
            return new StoredFile(type, BackendServer.readAll(in));
        } catch (IOException e) {
            return null;
        }
    }

    /** Runs the given hook each time the kept file is served (e.g. marks an export record read). */
    public void onServed(String name, Runnable hook) {
        servedHooks.put(name, hook);
    }

    StoredFile file(String name) {
        Runnable hook = servedHooks.get(name);
        if (hook != null) {
            hook.run();
        }
        return files.get(name);
    }
}
