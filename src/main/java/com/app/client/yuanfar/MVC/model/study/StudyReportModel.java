/*
 * Holds one course's study report as a plain data tree: the outer object carries a single course
 * log, and the log carries counters, start and finish strings and a nested course summary. Every
 * field is a bare getter and setter with nothing computed or checked, so readers such as the share
 * popup read the log's hours, minutes, rank and the nested course title directly and must handle
 * nulls themselves.
 */
package com.app.client.yuanfar.MVC.model.study;

//学习报告
public class StudyReportModel {
    /**
     * Null until set; the share popup treats a null log the same as a missing report and shares
     * only the plain title.
     */
    private StudyReportCourseLogModel course_log;

    public StudyReportCourseLogModel getCourse_log() {
        return course_log;
    }

    public void setCourse_log(StudyReportCourseLogModel course_log) {
        this.course_log = course_log;
    }

    public static class StudyReportCourseLogModel {
        private int course_id;
        /**
         * May be null; the share text then uses an empty title.
         */
        private StudyReportCourseModel course;
        /**
         * Times stay as the strings received; nothing here parses or compares them.
         */
        private String start_time;
        private String finish_time;
        /**
         * Like every int field here, these counters read 0 until set.
         */
        private int video_count;
        private int audio_count;
        private int tk_count;
        /**
         * Study time is split into two separate ints and printed as given, e.g. hours 2 and
         * minutes 15 become "2小时15分钟"; nothing here carries minutes into hours.
         */
        private int hours;
        private int minutes;
        /**
         * Printed with a percent sign after it, so a value of 85 reads "85%" in the share text.
         */
        private int rank;//行动力超过的用户百分比

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public StudyReportCourseModel getCourse() {
            return course;
        }

        public void setCourse(StudyReportCourseModel course) {
            this.course = course;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public int getVideo_count() {
            return video_count;
        }

        public void setVideo_count(int video_count) {
            this.video_count = video_count;
        }

        public int getAudio_count() {
            return audio_count;
        }

        public void setAudio_count(int audio_count) {
            this.audio_count = audio_count;
        }

        public int getTk_count() {
            return tk_count;
        }

        public void setTk_count(int tk_count) {
            this.tk_count = tk_count;
        }

        public int getHours() {
            return hours;
        }

        public void setHours(int hours) {
            this.hours = hours;
        }

        public int getMinutes() {
            return minutes;
        }

        public void setMinutes(int minutes) {
            this.minutes = minutes;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }

    /**
     * Course summary nested in the log; of its fields, only the title is read by the share text.
     */
    public static class StudyReportCourseModel {
        private String photo;
        private String title;
        private String intro;
        private int sales;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }
    }
}
