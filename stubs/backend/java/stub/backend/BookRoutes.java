// Part of the backend stand-in (see BackendServer): the book-course paths.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 书课: my books (study/my_course), free courses (course/free_add, add_free_course), joining a
 * course (study/add_course; with an activation code: study/active_course, check_source,
 * add_my_course, check_active), a course's study page (study/study) with its media
 * (study/get_video, study_time), collects (course/collect), feedback (study/feedback), documents
 * (study/document). Course reviews (member/order_comment) are OrderRoutes'.
 * A member owns a course once one of its children has a study log of it ("studylogs", see
 * addLog), a code activated it ("activations", kept when its log is cancelled) or a paid order
 * (status 1 to 4) has it; an activation code is used once a log or an activation holds it.
 * Media and documents are the files media/lesson.mp4, media/lesson.mp3 and the course's
 * document file.
 */
public class BookRoutes {

    static void register(BackendServer server) {
        Store store = server.store;
        // The log whose study page each member opened last (member id -> log id): get_video
        // plays the sections of that log when the section is of its course.
        Map<Integer, Integer> opened = new HashMap<>();
        // What each log played last (log id -> "<section_id>_<video|audio>"): study_time
        // reports that one.
        Map<Integer, String> playing = new HashMap<>();

        // 我的图书: the given (or current) child, the member's books and books to recommend
        server.route("study/my_course", request -> {
            JsonObject child = store.child(request.member, request.str("child_id"));
            Map<String, Object> data = new HashMap<>();
            data.put("children", childBriefs(store, request.member));
            if (child != null) {
                data.put("curr_child", childBrief(child));
            }
            Set<Integer> owned = owned(store, request.member);
            JsonArray courses = new JsonArray();
            for (int courseId : owned) {
                boolean added = child != null && childLog(store, request.member, child, courseId) != null;
                courses.add(courseBrief(store, store.course(courseId), added));
            }
            data.put("courses", courses);
            List<JsonObject> others = new ArrayList<>();
            JsonObject top = null;
            int free = 0;
            for (JsonElement e : store.courses.getAsJsonArray("courses")) {
                JsonObject course = e.getAsJsonObject();
                if (!owned.contains(course.get("course_id").getAsInt())) {
                    others.add(course);
                }
                if (top == null || course.get("sales").getAsInt() > top.get("sales").getAsInt()) {
                    top = course;
                }
                free += course.get("is_free").getAsInt();
            }
            others.sort((a, b) -> b.get("sales").getAsInt() - a.get("sales").getAsInt());
            JsonArray recommend = new JsonArray();
            for (JsonObject course : others) {
                recommend.add(courseBrief(store, course, false));
            }
            data.put("recommend", recommend);
            data.put("free_add", free > 0 ? 1 : 0);
            // the banner: the best-selling book, opening its shop page
            JsonObject ad = new JsonObject();
            ad.addProperty("photo", store.url(top.get("photo").getAsString()));
            ad.addProperty("jump_type", 1);
            ad.add("course_id", top.get("course_id"));
            ad.add("name", top.get("title"));
            ad.addProperty("url", "");
            ad.add("major_id", top.get("major_id"));
            ad.add("type", top.get("type"));
            data.put("ad", ad);
            return data;
        });

        // 加入学习: a book the member owns (or a free one, or with an unused code) for a child
        server.route("study/add_course", request -> {
            JsonObject child = StudyRoutes.exactChild(store, request);
            JsonObject course = store.course(request.num("course_id", 0));
            int courseId = course.get("course_id").getAsInt();
            if (childLog(store, request.member, child, courseId) != null) {
                throw BackendServer.fail("该图书已加入学习");
            }
            String code = request.str("code");
            if (!code.isEmpty()) {
                checkCode(store, course, code);
            } else if (course.get("is_free").getAsInt() != 1 && !owns(store, request.member, courseId)) {
                throw BackendServer.fail("请先购买或激活该图书");
            }
            addLog(store, request.member, child, courseId, code);
            return null;
        });

        // 免费领取: the free courses of a major (0 or none: all) whose title holds kw
        server.route("course/free_add", request -> {
            JsonObject child = store.child(request.member, request.str("child_id"));
            int majorId = request.num("major_id", 0);
            String kw = request.str("kw").trim();
            Map<String, Object> data = new HashMap<>();
            data.put("children", childBriefs(store, request.member));
            if (child != null) {
                data.put("curr_child", childBrief(child));
            }
            data.put("photo", store.url("img/free_banner.png"));
            JsonArray majors = new JsonArray();
            for (JsonElement e : store.courses.getAsJsonArray("majors")) {
                JsonObject major = new JsonObject();
                major.add("major_id", e.getAsJsonObject().get("major_id"));
                major.add("title", e.getAsJsonObject().get("title"));
                majors.add(major);
            }
            data.put("majors", majors);
            JsonArray courses = new JsonArray();
            for (JsonElement e : store.courses.getAsJsonArray("courses")) {
                JsonObject course = e.getAsJsonObject();
                if (course.get("is_free").getAsInt() != 1
                        || majorId != 0 && course.get("major_id").getAsInt() != majorId
                        || !course.get("title").getAsString().contains(kw)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("course_id", course.get("course_id"));
                row.addProperty("photo", store.url(course.get("photo").getAsString()));
                row.add("title", course.get("title"));
                row.add("intro", course.get("intro"));
                boolean added = child != null && childLog(store, request.member, child, course.get("course_id").getAsInt()) != null;
                row.addProperty("has_add", added ? 1 : 0);
                courses.add(row);
            }
            data.put("courses", courses);
            return data;
        });

        // 免费添加: a free course for a child
        server.route("course/add_free_course", request -> {
            JsonObject child = StudyRoutes.exactChild(store, request);
            JsonObject course = store.course(request.num("course_id", 0));
            if (course.get("is_free").getAsInt() != 1) {
                throw BackendServer.fail("该图书不能免费领取");
            }
            if (childLog(store, request.member, child, course.get("course_id").getAsInt()) != null) {
                throw BackendServer.fail("该图书已加入学习");
            }
            addLog(store, request.member, child, course.get("course_id").getAsInt(), "");
            return null;
        });

        // 课程学习页: the course's video, audio, test and document lists with the log's progress
        // (by log_id, else the current child's log of course_id; without a log all is unstarted)
        server.route("study/study", request -> {
            JsonObject log;
            JsonObject course;
            JsonObject child;
            if (!request.str("log_id").isEmpty() && !request.str("log_id").equals("0")) {
                log = memberLog(store, request.member, request.str("log_id"));
                course = store.course(log.get("course_id").getAsInt());
                child = store.child(request.member, log.get("child_id").getAsString());
            } else {
                course = store.course(request.num("course_id", 0));
                child = store.child(request.member, "");
                log = child == null ? null : childLog(store, request.member, child, course.get("course_id").getAsInt());
            }
            if (log != null) {
                opened.put(request.member.id, log.get("log_id").getAsInt());
            }
            int childId = child == null ? 0 : child.get("child_id").getAsInt();
            JsonObject status = log == null ? new JsonObject() : log.getAsJsonObject("section_status");
            JsonObject brief = new JsonObject();
            brief.add("course_id", course.get("course_id"));
            brief.add("title", course.get("title"));
            brief.addProperty("photo", store.url(course.get("photo").getAsString()));
            brief.add("intro", course.get("intro"));
            brief.add("content", course.get("content"));
            brief.addProperty("tab_name", "课件");
            JsonArray video = new JsonArray();
            JsonArray audio = new JsonArray();
            JsonArray tk = new JsonArray();
            for (JsonElement c : course.getAsJsonArray("chapters")) {
                JsonObject chapter = c.getAsJsonObject();
                JsonArray videoRows = new JsonArray();
                JsonArray audioRows = new JsonArray();
                JsonArray tkRows = new JsonArray();
                for (JsonElement s : chapter.getAsJsonArray("sections")) {
                    JsonObject section = s.getAsJsonObject();
                    int sectionId = section.get("section_id").getAsInt();
                    JsonObject row = new JsonObject();
                    row.addProperty("section_id", sectionId);
                    row.add("title", section.get("title"));
                    row.add("video_length", section.get("video_length"));
                    row.add("audio_length", section.get("audio_length"));
                    row.addProperty("video_status", number(status, sectionId + "_video"));
                    row.addProperty("audio_status", number(status, sectionId + "_audio"));
                    row.addProperty("tk_status", number(status, sectionId + "_tk"));
                    row.addProperty("video_collect", collect(store, request.member, childId, "video", sectionId) != null ? 1 : 0);
                    row.addProperty("audio_collect", collect(store, request.member, childId, "audio", sectionId) != null ? 1 : 0);
                    JsonObject videoRow = row.deepCopy();
                    videoRow.addProperty("download_url", store.url("media/lesson.mp4"));
                    videoRows.add(videoRow);
                    JsonObject audioRow = row.deepCopy();
                    audioRow.addProperty("download_url", store.url("media/lesson.mp3"));
                    audioRows.add(audioRow);
                    if (section.has("tk") && section.get("tk").getAsInt() == 1) {
                        JsonObject tkRow = row.deepCopy();
                        tkRow.addProperty("url", StudyRoutes.paperUrl(store, sectionId));
                        tkRows.add(tkRow);
                    }
                }
                video.add(chapterRow(chapter, videoRows));
                audio.add(chapterRow(chapter, audioRows));
                if (tkRows.size() > 0) {
                    tk.add(chapterRow(chapter, tkRows));
                }
            }
            JsonArray documents = new JsonArray();
            for (JsonElement d : course.getAsJsonArray("documents")) {
                JsonObject document = new JsonObject();
                document.add("document_id", d.getAsJsonObject().get("document_id"));
                document.add("title", d.getAsJsonObject().get("title"));
                document.add("sections", new JsonArray());
                documents.add(document);
            }
            // the section feedback is about: the one played last, else the first
            JsonObject section = new JsonObject();
            String last = log == null ? null : playing.get(log.get("log_id").getAsInt());
            section.addProperty("section_id", last != null ? Integer.parseInt(last.split("_")[0])
                    : firstSectionId(course));
            JsonObject config = store.catalogue.getAsJsonObject("config");
            Map<String, Object> data = new HashMap<>();
            data.put("course", brief);
            data.put("auto_msg", new JsonArray());
            data.put("video", video);
            data.put("audio", audio);
            data.put("tk", tk);
            data.put("document", documents);
            data.put("study_update_frequency", config.get("study_update_frequency").getAsInt());
            data.put("allow_seek", config.get("allow_seek").getAsInt());
            data.put("child_id", childId);
            data.put("log_id", log == null ? 0 : log.get("log_id").getAsInt());
            data.put("section", section);
            return data;
        });

        // 播放地址: a section's video or audio for the log being studied, where it stopped
        server.route("study/get_video", request -> {
            String type = request.str("type");
            if (!type.equals("video") && !type.equals("audio")) {
                throw BackendServer.fail("资源类型不正确");
            }
            int sectionId = request.num("section_id", 0);
            JsonObject course = courseOfSection(store, sectionId);
            int courseId = course.get("course_id").getAsInt();
            JsonObject log = null;
            Integer openedId = opened.get(request.member.id);
            if (openedId != null) {
                log = store.find("studylogs", "log_id", String.valueOf(openedId));
                if (log != null && log.get("course_id").getAsInt() != courseId) {
                    log = null;
                }
            }
            JsonObject child = store.child(request.member, "");
            if (log == null && child != null) {
                log = childLog(store, request.member, child, courseId);
            }
            if (log == null && trial(course, sectionId)) {
                Map<String, Object> data = new HashMap<>();
                data.put("url", store.url(type.equals("video") ? "media/lesson.mp4" : "media/lesson.mp3"));
                return data;
            }
            if (log == null) {
                throw BackendServer.fail("请先加入学习");
            }
            String key = sectionId + "_" + type;
            JsonObject status = log.getAsJsonObject("section_status");
            if (!status.has(key)) {
                status.addProperty(key, 1);
            }
            playing.put(log.get("log_id").getAsInt(), key);
            Map<String, Object> data = new HashMap<>();
            data.put("url", store.url(type.equals("video") ? "media/lesson.mp4" : "media/lesson.mp3"));
            data.put("study_log_id", log.get("log_id").getAsInt());
            data.put("is_finish", status.get(key).getAsInt() == 2 ? 1 : 0);
            data.put("last_seek", number(log.getAsJsonObject("last_seek"), key));
            return data;
        });

        // 学习时长: time_count seconds studied on what the log plays, where it is, and whether
        // it was played to the end (a section is finished once its video or audio is)
        server.route("study/study_time", request -> {
            JsonObject log = memberLog(store, request.member, request.str("study_log_id"));
            String key = playing.get(log.get("log_id").getAsInt());
            if (key == null) {
                throw BackendServer.fail("请先播放");
            }
            int seconds = Math.max(0, request.num("time_count", 0));
            log.addProperty("study_seconds", log.get("study_seconds").getAsInt() + seconds);
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            log.getAsJsonObject("days").addProperty(today, number(log.getAsJsonObject("days"), today) + seconds);
            log.getAsJsonObject("last_seek").addProperty(key, Math.max(0, request.num("position", 0)));
            if (request.num("is_finish", 0) == 1) {
                log.getAsJsonObject("section_status").addProperty(key, 2);
                int sectionId = Integer.parseInt(key.split("_")[0]);
                JsonArray finished = log.getAsJsonArray("finished_sections");
                if (!finished.contains(new JsonPrimitive(sectionId))) {
                    finished.add(sectionId);
                }
                if (finished.size() >= sectionCount(store.course(log.get("course_id").getAsInt()))
                        && log.get("finish_time").getAsString().isEmpty()) {
                    log.addProperty("finish_time", Store.now());
                }
            }
            return null;
        });

        // 收藏 / 取消收藏 (toggles): a section's video or audio, a question (tk) or a course
        server.route("course/collect", request -> {
            String type = request.need("type", "请选择收藏类型");
            int targetId = Integer.parseInt(request.need("target_id", "请选择收藏内容"));
            int childId = request.num("child_id", 0);
            int courseId;
            if (type.equals("video") || type.equals("audio")) {
                courseId = courseOfSection(store, targetId).get("course_id").getAsInt();
            } else if (type.equals("course")) {
                courseId = store.course(targetId).get("course_id").getAsInt();
            } else if (type.equals("tk")) {
                courseId = request.num("course_id", 0);
            } else {
                throw BackendServer.fail("收藏类型不正确");
            }
            JsonObject old = collect(store, request.member, childId, type, targetId);
            Map<String, Object> data = new HashMap<>();
            if (old != null) {
                store.list("collects").remove(old);
                data.put("is_collect", 0);
                return data;
            }
            JsonObject record = new JsonObject();
            record.addProperty("collect_id", store.newId());
            record.addProperty("member_id", request.member.id);
            record.addProperty("child_id", childId);
            record.addProperty("type", type);
            record.addProperty("target_id", targetId);
            record.addProperty("course_id", courseId);
            record.addProperty("log_id", request.num("log_id", 0));
            record.addProperty("time", Store.now());
            store.list("collects").add(record);
            data.put("is_collect", 1);
            return data;
        });

        // 学习反馈 about a section's video, audio or test ("study_feedbacks")
        server.route("study/feedback", request -> {
            String mobile = request.need("mobile", "请输入账号");
            String content = request.need("content", "请输入回馈内容");
            JsonObject record = new JsonObject();
            record.addProperty("feedback_id", store.newId());
            record.addProperty("member_id", request.member.id);
            record.addProperty("mobile", mobile);
            record.addProperty("content", content);
            record.addProperty("type", request.str("type"));
            record.addProperty("section_id", request.num("section_id", 0));
            record.addProperty("time", Store.now());
            store.list("study_feedbacks").add(record);
            return null;
        });

        // 课件: the document's file and its type (pdf opens in the app's PDF pager)
        server.route("study/document", request -> {
            String documentId = request.need("document_id", "课件不存在");
            for (JsonElement c : store.courses.getAsJsonArray("courses")) {
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("documents")) {
                    JsonObject document = d.getAsJsonObject();
                    if (document.get("document_id").getAsString().equals(documentId)) {
                        Map<String, Object> data = new HashMap<>();
                        data.put("url", store.url(document.get("file").getAsString()));
                        data.put("type", document.get("type").getAsString());
                        data.put("title", document.get("title").getAsString());
                        return data;
                    }
                }
            }
            throw BackendServer.fail("课件不存在");
        });

        // 扫码激活: the book an unused activation code is for
        server.route("study/active_course", request -> {
            String code = request.need("code", "无效的激活码");
            JsonObject course = courseOfCode(store, code);
            if (course == null) {
                throw BackendServer.fail("无效的激活码");
            }
            if (codeUsed(store, code)) {
                throw BackendServer.fail("该激活码已被使用");
            }
            JsonObject brief = new JsonObject();
            brief.add("course_id", course.get("course_id"));
            brief.add("title", course.get("title"));
            brief.addProperty("photo", store.url(course.get("photo").getAsString()));
            brief.add("params", course.get("params"));
            Map<String, Object> data = new HashMap<>();
            data.put("course", brief);
            return data;
        });

        // 是否有学习资源
        server.route("study/check_source", request -> {
            JsonObject course = store.course(request.num("course_id", 0));
            Map<String, Object> data = new HashMap<>();
            data.put("has_source", sectionCount(course) + course.getAsJsonArray("documents").size() > 0 ? 1 : 0);
            return data;
        });

        // 激活加入: the book joins the current child's study with the code (used from then on)
        server.route("study/add_my_course", request -> {
            JsonObject course = store.course(request.num("course_id", 0));
            String code = request.need("code", "无效的激活码");
            checkCode(store, course, code);
            JsonObject child = store.child(request.member, "");
            if (child == null) {
                throw BackendServer.fail("请先添加孩子");
            }
            JsonObject log = childLog(store, request.member, child, course.get("course_id").getAsInt());
            if (log == null) {
                addLog(store, request.member, child, course.get("course_id").getAsInt(), code);
            } else if (log.get("code").getAsString().isEmpty()) {
                log.addProperty("code", code);
            } else {
                throw BackendServer.fail("该图书已激活");
            }
            return null;
        });

        // 是否已激活: whether the member owns the book
        server.route("study/check_active", request -> {
            JsonObject course = store.course(request.num("course_id", 0));
            Map<String, Object> data = new HashMap<>();
            data.put("active", owns(store, request.member, course.get("course_id").getAsInt()) ? 1 : 0);
            return data;
        });
    }

