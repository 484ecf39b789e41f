/*
 * Carries the data for an order confirmation step: one delivery address, a total_money figure and
 * the cart lines being ordered, each pointing to a course summary. The address and course objects
 * are plain holders with getters and setters, and they stay null until set. The carts list starts
 * empty. The shapes repeat those of the cart model but as separate types, so the two cannot be
 * passed for one another. These lines carry no cart_id and no checked flag.
 */
package com.app.client.yuanfar.MVC.model.shop;

import java.util.ArrayList;
import java.util.List;

//确认订单
public class ShopConfirmOrderModel {
    /**
     * Null until set, so a caller must check it before reading name, mobile or either address
     * string.
     */
    private ShopConfirmOrderAddressModel address;
    private double total_money;
    /**
     * Empty rather than null on a new object, so iterating it needs no null check unless setCarts
     * was given null.
     */
    private List<ShopConfirmOrderCartsModel> carts = new ArrayList<>();

    public ShopConfirmOrderAddressModel getAddress() {
        return address;
    }

    public void setAddress(ShopConfirmOrderAddressModel address) {
        this.address = address;
    }

    public double getTotal_money() {
        return total_money;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    public List<ShopConfirmOrderCartsModel> getCarts() {
        return carts;
    }

    public void setCarts(List<ShopConfirmOrderCartsModel> carts) {
        this.carts = carts;
    }

    /**
     * address and address_detail are two separate strings; nothing here joins them, so any
     * combined display is built by the caller.
     */
    public static class ShopConfirmOrderAddressModel {
        private int address_id;
        private String name;
        private String mobile;
        private String address;
        private String address_detail;

        public int getAddress_id() {
            return address_id;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }
    }

    /**
     * No line total is stored; a caller multiplying num by the course price gets, for example, 2 ×
     * 39.5 = 79.0, and nothing here checks that against total_money.
     */
    public static class ShopConfirmOrderCartsModel {
        private int course_id;
        private int num;
        private ShopConfirmOrderCourseModel course;

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public ShopConfirmOrderCourseModel getCourse() {
            return course;
        }

        public void setCourse(ShopConfirmOrderCourseModel course) {
            this.course = course;
        }
    }

    /**
     * Same four fields as the cart's course summary, but a distinct class.
     */
    public static class ShopConfirmOrderCourseModel {
        private String photo;
        private String title;
        private String intro;
        private double price;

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
    }
}
