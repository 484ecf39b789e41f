// Part of the backend stand-in (see BackendServer): the study paths.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学习: the child's courses in progress and finished (from the "studylogs" collection that
 * study/add_course and the other join paths make and study/study_time updates), today's study
 * minutes, the study plan ("schedules": {member_id, child_id, start_date, end_date, start_time,
 * end_time, remind_time, remark}, one per child) and a finished course's report. Test papers are
 * the page files/paper.html, handed out by paperUrl.
 */
class StudyRoutes {

    static void register(BackendServer server) {
        Store store = server.store;
        // 切换当前孩子
        server.route("study/change_child", request -> {
            String childId = request.need("child_id", "请选择孩子");
            JsonObject child = store.child(request.member, childId);
            if (child == null || !child.get("child_id").getAsString().equals(childId)) {
                throw BackendServer.fail("孩子不存在");
            }
            request.member.info.addProperty("curr_child_id", child.get("child_id").getAsInt());
            return null;
        });

        // 正在学习的课程: the given child (or the current one), its plan's dates and its courses
        server.route("study/studying_course", request -> {
            Map<String, Object> data = new HashMap<>();
            JsonArray children = new JsonArray();
            for (JsonObject c : store.children(request.member)) {
                children.add(childBrief(c));
            }
            data.put("children", children);
            JsonArray studying = new JsonArray();
            JsonArray finished = new JsonArray();
            JsonArray scheduleDates = new JsonArray();
            int todaySeconds = 0;
            JsonObject child = store.child(request.member, request.str("child_id"));
            if (child != null) {
                data.put("curr_child", childBrief(child));
                String childId = child.get("child_id").getAsString();
                List<JsonObject> logs = childLogs(store, request.member, childId);
                for (JsonObject log : logs) {
                    JsonObject course = store.course(log.get("course_id").getAsInt());
                    JsonObject row = new JsonObject();
                    row.add("log_id", log.get("log_id"));
                    row.add("course_id", log.get("course_id"));
                    JsonObject brief = new JsonObject();
                    brief.addProperty("photo", store.url(course.get("photo").getAsString()));
                    brief.addProperty("title", course.get("title").getAsString());
                    row.add("course", brief);
                    row.addProperty("study_rate", studyRate(log, course));
                    row.addProperty("has_update", 0);
                    (isFinished(log) ? finished : studying).add(row);
                }
                todaySeconds = studySeconds(logs, day(new Date()));
                JsonObject schedule = schedule(store, request.member, childId);
                if (schedule != null) {
                    int planned = minutes(schedule.get("end_time").getAsString()) - minutes(schedule.get("start_time").getAsString());
                    for (String date : datesBetween(schedule.get("start_date").getAsString(), schedule.get("end_date").getAsString())) {
                        JsonObject d = new JsonObject();
                        d.addProperty("date", date);
                        // a planned day is done when the child studied the planned time that day
                        d.addProperty("is_finish", studySeconds(logs, date) >= planned * 60 ? 1 : 0);
                        scheduleDates.add(d);
                    }
                }
            }
            data.put("today_study_time", String.valueOf(todaySeconds / 60));
            data.put("schedule_dates", scheduleDates);
            data.put("study_course", studying);
            data.put("finish_course", finished);
            return data;
        });

        // 取消学习: the course leaves the list and its progress is gone; what a code activated
        // stays ("activations": the book stays owned and the code used, see BookRoutes)
        server.route("study/cancel_study", request -> {
            JsonObject log = memberLog(store, request);
            store.list("studylogs").remove(log);
            if (!log.get("code").getAsString().isEmpty()) {
                JsonObject activation = new JsonObject();
                activation.add("member_id", log.get("member_id"));
                activation.add("course_id", log.get("course_id"));
                activation.add("code", log.get("code"));
                store.list("activations").add(activation);
            }
            return null;
        });

        // 学习计划: the child's saved plan (absent until one is saved) and the child
        server.route("study/schedule", request -> {
            JsonObject child = exactChild(store, request);
            Map<String, Object> data = new HashMap<>();
            data.put("child", childBrief(child));
            JsonObject schedule = schedule(store, request.member, child.get("child_id").getAsString());
            if (schedule != null) {
                JsonObject shown = schedule.deepCopy();
                shown.remove("member_id");
                data.put("schedule", shown);
            }
            return data;
        });

        // 保存学习计划: replaces the child's plan
        server.route("study/save_schedule", request -> {
            JsonObject child = exactChild(store, request);
            String startDate = request.need("start_date", "请选择开始日期");
            String endDate = request.need("end_date", "请选择结束日期");
            String startTime = request.need("start_time", "请选择开始时间");
            String endTime = request.need("end_time", "请选择结束时间");
            String remindTime = request.need("remind_time", "请选择提醒时间");
            if (datesBetween(startDate, endDate).size() < 2) {
                throw BackendServer.fail("结束日期不能小于等于开始日期");
            }
            if (minutes(endTime) <= minutes(startTime)) {
                throw BackendServer.fail("学习结束时间不能小于等于学习开始时间");
            }
            if (minutes(remindTime) > minutes(startTime)) {
                throw BackendServer.fail("提醒时间不能大于学习开始时间");
            }
            String childId = child.get("child_id").getAsString();
            JsonObject old = schedule(store, request.member, childId);
            if (old != null) {
                store.list("schedules").remove(old);
            }
            JsonObject schedule = new JsonObject();
            schedule.addProperty("member_id", request.member.id);
            schedule.addProperty("child_id", child.get("child_id").getAsInt());
            schedule.addProperty("start_date", startDate);
            schedule.addProperty("end_date", endDate);
            schedule.addProperty("start_time", startTime);
            schedule.addProperty("end_time", endTime);
            schedule.addProperty("remind_time", remindTime);
            schedule.addProperty("remark", request.str("remark"));
            store.list("schedules").add(schedule);
            return null;
        });

        // 学习报告: what the study log holds, and how it compares with the course's other learners
        server.route("study/study_report", request -> {
            JsonObject log = memberLog(store, request);
            JsonObject course = store.course(log.get("course_id").getAsInt());
            JsonObject brief = new JsonObject();
            brief.add("course_id", course.get("course_id"));
            brief.addProperty("photo", store.url(course.get("photo").getAsString()));
            brief.add("title", course.get("title"));
            brief.add("intro", course.get("intro"));
            brief.add("sales", course.get("sales"));
            JsonObject report = new JsonObject();
            report.add("log_id", log.get("log_id"));
            report.add("course_id", log.get("course_id"));
            report.add("course", brief);
            report.addProperty("start_time", log.get("add_time").getAsString().split(" ")[0]);
            report.addProperty("finish_time", log.get("finish_time").getAsString().split(" ")[0]);
            report.addProperty("video_count", doneCount(log, "video"));
            report.addProperty("audio_count", doneCount(log, "audio"));
            report.addProperty("tk_count", doneCount(log, "tk"));
            int seconds = log.get("study_seconds").getAsInt();
            report.addProperty("hours", seconds / 3600);
            report.addProperty("minutes", seconds % 3600 / 60);
            report.addProperty("rank", rank(store, log));
            Map<String, Object> data = new HashMap<>();
            data.put("course_log", report);
            return data;
        });
    }

