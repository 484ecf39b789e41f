/*
 * Wraps the book found by a QR scan: one optional course, which carries an id, a title, a cover
 * photo and a list of name and content parameter pairs.
 */
package com.app.client.yuanfar.MVC.model.bookcourse;

import java.util.ArrayList;
import java.util.List;

//扫码结果 (图书信息)
public class QrScanResultModel {
    /**
     * Null when the response has no course.
     */
    private QrScanResultCourseModel course;

    /**
     * Callers must handle null here; only the parameter list inside a course starts out non-null.
     */
    public QrScanResultCourseModel getCourse() {
        return course;
    }

    public void setCourse(QrScanResultCourseModel course) {
        this.course = course;
    }

    /**
     * 图书
     */
    public static class QrScanResultCourseModel {
        private int course_id;
        private String title;
        private String photo;
        /**
         * Starts empty, so a course built without parameters returns an empty list;
         * setParams(null) would make the getter return null.
         */
        private List<QrScanResultCourseParams> params = new ArrayList<>();//图书参数

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        /**
         * Returns the stored list itself, so adding to it changes this course.
         */
        public List<QrScanResultCourseParams> getParams() {
            return params;
        }

        public void setParams(List<QrScanResultCourseParams> params) {
            this.params = params;
        }
    }

    /**
     * 图书参数: 名称 / 内容
     */
    public static class QrScanResultCourseParams {
        /**
         * title names the parameter and content holds its value; both are null until set.
         */
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
