/*
 * Holds what an order payment step needs: the amount due, a flag for whether points may be used,
 * the points balance, the points rate, a per-use points cap and the coupons on offer. It only
 * stores these numbers; no method here computes a deduction from points or coupons. The coupon
 * list starts empty, so an order with no coupons still returns a list.
 */
package com.app.client.yuanfar.MVC.model.shop;

import java.util.ArrayList;
import java.util.List;

//订单支付页
public class ShopOrderPayingModel {
    private double total_money;
    /**
     * Kept as an int flag compared against 1 rather than as a boolean; it is 0 until set.
     */
    private int point_pay;//1 可使用积分
    private double point;//剩余积分
    /**
     * Read as points per one unit of money: with point_money 100, using 250 points is worth 250 /
     * 100 = 2.5. A value of 0 leaves no usable rate.
     */
    private double point_money;//1元=多少积分
    /**
     * Taken together with the balance in point: a balance of 500 and a limit of 300 leave at most
     * 300 points for one payment.
     */
    private double point_limit;//单次最多使用积分
    private List<ShopOrderPayingCouponsModel> coupons = new ArrayList<>();

    public double getTotal_money() {
        return total_money;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    public int getPoint_pay() {
        return point_pay;
    }

    public void setPoint_pay(int point_pay) {
        this.point_pay = point_pay;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public double getPoint_money() {
        return point_money;
    }

    public void setPoint_money(double point_money) {
        this.point_money = point_money;
    }

    public double getPoint_limit() {
        return point_limit;
    }

    public void setPoint_limit(double point_limit) {
        this.point_limit = point_limit;
    }

    public List<ShopOrderPayingCouponsModel> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<ShopOrderPayingCouponsModel> coupons) {
        this.coupons = coupons;
    }

    /**
     * One coupon. money is a double amount, while start_date and end_date stay as strings, so any
     * validity check has to parse them first.
     */
    public static class ShopOrderPayingCouponsModel {
        private int coupon_id;
        private String title;
        private String intro;
        private double money;
        private String start_date;
        private String end_date;
        private String type_name;

        public int getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(int coupon_id) {
            this.coupon_id = coupon_id;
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

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }
    }
}