    /** The test paper of a section: a page whose 举一反三 button opens a similar paper. */
    static String paperUrl(Store store, int sectionId) {
        return store.url("paper.html?section_id=" + sectionId);
    }

    private static JsonObject childBrief(JsonObject child) {
        JsonObject brief = new JsonObject();
        brief.add("child_id", child.get("child_id"));
        brief.add("name", child.get("name"));
        brief.add("avatar", child.get("avatar"));
        return brief;
    }

    /** The member's child given by child_id; a failure when it is not one of theirs. */
    static JsonObject exactChild(Store store, Request request) {
        String childId = request.need("child_id", "请先添加孩子");
        JsonObject child = store.child(request.member, childId);
        if (child == null || !child.get("child_id").getAsString().equals(childId)) {
            throw BackendServer.fail("孩子不存在");
        }
        return child;
    }

    private static List<JsonObject> childLogs(Store store, Store.Member member, String childId) {
        List<JsonObject> logs = new ArrayList<>();
        for (JsonObject log : store.list("studylogs")) {
            if (log.get("member_id").getAsInt() == member.id && log.get("child_id").getAsString().equals(childId)) {
                logs.add(log);
            }
        }
        return logs;
    }

    /** The member's study log given by log_id; a failure when there is none. */
    private static JsonObject memberLog(Store store, Request request) {
        JsonObject log = store.find("studylogs", "log_id", request.need("log_id", "学习记录不存在"));
        if (log == null || log.get("member_id").getAsInt() != request.member.id) {
            throw BackendServer.fail("学习记录不存在");
        }
        return log;
    }

