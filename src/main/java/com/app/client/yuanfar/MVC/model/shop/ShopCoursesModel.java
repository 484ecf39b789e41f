/*
 * Groups courses under one major for a section of the shop home page: a major_id, an ad image
 * string and a list of course items. Each item carries an id, photo, title, intro, a price and a
 * sales count. The course list starts empty, so a group whose courses are never set returns an
 * empty list rather than null.
 */
package com.app.client.yuanfar.MVC.model.shop;

import java.util.ArrayList;
import java.util.List;

//商城首页 专业分组课程
public class ShopCoursesModel {
    private int major_id;
    private String ad;//分组头部图片
    private List<ShopCoursesItemModel> courses = new ArrayList<>();

    public int getMajor_id() {
        return major_id;
    }

    public void setMajor_id(int major_id) {
        this.major_id = major_id;
    }

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public List<ShopCoursesItemModel> getCourses() {
        return courses;
    }

    public void setCourses(List<ShopCoursesItemModel> courses) {
        this.courses = courses;
    }

    /**
     * One course in a home page group; course_id is the only int identifier it carries.
     */
    public static class ShopCoursesItemModel {
        private int course_id;
        private String photo;
        private String title;
        private String intro;
        /**
         * Unlike the double prices in the other shop models, price here is a String. It can be
         * displayed as given but must be parsed before any arithmetic: Double.parseDouble("19.90")
         * gives 19.9.
         */
        private String price;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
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