    /** Adds a study log (the "studylogs" format) of a course for a child. */
    public static JsonObject addLog(Store store, Store.Member member, JsonObject child, int courseId, String code) {
        JsonObject log = new JsonObject();
        log.addProperty("log_id", store.newId());
        log.addProperty("member_id", member.id);
        log.addProperty("child_id", child.get("child_id").getAsInt());
        log.addProperty("course_id", courseId);
        log.addProperty("add_time", Store.now());
        log.addProperty("code", code);
        log.addProperty("study_seconds", 0);
        log.add("days", new JsonObject());
        log.add("finished_sections", new JsonArray());
        log.add("section_status", new JsonObject());
        log.add("last_seek", new JsonObject());
        log.addProperty("finish_time", "");
        store.list("studylogs").add(log);
        return log;
    }

    private static int number(JsonObject object, String key) {
        return object != null && object.has(key) ? object.get(key).getAsInt() : 0;
    }

    private static JsonObject childBrief(JsonObject child) {
        JsonObject brief = new JsonObject();
        brief.add("child_id", child.get("child_id"));
        brief.add("name", child.get("name"));
        brief.add("avatar", child.get("avatar"));
        return brief;
    }

    private static JsonArray childBriefs(Store store, Store.Member member) {
        JsonArray children = new JsonArray();
        for (JsonObject child : store.children(member)) {
            children.add(childBrief(child));
        }
        return children;
    }

