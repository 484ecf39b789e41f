// Part of the backend stand-in (see BackendServer): the wrong-question book paths. Wrong types,
// sorts, the questions of each course section and the wrongs seeded for the seeded children come
// from stubs/backend/data/wrong.json; papers and export documents fill files/wrong/paper.html.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Collections: "wrongs:<child id>" {wrong_id, type, tk_id, course_id, section_id, update_time,
 * course{title}, ti{title}}; "wrong_outputs:<child id>" export records {wrong_id, type, title,
 * update_time, url, is_read, course_ids, wrong_ids}. The last wrong type lists the exports.
 */
class WrongRoutes {

    static void register(BackendServer server) throws IOException {
        Store store = server.store;
        JsonObject data = Store.load("wrong.json");
        String template;
        try (InputStream in = Store.open("files/wrong/paper.html")) {
            template = new String(BackendServer.readAll(in), StandardCharsets.UTF_8);
        }
        JsonArray types = data.getAsJsonArray("types");
        String historyType = types.get(types.size() - 1).getAsJsonObject().get("type").getAsString();
        int pageSize = data.get("page_size").getAsInt();

        // 题目: tk_id -> {tk_id, title, course_id, course_title, section_id, section_title}
        Map<Integer, JsonObject> questions = new LinkedHashMap<>();
        for (JsonElement c : store.courses.getAsJsonArray("courses")) {
            JsonObject course = c.getAsJsonObject();
            for (JsonElement ch : course.getAsJsonArray("chapters")) {
                for (JsonElement s : ch.getAsJsonObject().getAsJsonArray("sections")) {
                    JsonObject section = s.getAsJsonObject();
                    JsonArray list = data.getAsJsonObject("questions").getAsJsonArray(section.get("section_id").getAsString());
                    for (int i = 0; list != null && i < list.size(); i++) {
                        JsonObject q = list.get(i).getAsJsonObject().deepCopy();
                        q.add("course_id", course.get("course_id"));
                        q.add("course_title", course.get("title"));
                        q.add("section_id", section.get("section_id"));
                        q.add("section_title", section.get("title"));
                        questions.put(q.get("tk_id").getAsInt(), q);
                    }
                }
            }
        }

        // 种子会员的孩子预置的错题
        for (Store.Member member : store.members) {
            List<JsonObject> children = store.children(member);
            for (JsonElement e : data.getAsJsonArray("seed")) {
                JsonObject seed = e.getAsJsonObject();
                int index = seed.get("child").getAsInt();
                if (index < children.size()) {
                    addWrong(store, children.get(index), questions.get(seed.get("tk_id").getAsInt()),
                            seed.get("type").getAsString(), seed.get("update_time").getAsString());
                }
            }
        }

        // 错题列表 / 导出记录 (最后一类), 附孩子、各类型数量和筛选项
        server.route("study/wrong", request -> {
            JsonObject child = store.child(request.member, request.str("child_id"));
            String type = request.str("type");
            int courseId = request.num("course_id", 0);
            int page = Math.max(1, request.num("page", 1));
            boolean history = type.equals(historyType);
            JsonObject reply = new JsonObject();
            JsonArray children = new JsonArray();
            for (JsonObject c : store.children(request.member)) {
                children.add(brief(c));
            }
            reply.add("children", children);
            JsonArray typeList = new JsonArray();
            for (JsonElement t : types) {
                JsonObject item = t.getAsJsonObject().deepCopy();
                String itemType = item.get("type").getAsString();
                int count = 0;
                if (child != null) {
                    count = itemType.equals(historyType)
                            ? (int) outputs(store, child).stream().filter(o -> o.get("is_read").getAsInt() == 0).count()
                            : ofType(store, child, itemType).size();
                }
                item.addProperty("count", count);
                typeList.add(item);
            }
            reply.add("wrong_types", typeList);
            reply.add("sorts", data.getAsJsonArray("sorts"));
            List<JsonObject> records = new ArrayList<>();
            Map<Integer, String> courses = new TreeMap<>();
            if (child != null) {
                reply.add("curr_child", brief(child));
                for (JsonObject r : history ? outputs(store, child) : ofType(store, child, type)) {
                    List<Integer> ids = courseIds(r);
                    for (int id : ids) {
                        courses.put(id, store.course(id).get("title").getAsString());
                    }
                    if (courseId == 0 || ids.contains(courseId)) {
                        records.add(r);
                    }
                }
            }
            JsonArray courseList = new JsonArray();
            courses.forEach((id, title) -> {
                JsonObject c = new JsonObject();
                c.addProperty("course_id", id);
                c.addProperty("title", title);
                courseList.add(c);
            });
            reply.add("courses", courseList);
            sort(records, request.num("sort", 1));
            JsonArray wrong = new JsonArray();
            records.stream().skip((long) (page - 1) * pageSize).limit(pageSize).forEach(wrong::add);
            reply.add("wrong", wrong);
            return reply;
        });

        // 练习试卷: 一道收藏的题 (tk_id)、一条错题 (wrong_id) 或当前孩子按类型/课程/排序筛出的全部错题
        server.route("study/wrong_paper", request -> {
            List<String> lines = new ArrayList<>();
            String title = "错题练习";
            if (!request.str("tk_id").isEmpty()) {
                title = "题目练习";
                for (String id : ids(request.str("tk_id"))) {
                    JsonObject q = questions.get(Integer.parseInt(id));
                    if (q == null) {
                        throw BackendServer.fail("题目不存在");
                    }
                    lines.add(item(q.get("title").getAsString(), q.get("course_title").getAsString()));
                }
            } else {
                List<JsonObject> records;
                if (!request.str("wrong_id").isEmpty()) {
                    records = findWrongs(store, request.member, ids(request.str("wrong_id")));
                } else {
                    JsonObject child = store.child(request.member, "");
                    int courseId = request.num("course_id", 0);
                    records = child == null ? new ArrayList<>() : ofType(store, child, request.str("type")).stream()
                            .filter(r -> courseId == 0 || r.get("course_id").getAsInt() == courseId)
                            .collect(Collectors.toList());
                    sort(records, request.num("sort", 1));
                    title = typeName(types, request.str("type"), title);
                }
                for (JsonObject r : records) {
                    lines.add(item(r.getAsJsonObject("ti").get("title").getAsString(),
                            r.getAsJsonObject("course").get("title").getAsString()));
                }
            }
            if (lines.isEmpty()) {
                throw BackendServer.fail("暂无错题");
            }
            int id = store.newId();
            Map<String, Object> reply = new HashMap<>();
            reply.put("url", store.putFile("wrong/paper_" + id + ".html", "text/html; charset=utf-8",
                    page(template, title, lines)));
            return reply;
        });

        // 导出所选错题: 生成文档, 记入该孩子的导出记录 (未读, 文档被打开后已读)
        server.route("study/output_tk", request -> {
            List<JsonObject> records = findWrongs(store, request.member, ids(request.str("wrong_id")));
            if (records.isEmpty()) {
                throw BackendServer.fail("请选择要导出的题目");
            }
            String typeName = typeName(types, request.str("type"), "错题");
            List<String> lines = new ArrayList<>();
            JsonArray courseIds = new JsonArray();
            JsonArray wrongIds = new JsonArray();
            for (JsonObject r : records) {
                lines.add(item(r.getAsJsonObject("ti").get("title").getAsString(),
                        r.getAsJsonObject("course").get("title").getAsString()));
                if (!courseIds.contains(r.get("course_id"))) {
                    courseIds.add(r.get("course_id"));
                }
                wrongIds.add(r.get("wrong_id"));
            }
            JsonObject output = new JsonObject();
            int id = store.newId();
            String title = String.format("%s导出（%d题）", typeName, records.size());
            String name = "wrong/output_" + id + ".html";
            output.addProperty("wrong_id", id);
            output.addProperty("type", historyType);
            output.addProperty("title", title);
            output.addProperty("update_time", Store.now());
            output.addProperty("url", store.putFile(name, "text/html; charset=utf-8", page(template, title, lines)));
            output.addProperty("is_read", 0);
            output.add("course_ids", courseIds);
            output.add("wrong_ids", wrongIds);
            store.onServed(name, () -> output.addProperty("is_read", 1));
            outputs(store, store.child(request.member, records.get(0).get("child_id").getAsString())).add(output);
            Map<String, Object> reply = new HashMap<>();
            reply.put("file", output.get("url").getAsString());
            return reply;
        });

        // 删除导出记录 (逗号分隔的 id)
        server.route("study/del_output", request -> {
            List<String> ids = ids(request.str("wrong_ids"));
            if (ids.isEmpty()) {
                throw BackendServer.fail("请选择要删除的记录");
            }
            int removed = 0;
            for (JsonObject child : store.children(request.member)) {
                List<JsonObject> list = outputs(store, child);
                int before = list.size();
                list.removeIf(o -> ids.contains(o.get("wrong_id").getAsString()));
                removed += before - list.size();
            }
            if (removed == 0) {
                throw BackendServer.fail("记录不存在");
            }
            return null;
        });

        // 手动添加错题: 可选课程, 所选课程各小节 (chapter_id 为小节 id) 里还不在当前孩子错题本中的题目
        server.route("study/add_wrong", request -> {
            JsonObject child = store.child(request.member, "");
            int courseId = request.num("course_id", 0);
            int sectionId = request.num("section_id", 0);
            if (courseId != 0) {
                store.course(courseId);
            }
            JsonArray courses = new JsonArray();
            Map<Integer, JsonObject> sections = new LinkedHashMap<>();
            for (JsonObject q : questions.values()) {
                int qCourse = q.get("course_id").getAsInt();
                if (courses.size() == 0 || courses.get(courses.size() - 1).getAsJsonObject().get("course_id").getAsInt() != qCourse) {
                    JsonObject c = new JsonObject();
                    c.addProperty("course_id", qCourse);
                    c.add("title", q.get("course_title"));
                    courses.add(c);
                }
                int qSection = q.get("section_id").getAsInt();
                if (qCourse != courseId || (sectionId != 0 && qSection != sectionId)) {
                    continue;
                }
                JsonObject section = sections.computeIfAbsent(qSection, k -> {
                    JsonObject s = new JsonObject();
                    s.addProperty("chapter_id", k);
                    s.add("title", q.get("section_title"));
                    s.add("tks", new JsonArray());
                    return s;
                });
                if (child == null || findTk(store, child, q.get("tk_id").getAsInt()) == null) {
                    JsonObject tk = new JsonObject();
                    tk.add("tk_id", q.get("tk_id"));
                    tk.add("title", q.get("title"));
                    section.getAsJsonArray("tks").add(tk);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("courses", courses);
            JsonArray tks = new JsonArray();
            sections.values().forEach(tks::add);
            reply.add("tks", tks);
            return reply;
        });

        // 提交手动添加的题目 (逗号分隔的 tk_id), 记为当前孩子的"手动添加"错题
        server.route("study/add_tk_wrong", request -> {
            JsonObject child = store.child(request.member, "");
            if (child == null) {
                throw BackendServer.fail("请先添加孩子");
            }
            List<String> ids = ids(request.str("tk_id"));
            if (ids.isEmpty()) {
                throw BackendServer.fail("请选择要添加的题目");
            }
            int courseId = request.num("course_id", 0);
            int sectionId = request.num("section_id", 0);
            List<JsonObject> chosen = new ArrayList<>();
            for (String id : ids) {
                JsonObject q = questions.get(Integer.parseInt(id));
                if (q == null || q.get("course_id").getAsInt() != courseId
                        || (sectionId != 0 && q.get("section_id").getAsInt() != sectionId)) {
                    throw BackendServer.fail("题目不存在");
                }
                chosen.add(q);
            }
            String time = Store.now();
            for (JsonObject q : chosen) {
                if (findTk(store, child, q.get("tk_id").getAsInt()) == null) {
                    addWrong(store, child, q, data.get("manual_type").getAsString(), time);
                }
            }
            return null;
        });
    }

    private static void addWrong(Store store, JsonObject child, JsonObject q, String type, String time) {
        JsonObject wrong = new JsonObject();
        wrong.addProperty("wrong_id", store.newId());
        wrong.add("child_id", child.get("child_id"));
        wrong.addProperty("type", type);
        wrong.add("tk_id", q.get("tk_id"));
        wrong.add("course_id", q.get("course_id"));
        wrong.add("section_id", q.get("section_id"));
        wrong.addProperty("update_time", time);
        JsonObject course = new JsonObject();
        course.add("title", q.get("course_title"));
        wrong.add("course", course);
        JsonObject ti = new JsonObject();
        ti.add("title", q.get("title"));
        wrong.add("ti", ti);
        store.list("wrongs:" + child.get("child_id").getAsString()).add(wrong);
    }

    private static List<JsonObject> ofType(Store store, JsonObject child, String type) {
        return store.list("wrongs:" + child.get("child_id").getAsString()).stream()
                .filter(w -> w.get("type").getAsString().equals(type)).collect(Collectors.toList());
    }

    private static List<JsonObject> outputs(Store store, JsonObject child) {
        return store.list("wrong_outputs:" + child.get("child_id").getAsString());
    }

    private static JsonObject findTk(Store store, JsonObject child, int tkId) {
        return store.find("wrongs:" + child.get("child_id").getAsString(), "tk_id", String.valueOf(tkId));
    }

    /** The member's wrongs with the given ids, in the order given. */
    private static List<JsonObject> findWrongs(Store store, Store.Member member, List<String> ids) {
        List<JsonObject> found = new ArrayList<>();
        for (String id : ids) {
            for (JsonObject child : store.children(member)) {
                JsonObject wrong = store.find("wrongs:" + child.get("child_id").getAsString(), "wrong_id", id);
                if (wrong != null) {
                    found.add(wrong);
                }
            }
        }
        return found;
    }

    /** A wrong's course, or the courses of an export record. */
    private static List<Integer> courseIds(JsonObject record) {
        List<Integer> ids = new ArrayList<>();
        if (record.has("course_ids")) {
            record.getAsJsonArray("course_ids").forEach(e -> ids.add(e.getAsInt()));
        } else {
            ids.add(record.get("course_id").getAsInt());
        }
        return ids;
    }

    /** Sort 2: oldest first; otherwise newest first. */
    private static void sort(List<JsonObject> records, int sort) {
        Comparator<JsonObject> oldestFirst = Comparator.comparing((JsonObject r) -> r.get("update_time").getAsString())
                .thenComparingInt(r -> r.get("wrong_id").getAsInt());
        records.sort(sort == 2 ? oldestFirst : oldestFirst.reversed());
    }

    private static JsonObject brief(JsonObject child) {
        JsonObject c = new JsonObject();
        c.add("child_id", child.get("child_id"));
        c.add("name", child.get("name"));
        c.add("avatar", child.get("avatar"));
        return c;
    }

    private static String typeName(JsonArray types, String type, String fallback) {
        for (JsonElement t : types) {
            if (t.getAsJsonObject().get("type").getAsString().equals(type)) {
                return t.getAsJsonObject().get("name").getAsString();
            }
        }
        return fallback;
    }

    private static List<String> ids(String joined) {
        return Arrays.stream(joined.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    private static String item(String title, String course) {
        return "<li>" + escape(title) + " <small>" + escape(course) + "</small></li>";
    }

    private static byte[] page(String template, String title, List<String> items) {
        return template.replace("{{title}}", escape(title)).replace("{{items}}", String.join("\n", items))
                .getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
