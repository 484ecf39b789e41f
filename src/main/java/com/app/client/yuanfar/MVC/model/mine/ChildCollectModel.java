/*
 * Holds a child's favourites list. Each entry has a type string, two ids, and three nested parts
 * for a course, a section and a question. Getters and setters are the only link between them:
 * nothing checks that the part matching type is filled or that the others are null, so callers
 * must null-check whichever part they read. The outer list starts as an empty ArrayList, so
 * getList() returns non-null until setList(null) is called.
 */
package com.app.client.yuanfar.MVC.model.mine;

import java.util.ArrayList;
import java.util.List;

//孩子的收藏
public class ChildCollectModel {
    private List<ChildCollectListModel> list = new ArrayList<>();

    public List<ChildCollectListModel> getList() {
        return list;
    }

    /**
     * Stores the given reference itself, not a copy, so later changes to the caller's list show up
     * here.
     */
    public void setList(List<ChildCollectListModel> list) {
        this.list = list;
    }

    /**
     * type is "course", "video", "audio" or "tk"; course, section or ti is filled to match.
     */
    public static class ChildCollectListModel {
        /**
         * target_id and log_id are separate ints that both read 0 when unset, and nothing here
         * ties either one to the nested parts.
         */
        private int target_id;
        private int log_id;
        /**
         * A free String that no code here compares. Whatever value it holds, the three parts keep
         * whatever the setters stored.
         */
        private String type;
        private ChildCollectCourseModel course;
        private ChildCollectSectionModel section;
        private ChildCollectTiModel ti;

        public int getTarget_id() {
            return target_id;
        }

        public void setTarget_id(int target_id) {
            this.target_id = target_id;
        }

        public int getLog_id() {
            return log_id;
        }

        public void setLog_id(int log_id) {
            this.log_id = log_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public ChildCollectCourseModel getCourse() {
            return course;
        }

        public void setCourse(ChildCollectCourseModel course) {
            this.course = course;
        }

        public ChildCollectSectionModel getSection() {
            return section;
        }

        public void setSection(ChildCollectSectionModel section) {
            this.section = section;
        }

        public ChildCollectTiModel getTi() {
            return ti;
        }

        public void setTi(ChildCollectTiModel ti) {
            this.ti = ti;
        }
    }

    /**
     * price is a double and sales an int, and both read 0 when not set. No total or discount is
     * derived from them here.
     */
    public static class ChildCollectCourseModel {
        private String photo;
        private String title;
        private String intro;
        private double price;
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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }
    }

    /**
     * video_length is a String, not a number, so any duration format passes through untouched and
     * cannot be summed without parsing.
     */
    public static class ChildCollectSectionModel {
        private String course_name;
        private String title;
        private String video_length;

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideo_length() {
            return video_length;
        }

        public void setVideo_length(String video_length) {
            this.video_length = video_length;
        }
    }

    /**
     * tk_id is the only numeric id in this part; tx_name and title are free text that may be null.
     */
    public static class ChildCollectTiModel {
        private int tk_id;
        private String tx_name;//题型
        private String title;

        public int getTk_id() {
            return tk_id;
        }

        public void setTk_id(int tk_id) {
            this.tk_id = tk_id;
        }

        public String getTx_name() {
            return tx_name;
        }

        public void setTx_name(String tx_name) {
            this.tx_name = tx_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
