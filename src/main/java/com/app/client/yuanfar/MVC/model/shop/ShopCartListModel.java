/*
 * Holds a shopping cart as a list of cart lines plus a total_money figure. Each line ties a
 * cart_id and a course_id to a quantity, an embedded course summary (photo, title, intro, price)
 * and a checked flag. The outer class only stores and returns these objects. getCarts hands back
 * the live list, so adding to or removing from it changes this model. Nothing here recomputes
 * total_money from the lines' prices and quantities.
 */
package com.app.client.yuanfar.MVC.model.shop;

import java.util.ArrayList;
import java.util.List;

//购物车列表
public class ShopCartListModel {
    /**
     * Starts as an empty ArrayList, so a new object never returns null from getCarts; setCarts can
     * still replace it with null.
     */
    private List<ShopCartListInfoModel> carts = new ArrayList<>();
    private double total_money;

    public List<ShopCartListInfoModel> getCarts() {
        return carts;
    }

    public void setCarts(List<ShopCartListInfoModel> carts) {
        this.carts = carts;
    }

    public double getTotal_money() {
        return total_money;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    /**
     * One cart line: num is a quantity and course holds the display data, which is null until
     * setCourse is called.
     */
    public static class ShopCartListInfoModel {
        private int cart_id;
        private int course_id;
        private int num;
        private ShopCartCourseModel course;
        private boolean checked;//本地字段: 是否选中

        public int getCart_id() {
            return cart_id;
        }

        public void setCart_id(int cart_id) {
            this.cart_id = cart_id;
        }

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

        public ShopCartCourseModel getCourse() {
            return course;
        }

        public void setCourse(ShopCartCourseModel course) {
            this.course = course;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Setting checked changes only this line; total_money on the outer model is not updated by
         * it.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * Course data shown per cart line. price is a double, so sums built from it can carry binary
     * rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    public static class ShopCartCourseModel {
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
