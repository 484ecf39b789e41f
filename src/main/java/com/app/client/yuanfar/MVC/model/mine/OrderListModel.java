/*
 * Holds an order list. Each order has an id, trade number, creation time, total, status code and
 * text, a list of items and a local reminderSuccess flag. Each item pairs a num with a course
 * summary of photo, title, intro and price. Lists start as empty ArrayLists, and setters keep the
 * caller's references. Nothing computes an order's money from its items.
 */
package com.app.client.yuanfar.MVC.model.mine;

import java.util.ArrayList;
import java.util.List;

//订单列表
public class OrderListModel {
    private List<OrderListOrdersModel> orders = new ArrayList<>();

    public List<OrderListOrdersModel> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderListOrdersModel> orders) {
        this.orders = orders;
    }

    public static class OrderListOrdersModel {
        /**
         * order_id is an int and out_trade_no a String. They are separate values, and neither is
         * derived from the other.
         */
        private int order_id;
        private String out_trade_no;
        private String create_time;
        /**
         * Stored as given. For items priced 19.9 with num 2 and 10 with num 1, this code does not
         * set money to 49.8.
         */
        private double money;
        /**
         * status and status_str are set independently, so updating the code leaves the text as it
         * was.
         */
        private int status;
        private String status_str;
        private List<OrderListInfoModel> info = new ArrayList<>();
        /**
         * False until set. Replacing the list through setOrders brings in new objects whose flag
         * starts false again, so a reminder already shown is forgotten.
         */
        private boolean reminderSuccess;//本地字段: 已提醒发货

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_str() {
            return status_str;
        }

        public void setStatus_str(String status_str) {
            this.status_str = status_str;
        }

        public List<OrderListInfoModel> getInfo() {
            return info;
        }

        public void setInfo(List<OrderListInfoModel> info) {
            this.info = info;
        }

        public boolean isReminderSuccess() {
            return reminderSuccess;
        }

        public void setReminderSuccess(boolean reminderSuccess) {
            this.reminderSuccess = reminderSuccess;
        }
    }

    public static class OrderListInfoModel {
        private int num;
        /**
         * Stays null until set, so reading photo, title or price through it needs a null check.
         */
        private OrderListCourseModel course;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public OrderListCourseModel getCourse() {
            return course;
        }

        public void setCourse(OrderListCourseModel course) {
            this.course = course;
        }
    }

    /**
     * A distinct type from MineOrderDetailCourseModel despite matching fields; price is a double,
     * so summed prices can carry rounding error.
     */
    public static class OrderListCourseModel {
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
