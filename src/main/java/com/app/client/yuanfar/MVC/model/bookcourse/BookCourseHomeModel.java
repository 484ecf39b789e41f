/*
 * Holds the book-course home page response: the current child, all children, a free-add flag, one
 * banner ad, the user's books and recommended books. Two nested classes describe the banner and a
 * single book. The same book class serves both the owned list and the recommended list. Every
 * getter returns the stored object itself, so changes made through a returned list show up in this
 * model.
 */
package com.app.client.yuanfar.MVC.model.bookcourse;

import com.app.client.yuanfar.MVC.model.mine.ChildInfoModel;

import java.util.ArrayList;
import java.util.List;

//书课首页
public class BookCourseHomeModel {
    /**
     * curr_child and ad are null when the response leaves them out; the lists start empty.
     */
    private ChildInfoModel.ChildrenInfoModel curr_child;
    /**
     * Like courses and recommend, this starts as an empty list; a setter given null replaces it,
     * after which the getter returns null.
     */
    private List<ChildInfoModel.ChildrenInfoModel> children = new ArrayList<>();
    private int free_add;//1 显示免费添加入口
    private BookCourseAdModel ad;//广告
    private List<BookCourseInfoModel> courses = new ArrayList<>();//我的图书
    private List<BookCourseInfoModel> recommend = new ArrayList<>();//推荐图书

    public ChildInfoModel.ChildrenInfoModel getCurr_child() {
        return curr_child;
    }

    public void setCurr_child(ChildInfoModel.ChildrenInfoModel curr_child) {
        this.curr_child = curr_child;
    }

    public List<ChildInfoModel.ChildrenInfoModel> getChildren() {
        return children;
    }

    public void setChildren(List<ChildInfoModel.ChildrenInfoModel> children) {
        this.children = children;
    }

    /**
     * The field note gives a meaning only to 1; 0 is also what the int holds when it is never set.
     */
    public int getFree_add() {
        return free_add;
    }

    public void setFree_add(int free_add) {
        this.free_add = free_add;
    }

    public BookCourseAdModel getAd() {
        return ad;
    }

    public void setAd(BookCourseAdModel ad) {
        this.ad = ad;
    }

    public List<BookCourseInfoModel> getCourses() {
        return courses;
    }

    public void setCourses(List<BookCourseInfoModel> courses) {
        this.courses = courses;
    }

    public List<BookCourseInfoModel> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<BookCourseInfoModel> recommend) {
        this.recommend = recommend;
    }

    /**
     * 广告 (banner)
     */
    public static class BookCourseAdModel {
        private String photo;
        private int jump_type;//1 图书详情 2 网页 3/4/5 图书列表
        /**
         * The class only stores these values; nothing here ties a field to a particular jump_type.
         */
        private int course_id;
        private String name;
        private String url;
        private int major_id;
        /**
         * type is a String, while the other ids in this class are ints.
         */
        private String type;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getMajor_id() {
            return major_id;
        }

        public void setMajor_id(int major_id) {
            this.major_id = major_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * 图书
     */
    public static class BookCourseInfoModel {
        /**
         * The same book class is used for both courses and recommend in BookCourseHomeModel.
         */
        private int course_id;
        private String title;
        private String photo;
        private String intro;
        /**
         * Holds 0 until it is set.
         */
        private int sales;
        private int has_add;//1 已加入学习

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

        public int getHas_add() {
            return has_add;
        }

        public void setHas_add(int has_add) {
            this.has_add = has_add;
        }
    }
}