    private static JsonObject schedule(Store store, Store.Member member, String childId) {
        for (JsonObject schedule : store.list("schedules")) {
            if (schedule.get("member_id").getAsInt() == member.id && schedule.get("child_id").getAsString().equals(childId)) {
                return schedule;
            }
        }
        return null;
    }

    private static boolean isFinished(JsonObject log) {
        return !log.get("finish_time").getAsString().isEmpty();
    }

    /** Per cent of the course's sections finished. */
    private static double studyRate(JsonObject log, JsonObject course) {
        int sections = 0;
        for (JsonElement chapter : course.getAsJsonArray("chapters")) {
            sections += chapter.getAsJsonObject().getAsJsonArray("sections").size();
        }
        if (isFinished(log)) {
            return 100;
        }
        return sections == 0 ? 0 : Math.min(100, log.getAsJsonArray("finished_sections").size() * 100.0 / sections);
    }

    /** Seconds studied on a day (yyyy-MM-dd) over the given logs. */
    private static int studySeconds(List<JsonObject> logs, String date) {
        int seconds = 0;
        for (JsonObject log : logs) {
            JsonObject days = log.getAsJsonObject("days");
            if (days != null && days.has(date)) {
                seconds += days.get(date).getAsInt();
            }
        }
        return seconds;
    }

    /** Sections whose video, audio or paper (type) is done. */
    private static int doneCount(JsonObject log, String type) {
        int count = 0;
        for (Map.Entry<String, JsonElement> e : log.getAsJsonObject("section_status").entrySet()) {
            if (e.getKey().endsWith("_" + type) && e.getValue().getAsInt() == 2) {
                count++;
            }
        }
        return count;
    }

    /**
     * 行动力: the per cent of the course's other learners this one is ahead of. A finished log is
     * ahead of the unfinished ones and of those that took longer from joining to finishing; an
     * unfinished one is ahead of the unfinished ones with fewer finished sections. 100 when alone.
     */
    private static int rank(Store store, JsonObject log) {
        int others = 0;
        int behind = 0;
        for (JsonObject other : store.list("studylogs")) {
            if (other == log || !other.get("course_id").getAsString().equals(log.get("course_id").getAsString())) {
                continue;
            }
            others++;
            boolean ahead;
            if (isFinished(log)) {
                ahead = !isFinished(other) || duration(other) > duration(log);
            } else {
                ahead = !isFinished(other) && other.getAsJsonArray("finished_sections").size() < log.getAsJsonArray("finished_sections").size();
            }
            if (ahead) {
                behind++;
            }
        }
        return others == 0 ? 100 : behind * 100 / others;
    }

    /** Milliseconds from joining the course to finishing it. */
    private static long duration(JsonObject log) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse(log.get("finish_time").getAsString()).getTime() - format.parse(log.get("add_time").getAsString()).getTime();
        } catch (ParseException e) {
            return Long.MAX_VALUE;
        }
    }

    private static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /** Every day from start to end (yyyy-MM-dd, both included); a failure when they don't parse. */
    private static List<String> datesBetween(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        List<String> dates = new ArrayList<>();
        try {
            Calendar day = Calendar.getInstance();
            day.setTime(format.parse(start));
            Date last = format.parse(end);
            while (!day.getTime().after(last)) {
                dates.add(format.format(day.getTime()));
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (ParseException e) {
            throw BackendServer.fail("日期格式不正确");
        }
        return dates;
    }

    /** Minutes of the day of "HH:mm"; a failure when it does not parse. */
    private static int minutes(String time) {
        String[] parts = time.split(":");
        try {
            int hours = Integer.parseInt(parts[0]);
            int minutes = Integer.parseInt(parts[1]);
            if (parts.length != 2 || hours > 23 || minutes > 59) {
                throw BackendServer.fail("时间格式不正确");
            }
            return hours * 60 + minutes;
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            throw BackendServer.fail("时间格式不正确");
        }
    }
}