    private static JsonObject courseBrief(Store store, JsonObject course, boolean added) {
        JsonObject brief = new JsonObject();
        brief.add("course_id", course.get("course_id"));
        brief.add("title", course.get("title"));
        brief.addProperty("photo", store.url(course.get("photo").getAsString()));
        brief.add("intro", course.get("intro"));
        brief.add("sales", course.get("sales"));
        brief.addProperty("has_add", added ? 1 : 0);
        return brief;
    }

    private static JsonObject chapterRow(JsonObject chapter, JsonArray sections) {
        JsonObject row = new JsonObject();
        row.add("chapter_id", chapter.get("chapter_id"));
        row.add("title", chapter.get("title"));
        row.add("sections", sections);
        return row;
    }

    private static List<JsonObject> memberLogs(Store store, Store.Member member) {
        List<JsonObject> logs = new ArrayList<>();
        for (JsonObject log : store.list("studylogs")) {
            if (log.get("member_id").getAsInt() == member.id) {
                logs.add(log);
            }
        }
        return logs;
    }

    private static JsonObject memberLog(Store store, Store.Member member, String logId) {
        JsonObject log = store.find("studylogs", "log_id", logId);
        if (log == null || log.get("member_id").getAsInt() != member.id) {
            throw BackendServer.fail("学习记录不存在");
        }
        return log;
    }

