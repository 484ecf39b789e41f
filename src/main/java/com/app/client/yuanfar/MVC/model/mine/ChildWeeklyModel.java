/*
 * Holds one child's info record and a list of log entries. Both nested classes are inner
 * (non-static) classes, so each instance carries a hidden reference to an enclosing
 * ChildWeeklyModel. Java code must create them through an outer instance, as in outer.new
 * WeeklyLogsModel(). Neither child nor logs has an initializer, so both are null until their
 * setters run.
 */
package com.app.client.yuanfar.MVC.model.mine;

import java.util.List;

/**
 * 周刊小结数据
 *
 */
public class ChildWeeklyModel {
    private WeeklyChildInfoModel child;
    /**
     * logs is null, not empty, before setLogs, so code that iterates it must check for null first.
     */
    private List<WeeklyLogsModel> logs;

    public WeeklyChildInfoModel getChild() {
        return child;
    }

    public void setChild(WeeklyChildInfoModel child) {
        this.child = child;
    }

    public List<WeeklyLogsModel> getLogs() {
        return logs;
    }

    public void setLogs(List<WeeklyLogsModel> logs) {
        this.logs = logs;
    }

    /**
     * Inner class: id and child_id are stored as two separate ints, and this class sets no
     * relation between them.
     */
    public class WeeklyChildInfoModel {

        private int id;
        private int child_id;
        private String name;
        private String avatar;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getChild_id() {
            return child_id;
        }

        public void setChild_id(int child_id) {
            this.child_id = child_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * Inner class holding one log entry; every field is set independently.
     */
    public class WeeklyLogsModel {

        private int id;
        private int week_log_id;
        private String title;
        /**
         * study_time, hours and minutes are ints while study_length is a String, and none is
         * computed from another. Calling setHours(2), for example, leaves minutes and study_length
         * unchanged, so they agree only if whoever fills them keeps them so.
         */
        private int study_time;
        private int hours;
        private String study_length;
        private int minutes;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getWeek_log_id() {
            return week_log_id;
        }

        public void setWeek_log_id(int week_log_id) {
            this.week_log_id = week_log_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getStudy_time() {
            return study_time;
        }

        public void setStudy_time(int study_time) {
            this.study_time = study_time;
        }

        public int getHours() {
            return hours;
        }

        public void setHours(int hours) {
            this.hours = hours;
        }

        public String getStudy_length() {
            return study_length;
        }

        public void setStudy_length(String study_length) {
            this.study_length = study_length;
        }

        public int getMinutes() {
            return minutes;
        }

        public void setMinutes(int minutes) {
            this.minutes = minutes;
        }
    }
}
