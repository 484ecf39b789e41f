/*
 * Carries the data shown after a payment succeeds: an order summary holding the paid amount as a
 * string, and a list of recommended courses. The order object is null until set. The
 * recommendation list starts empty, so a screen can loop over it without a null check.
 */
package com.app.client.yuanfar.MVC.model.shop;

import java.util.ArrayList;
import java.util.List;

//支付成功
public class ShopPaySuccessModel {
    private ShopPaySuccessOrderModel order;
    private List<ShopPaySuccessRecommendModel> recommend = new ArrayList<>();

    public ShopPaySuccessOrderModel getOrder() {
        return order;
    }

    public void setOrder(ShopPaySuccessOrderModel order) {
        this.order = order;
    }

    public List<ShopPaySuccessRecommendModel> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<ShopPaySuccessRecommendModel> recommend) {
        this.recommend = recommend;
    }

    /**
     * money is a String here, unlike the double totals in the other shop models. It can be
     * displayed as given but must be parsed before arithmetic.
     */
    public static class ShopPaySuccessOrderModel {
        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }

    /**
     * A recommended course has no price field, only an id, photo, title, intro and sales count.
     */
    public static class ShopPaySuccessRecommendModel {
        private int course_id;
        private String photo;
        private String title;
        private String intro;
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

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }
    }
}