    private static JsonObject childLog(Store store, Store.Member member, JsonObject child, int courseId) {
        for (JsonObject log : memberLogs(store, member)) {
            if (log.get("child_id").getAsString().equals(child.get("child_id").getAsString())
                    && log.get("course_id").getAsInt() == courseId) {
                return log;
            }
        }
        return null;
    }

    /** The courses the member owns, latest first: joined by a child, activated by a code, or in a paid order. */
    private static Set<Integer> owned(Store store, Store.Member member) {
        Set<Integer> owned = new LinkedHashSet<>();
        List<JsonObject> logs = memberLogs(store, member);
        for (int i = logs.size() - 1; i >= 0; i--) {
            owned.add(logs.get(i).get("course_id").getAsInt());
        }
        for (JsonObject activation : store.list("activations")) {
            if (activation.get("member_id").getAsInt() == member.id) {
                owned.add(activation.get("course_id").getAsInt());
            }
        }
        for (JsonObject order : store.list("orders")) {
            int status = order.get("status").getAsInt();
            if (order.get("member_id").getAsInt() == member.id && status > 0 && status < 5) {
                for (JsonElement line : order.getAsJsonArray("lines")) {
                    owned.add(line.getAsJsonObject().get("course_id").getAsInt());
                }
            }
        }
        return owned;
    }

