/*
 * Carries a shop course listing page: a header block, a list of categories and a list of courses.
 * One header block type backs two fields, major and header. Either field may stay null, so a
 * reader has to check both before showing a title or images. Each category gives a cate_id and a
 * title. Each course has an id, photo, title, intro, a double price and a sales count. Both lists
 * start as empty ArrayLists, so a page with no categories or courses yields empty lists rather
 * than null, while the two header fields have no such default.
 */
package com.app.client.yuanfar.MVC.model.shop;

import java.util.ArrayList;
import java.util.List;

//商城 专业/热销新品课程列表
/**
 * major comes with a major's list, header with the hot/new list; both have the same shape.
 */
public class ShopListModel {
    /**
     * Null unless set; it shares its type, and so its title, big_photo and intro_photo fields,
     * with header.
     */
    private ShopListMajorModel major;
    private ShopListMajorModel header;
    /**
     * Each entry pairs a cate_id with a title; the list starts empty, so a page without categories
     * iterates zero times.
     */
    private List<ShopListCateModel> cate = new ArrayList<>();
    private List<ShopListCourseModel> courses = new ArrayList<>();

    public ShopListMajorModel getMajor() {
        return major;
    }

    public void setMajor(ShopListMajorModel major) {
        this.major = major;
    }

    public ShopListMajorModel getHeader() {
        return header;
    }

    public void setHeader(ShopListMajorModel header) {
        this.header = header;
    }

    public List<ShopListCateModel> getCate() {
        return cate;
    }

    public void setCate(List<ShopListCateModel> cate) {
        this.cate = cate;
    }

    public List<ShopListCourseModel> getCourses() {
        return courses;
    }

    public void setCourses(List<ShopListCourseModel> courses) {
        this.courses = courses;
    }

    /**
     * A title plus two image strings, big_photo and intro_photo; all three are null until set.
     */
    public static class ShopListMajorModel {
        private String title;
        private String big_photo;
        private String intro_photo;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBig_photo() {
            return big_photo;
        }

        public void setBig_photo(String big_photo) {
            this.big_photo = big_photo;
        }

        public String getIntro_photo() {
            return intro_photo;
        }

        public void setIntro_photo(String intro_photo) {
            this.intro_photo = intro_photo;
        }
    }

    public static class ShopListCateModel {
        private int cate_id;
        private String title;

        public int getCate_id() {
            return cate_id;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * price is a double here, unlike the String price in the home page course items, so values
     * from the two types need converting before they can be compared or summed.
     */
    public static class ShopListCourseModel {
        private int course_id;
        private String photo;
        private String title;
        private String intro;
        private double price;
        private int sales;

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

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
}
