/*
 * Describes the study home data for the selected child: the children to switch between, today's
 * study minutes, the plan days with their done flag, and the books in progress and finished. The
 * lists start as empty ArrayLists, so an object whose setters were never called iterates without
 * null checks, but each setter replaces a list wholesale and can store null. Books in both lists
 * share one nested type and differ only by which list holds them.
 */
package com.app.client.yuanfar.MVC.model.study;

import com.app.client.yuanfar.MVC.model.mine.ChildInfoModel;

import java.util.ArrayList;
import java.util.List;

//学习首页 (在学的书)
public class StudyingHomeModel {
    /**
     * curr_child is null when absent; the lists start empty.
     */
    private ChildInfoModel.ChildrenInfoModel curr_child;
    /**
     * Getters hand out these live list fields, not copies, so adding to a returned list changes
     * this model.
     */
    private List<ChildInfoModel.ChildrenInfoModel> children = new ArrayList<>();
    /**
     * Minutes arrive as text rather than an int; a caller doing arithmetic must parse it and
     * handle null when it was never set.
     */
    private String today_study_time;//今日学习分钟数
    /**
     * One entry per plan day; a day counts as done only when its is_finish equals 1.
     */
    private List<StudyingScheduleDateModel> schedule_dates = new ArrayList<>();//学习计划日期
    private List<StudyingCourseModel> study_course = new ArrayList<>();//在学
    private List<StudyingCourseModel> finish_course = new ArrayList<>();//已学完

    public ChildInfoModel.ChildrenInfoModel getCurr_child() {
        return curr_child;
    }

    public void setCurr_child(ChildInfoModel.ChildrenInfoModel curr_child) {
        this.curr_child = curr_child;
    }

    public List<ChildInfoModel.ChildrenInfoModel> getChildren() {
        return children;
    }

    /**
     * Accepts null and drops the empty default, so getChildren can return null afterwards; the
     * other list setters behave the same.
     */
    public void setChildren(List<ChildInfoModel.ChildrenInfoModel> children) {
        this.children = children;
    }

    public String getToday_study_time() {
        return today_study_time;
    }

    public void setToday_study_time(String today_study_time) {
        this.today_study_time = today_study_time;
    }

    public List<StudyingScheduleDateModel> getSchedule_dates() {
        return schedule_dates;
    }

    public void setSchedule_dates(List<StudyingScheduleDateModel> schedule_dates) {
        this.schedule_dates = schedule_dates;
    }

    public List<StudyingCourseModel> getStudy_course() {
        return study_course;
    }

    public void setStudy_course(List<StudyingCourseModel> study_course) {
        this.study_course = study_course;
    }

    public List<StudyingCourseModel> getFinish_course() {
        return finish_course;
    }

    public void setFinish_course(List<StudyingCourseModel> finish_course) {
        this.finish_course = finish_course;
    }

    /**
     * 学习计划中的一天
     */
    public static class StudyingScheduleDateModel {
        private String date;//yyyy-MM-dd
        /**
         * Any value other than 1, including the default 0, means the day is not done.
         */
        private int is_finish;//1 当天已完成

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getIs_finish() {
            return is_finish;
        }

        public void setIs_finish(int is_finish) {
            this.is_finish = is_finish;
        }
    }

    /**
     * 在学/已学完的书
     */
    public static class StudyingCourseModel {
        private int log_id;
        private int course_id;
        private StudyingCourseInfoModel course;
        /**
         * Held as a double, so a fractional progress value keeps its decimals.
         */
        private double study_rate;//学习进度(百分比)
        /**
         * 1 marks a book with new content; the default 0 means none.
         */
        private int has_update;//1 有更新

        public int getLog_id() {
            return log_id;
        }

        public void setLog_id(int log_id) {
            this.log_id = log_id;
        }

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public StudyingCourseInfoModel getCourse() {
            return course;
        }

        public void setCourse(StudyingCourseInfoModel course) {
            this.course = course;
        }

        public double getStudy_rate() {
            return study_rate;
        }

        public void setStudy_rate(double study_rate) {
            this.study_rate = study_rate;
        }

        public int getHas_update() {
            return has_update;
        }

        public void setHas_update(int has_update) {
            this.has_update = has_update;
        }
    }

    /**
     * Book row data with only a photo and a title, unlike the report's course summary, which also
     * has an intro and sales.
     */
    public static class StudyingCourseInfoModel {
        private String photo;
        private String title;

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
    }
}