    private static boolean owns(Store store, Store.Member member, int courseId) {
        return owned(store, member).contains(courseId);
    }

    private static JsonObject collect(Store store, Store.Member member, int childId, String type, int targetId) {
        for (JsonObject collect : store.list("collects")) {
            if (collect.get("member_id").getAsInt() == member.id
                    && collect.get("child_id").getAsInt() == childId
                    && collect.get("type").getAsString().equals(type)
                    && collect.get("target_id").getAsInt() == targetId) {
                return collect;
            }
        }
        return null;
    }

    private static JsonObject courseOfCode(Store store, String code) {
        for (JsonElement e : store.courses.getAsJsonArray("courses")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("codes")) {
                if (c.getAsString().equals(code)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Fails unless the code is one of the course's and is not used yet. */
    private static void checkCode(Store store, JsonObject course, String code) {
        JsonObject owner = courseOfCode(store, code);
        if (owner == null || owner.get("course_id").getAsInt() != course.get("course_id").getAsInt()) {
            throw BackendServer.fail("无效的激活码");
        }
        if (codeUsed(store, code)) {
            throw BackendServer.fail("该激活码已被使用");
        }
    }

    private static boolean codeUsed(Store store, String code) {
        return store.find("studylogs", "code", code) != null || store.find("activations", "code", code) != null;
    }

    private static JsonObject courseOfSection(Store store, int sectionId) {
        for (JsonElement e : store.courses.getAsJsonArray("courses")) {
            for (JsonElement chapter : e.getAsJsonObject().getAsJsonArray("chapters")) {
                for (JsonElement section : chapter.getAsJsonObject().getAsJsonArray("sections")) {
                    if (section.getAsJsonObject().get("section_id").getAsInt() == sectionId) {
                        return e.getAsJsonObject();
                    }
                }
            }
        }
        throw BackendServer.fail("小节不存在");
    }

    private static int sectionCount(JsonObject course) {
        int count = 0;
        for (JsonElement chapter : course.getAsJsonArray("chapters")) {
            count += chapter.getAsJsonObject().getAsJsonArray("sections").size();
        }
        return count;
    }

    private static int firstSectionId(JsonObject course) {
        for (JsonElement chapter : course.getAsJsonArray("chapters")) {
            for (JsonElement section : chapter.getAsJsonObject().getAsJsonArray("sections")) {
                return section.getAsJsonObject().get("section_id").getAsInt();
            }
        }
        return 0;
    }

    /** Whether a section of the course is a free trial ("mtry": 1 in courses.json). */
    private static boolean trial(JsonObject course, int sectionId) {
        for (JsonElement chapter : course.getAsJsonArray("chapters")) {
            for (JsonElement s : chapter.getAsJsonObject().getAsJsonArray("sections")) {
                JsonObject section = s.getAsJsonObject();
                if (section.get("section_id").getAsInt() == sectionId) {
                    return section.has("mtry") && section.get("mtry").getAsInt() == 1;
                }
            }
        }
        return false;
    }
}
