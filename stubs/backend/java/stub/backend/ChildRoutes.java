// Part of the backend stand-in (see BackendServer): the paths of one area of the app.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Children (member/my_children, add_child, del_child), uploads (member/upload_img, upload_avatar),
 * a child's collections (study/collect) and weekly reports (study/week_report, week_report_detail).
 * Study figures come from the "studylogs" collection (days: "yyyy-MM-dd" -> seconds).
 */
class ChildRoutes {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("MM-dd");
    private static final DateTimeFormatter TITLE = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    /** Days shown in a child card's chart (the last days up to today). */
    private static final int CHART_DAYS = 7;

    static void register(BackendServer server) throws IOException {
        Store store = server.store;
        // 题目 (WrongRoutes 的题库 wrong.json): tk_id -> {tk_id, tx_name, title}
        Map<String, JsonObject> questions = new HashMap<>();
        JsonObject bank = Store.load("wrong.json").getAsJsonObject("questions");
        for (JsonElement c : store.courses.getAsJsonArray("courses")) {
            for (JsonElement ch : c.getAsJsonObject().getAsJsonArray("chapters")) {
                for (JsonElement s : ch.getAsJsonObject().getAsJsonArray("sections")) {
                    JsonArray list = bank.getAsJsonArray(s.getAsJsonObject().get("section_id").getAsString());
                    for (int i = 0; list != null && i < list.size(); i++) {
                        JsonObject q = list.get(i).getAsJsonObject();
                        JsonObject ti = new JsonObject();
                        ti.add("tk_id", q.get("tk_id"));
                        // 题库没有题型时以所属课程为题型栏
                        ti.add("tx_name", q.has("tx_name") ? q.get("tx_name") : c.getAsJsonObject().get("title"));
                        ti.add("title", q.get("title"));
                        questions.put(q.get("tk_id").getAsString(), ti);
                    }
                }
            }
        }
        server.route("member/my_children", request -> {
            JsonArray children = new JsonArray();
            for (JsonObject child : store.children(request.member)) {
                children.add(childInfo(store, request.member, child));
            }
            Map<String, Object> data = new HashMap<>();
            data.put("children", children);
            data.put("limit_child", limit(request.member));
            return data;
        });
        // 添加孩子, 或带 child_id 时修改
        server.route("member/add_child", request -> {
            String name = request.need("name", "请输入昵称");
            String birthday = request.need("birthday", "请选择生日");
            JsonObject child;
            if (!request.str("child_id").isEmpty()) {
                child = ownChild(store, request);
            } else {
                if (store.children(request.member).size() >= limit(request.member)) {
                    throw BackendServer.fail(String.format("最多可添加%d个孩子", limit(request.member)));
                }
                child = new JsonObject();
                child.addProperty("avatar", "");
            }
            if (!request.str("avatar").isEmpty()) {
                child.addProperty("avatar", request.str("avatar"));
            }
            child.addProperty("name", name);
            child.addProperty("sex", request.num("sex", 1));
            child.addProperty("birthday", birthday);
            if (!request.str("age").matches("\\d+")) {
                child.remove("age");
            } else {
                child.addProperty("age", Integer.parseInt(request.str("age")));
            }
            child.addProperty("school", request.str("school"));
            child.addProperty("stage", request.num("stage", 1));
            if (!child.has("child_id")) {
                store.addChild(request.member, child);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("child_id", child.get("child_id").getAsInt());
            return data;
        });
        server.route("member/del_child", request -> {
            JsonObject child = ownChild(store, request);
            store.children(request.member).remove(child);
            JsonElement current = request.member.info.get("curr_child_id");
            if (current != null && current.getAsString().equals(child.get("child_id").getAsString())) {
                request.member.info.remove("curr_child_id");
                if (!store.children(request.member).isEmpty()) {
                    request.member.info.add("curr_child_id", store.children(request.member).get(0).get("child_id"));
                }
            }
            return null;
        });
        // 上传图片 (multipart 文件 "file", 表单 type): 返回它的地址 path
        server.route("member/upload_img", request -> {
            Map<String, Object> data = new HashMap<>();
            data.put("path", keep(store, request, "file", request.str("type")));
            return data;
        });
        // 上传头像 (multipart 文件 "avatar"): type "child" 换 child_id 的头像, 其余换会员的头像
        server.route("member/upload_avatar", request -> {
            JsonObject child = request.str("type").equals("child") ? ownChild(store, request) : null;
            String url = keep(store, request, "avatar", "avatar");
            if (child != null) {
                child.addProperty("avatar", url);
            } else {
                request.member.info.addProperty("avatar", url);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("avatar", url);
            return data;
        });
        // 孩子的收藏: course/collect 存下的某类收藏, 新的在前
        server.route("study/collect", request -> {
            JsonObject child = ownChild(store, request);
            String type = request.need("type", "请选择收藏类型");
            JsonArray list = new JsonArray();
            List<JsonObject> collects = store.list("collects");
            for (int i = collects.size() - 1; i >= 0; i--) {
                JsonObject collect = collects.get(i);
                if (collect.get("member_id").getAsInt() == request.member.id
                        && collect.get("type").getAsString().equals(type)
                        && collectedFor(collect, child)) {
                    list.add(collectItem(store, questions, collect));
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("list", list);
            return data;
        });
        server.route("study/week_report", request -> {
            JsonObject child = ownChild(store, request);
            JsonArray logs = new JsonArray();
            TreeSet<LocalDate> weeks = new TreeSet<>();
            for (Map.Entry<LocalDate, Integer> day : studyDays(store, request.member, child).entrySet()) {
                if (day.getValue() > 0) {
                    weeks.add(day.getKey().with(DayOfWeek.MONDAY));
                }
            }
            for (LocalDate monday : weeks.descendingSet()) {
                int seconds = weekSeconds(studyDays(store, request.member, child), monday);
                JsonObject log = new JsonObject();
                log.addProperty("week_log_id", weekReport(store, request.member, child, monday).get("week_log_id").getAsInt());
                log.addProperty("title", weekTitle(monday));
                log.addProperty("study_time", seconds);
                log.addProperty("hours", seconds / 3600);
                log.addProperty("minutes", seconds % 3600 / 60);
                log.addProperty("study_length", String.format("%d小时%d分钟", seconds / 3600, seconds % 3600 / 60));
                logs.add(log);
            }
            Map<String, Object> data = new HashMap<>();
            data.put("child", childHead(child));
            data.put("logs", logs);
            return data;
        });
        server.route("study/week_report_detail", request -> {
            JsonObject report = store.find("weekreports", "week_log_id", request.need("week_log_id", "周报不存在"));
            if (report == null || report.get("member_id").getAsInt() != request.member.id) {
                throw BackendServer.fail("周报不存在");
            }
            JsonObject child = store.child(request.member, report.get("child_id").getAsString());
            if (child == null || !child.get("child_id").getAsString().equals(report.get("child_id").getAsString())) {
                throw BackendServer.fail("孩子不存在");
            }
            LocalDate monday = LocalDate.parse(report.get("week_start").getAsString(), DAY);
            Map<LocalDate, Integer> days = studyDays(store, request.member, child);
            // "今日": 今天在这一周里时为今天, 否则为这一周的最后一天
            LocalDate today = LocalDate.now();
            LocalDate day = today.isBefore(monday.plusDays(6)) ? today : monday.plusDays(6);
            int daySeconds = days.getOrDefault(day, 0);
            int weekSeconds = weekSeconds(days, monday);

            JsonObject count = new JsonObject();
            count.addProperty("title", weekTitle(monday));
            JsonObject todayTime = time(daySeconds);
            todayTime.addProperty("rate", rate(store, request.member, child, day, daySeconds));
            count.add("today_study_time", todayTime);
            count.add("week_study_time", time(weekSeconds));
            // 这一周学过的课程, 以及这些课程里开始学过的视频、音频小节和做完的试题
            Set<String> courses = new LinkedHashSet<>();
            int video = 0, audio = 0, tk = 0;
            for (JsonObject log : logs(store, request.member, child)) {
                if (weekSeconds(logDays(log), monday) == 0) {
                    continue;
                }
                courses.add(log.get("course_id").getAsString());
                if (log.has("section_status")) {
                    for (Map.Entry<String, JsonElement> status : log.getAsJsonObject("section_status").entrySet()) {
                        if (status.getKey().endsWith("_video")) {
                            video++;
                        } else if (status.getKey().endsWith("_audio")) {
                            audio++;
                        } else if (status.getKey().endsWith("_tk") && status.getValue().getAsInt() == 2) {
                            tk++;
                        }
                    }
                }
            }
            count.addProperty("course_count", courses.size());
            count.addProperty("video_count", video);
            count.addProperty("audio_count", audio);
            count.addProperty("tk_count", tk);
            JsonArray dates = new JsonArray();
            JsonArray times = new JsonArray();
            for (int i = 0; i < 7; i++) {
                dates.add(monday.plusDays(i).format(LABEL));
                times.add(minutes(days.getOrDefault(monday.plusDays(i), 0)));
            }
            count.add("dates", dates);
            count.add("study_times", times);
            Map<String, Object> data = new HashMap<>();
            data.put("child", childHead(child));
            data.put("count", count);
            return data;
        });
    }

    /** How many children the member may have (member info limit_child, 3 when unset). */
    private static int limit(Store.Member member) {
        return member.info.has("limit_child") ? member.info.get("limit_child").getAsInt() : 3;
    }

    /** The member's child named by child_id; a failure when it is not one of them. */
    private static JsonObject ownChild(Store store, Request request) {
        String childId = request.need("child_id", "请选择孩子");
        for (JsonObject child : store.children(request.member)) {
            if (child.get("child_id").getAsString().equals(childId)) {
                return child;
            }
        }
        throw BackendServer.fail("孩子不存在");
    }

    /** A child as the list shows it: profile, age, study time in all and per day of the last days. */
    private static JsonObject childInfo(Store store, Store.Member member, JsonObject child) {
        JsonObject info = child.deepCopy();
        info.addProperty("sex", child.has("sex") ? child.get("sex").getAsInt() : 1);
        info.addProperty("stage", child.has("stage") ? child.get("stage").getAsInt() : 1);
        if (!child.has("age")) {
            info.addProperty("age", child.has("birthday") ? age(child.get("birthday").getAsString()) : 0);
        }
        int seconds = 0;
        for (JsonObject log : logs(store, member, child)) {
            seconds += log.has("study_seconds") ? log.get("study_seconds").getAsInt() : 0;
        }
        info.addProperty("hours", seconds / 3600);
        info.addProperty("minutes", seconds % 3600 / 60);
        Map<LocalDate, Integer> days = studyDays(store, member, child);
        JsonArray dates = new JsonArray();
        JsonArray times = new JsonArray();
        for (int i = CHART_DAYS - 1; i >= 0; i--) {
            LocalDate day = LocalDate.now().minusDays(i);
            dates.add(day.format(LABEL));
            times.add(minutes(days.getOrDefault(day, 0)));
        }
        info.add("dates", dates);
        info.add("study_times", times);
        return info;
    }

    private static int age(String birthday) {
        try {
            return Period.between(LocalDate.parse(birthday, DAY), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonObject childHead(JsonObject child) {
        JsonObject head = new JsonObject();
        head.add("child_id", child.get("child_id"));
        head.add("name", child.get("name"));
        head.add("avatar", child.get("avatar"));
        return head;
    }

    /** The child's study logs (courses it joined). */
    private static List<JsonObject> logs(Store store, Store.Member member, JsonObject child) {
        List<JsonObject> logs = new ArrayList<>();
        for (JsonObject log : store.list("studylogs")) {
            if (log.get("member_id").getAsInt() == member.id
                    && log.get("child_id").getAsString().equals(child.get("child_id").getAsString())) {
                logs.add(log);
            }
        }
        return logs;
    }

    private static Map<LocalDate, Integer> logDays(JsonObject log) {
        Map<LocalDate, Integer> days = new HashMap<>();
        if (log.has("days")) {
            for (Map.Entry<String, JsonElement> day : log.getAsJsonObject("days").entrySet()) {
                days.merge(LocalDate.parse(day.getKey(), DAY), day.getValue().getAsInt(), Integer::sum);
            }
        }
        return days;
    }

    /** Seconds studied per day over all of the child's courses. */
    private static Map<LocalDate, Integer> studyDays(Store store, Store.Member member, JsonObject child) {
        Map<LocalDate, Integer> days = new HashMap<>();
        for (JsonObject log : logs(store, member, child)) {
            logDays(log).forEach((day, seconds) -> days.merge(day, seconds, Integer::sum));
        }
        return days;
    }

    private static int weekSeconds(Map<LocalDate, Integer> days, LocalDate monday) {
        int seconds = 0;
        for (int i = 0; i < 7; i++) {
            seconds += days.getOrDefault(monday.plusDays(i), 0);
        }
        return seconds;
    }

    private static String weekTitle(LocalDate monday) {
        return monday.format(TITLE) + "-" + monday.plusDays(6).format(TITLE);
    }

    /** Minutes as the charts read them, e.g. "12.5". */
    private static String minutes(int seconds) {
        return String.valueOf(Math.round(seconds / 6.0) / 10.0);
    }

    private static JsonObject time(int seconds) {
        JsonObject time = new JsonObject();
        time.addProperty("hours", seconds / 3600);
        time.addProperty("minutes", seconds % 3600 / 60);
        return time;
    }

    /** The report of a child's week ("weekreports": {week_log_id, member_id, child_id, week_start}). */
    private static JsonObject weekReport(Store store, Store.Member member, JsonObject child, LocalDate monday) {
        for (JsonObject report : store.list("weekreports")) {
            if (report.get("child_id").getAsString().equals(child.get("child_id").getAsString())
                    && report.get("week_start").getAsString().equals(monday.format(DAY))) {
                return report;
            }
        }
        JsonObject report = new JsonObject();
        report.addProperty("week_log_id", store.newId());
        report.addProperty("member_id", member.id);
        report.add("child_id", child.get("child_id"));
        report.addProperty("week_start", monday.format(DAY));
        store.list("weekreports").add(report);
        return report;
    }

    /** The share of the other children (all members) who studied less than this child on the day. */
    private static String rate(Store store, Store.Member member, JsonObject child, LocalDate day, int seconds) {
        int others = 0, less = 0;
        for (Store.Member m : store.members) {
            for (JsonObject other : store.children(m)) {
                if (other == child) {
                    continue;
                }
                others++;
                if (studyDays(store, m, other).getOrDefault(day, 0) < seconds) {
                    less++;
                }
            }
        }
        int percent = others == 0 ? (seconds > 0 ? 100 : 0) : less * 100 / others;
        return percent + "%";
    }

    /** Keeps an uploaded file (a multipart part) and returns the URL it is served at. */
    private static String keep(Store store, Request request, String part, String folder) {
        Request.Part file = request.files.get(part);
        if (file == null || file.bytes.length == 0) {
            throw BackendServer.fail("请选择图片");
        }
        String ext = file.fileName.contains(".") ? file.fileName.substring(file.fileName.lastIndexOf('.')).toLowerCase() : ".png";
        String type = ext.equals(".png") ? "image/png" : ext.equals(".gif") ? "image/gif" : "image/jpeg";
        String dir = folder.isEmpty() ? "upload" : "upload/" + folder.replaceAll("[^A-Za-z0-9_]", "");
        return store.putFile(dir + "/" + store.newId() + ext, type, file.bytes);
    }

    /**
     * Whether a collect belongs to this child's list. A course collected from the shop comes with
     * child_id 0: it is the member's, shown for each child.
     */
    private static boolean collectedFor(JsonObject collect, JsonObject child) {
        String childId = collect.has("child_id") ? collect.get("child_id").getAsString() : "0";
        return childId.equals(child.get("child_id").getAsString()) || childId.equals("0") || childId.isEmpty();
    }

    /**
     * One collect as the app lists it. target_id is what a tap opens: the course for course, video
     * and audio (their section goes in section), the question for tk.
     */
    private static JsonObject collectItem(Store store, Map<String, JsonObject> questions, JsonObject collect) {
        String type = collect.get("type").getAsString();
        JsonObject item = new JsonObject();
        item.add("collect_id", collect.get("collect_id"));
        item.addProperty("type", type);
        item.addProperty("log_id", collect.has("log_id") && !collect.get("log_id").getAsString().isEmpty()
                ? collect.get("log_id").getAsInt() : 0);
        if (type.equals("tk")) {
            item.add("target_id", collect.get("target_id"));
            JsonObject ti = questions.get(collect.get("target_id").getAsString());
            if (ti == null) {
                throw BackendServer.fail("题目不存在");
            }
            item.add("ti", ti);
            return item;
        }
        int courseId = type.equals("course") ? collect.get("target_id").getAsInt() : collect.get("course_id").getAsInt();
        JsonObject course = store.course(courseId);
        item.addProperty("target_id", courseId);
        if (type.equals("course")) {
            JsonObject c = new JsonObject();
            c.addProperty("photo", store.url(course.get("photo").getAsString()));
            c.add("title", course.get("title"));
            c.add("intro", course.get("intro"));
            c.addProperty("price", course.get("price").getAsDouble());
            c.addProperty("sales", course.get("sales").getAsInt());
            item.add("course", c);
        } else {
            JsonObject section = section(course, collect.get("target_id").getAsString());
            JsonObject s = new JsonObject();
            s.add("course_name", course.get("title"));
            s.add("title", section.get("title"));
            s.add("video_length", section.get(type.equals("audio") ? "audio_length" : "video_length"));
            item.add("section", s);
        }
        return item;
    }

    private static JsonObject section(JsonObject course, String sectionId) {
        for (JsonElement chapter : course.getAsJsonArray("chapters")) {
            for (JsonElement section : chapter.getAsJsonObject().getAsJsonArray("sections")) {
                if (section.getAsJsonObject().get("section_id").getAsString().equals(sectionId)) {
                    return section.getAsJsonObject();
                }
            }
        }
        throw BackendServer.fail("小节不存在");
    }
}
