/*
 * Holds an order's detail view: the order record and a delivery address, which reuses
 * AddressListModel. The order record carries amounts, status, payment, invoice, refund and
 * shipping fields, plus a list of line items. Each line item has a course id, a num, a course
 * summary and two local fields for a rating and review text. Getters and setters are the only link
 * between them, and no amount is computed here. Both order and address start null.
 */
package com.app.client.yuanfar.MVC.model.mine;

import java.util.ArrayList;
import java.util.List;

//订单详情
public class MineOrderDetailModel {
    private MineOrderDetailOrderModel order;
    /**
     * AddressListModel is Serializable, but this outer class is not, so only the address part can
     * go through Java serialization on its own.
     */
    private AddressListModel address;

    public MineOrderDetailOrderModel getOrder() {
        return order;
    }

    public void setOrder(MineOrderDetailOrderModel order) {
        this.order = order;
    }

    public AddressListModel getAddress() {
        return address;
    }

    public void setAddress(AddressListModel address) {
        this.address = address;
    }

    public static class MineOrderDetailOrderModel {
        private String out_trade_no;
        private String create_time;
        /**
         * No arithmetic links the four amounts. With money 100, coupon_money 10 and point_money 5,
         * pay_money keeps whatever value was set, not 85.
         */
        private double money;
        /**
         * status and status_str are stored separately, and setting one leaves the other unchanged.
         */
        private int status;
        private String status_str;
        /**
         * A String, so checks against the values noted need equals(), not ==, and an unset field
         * is null.
         */
        private String pay_type;//ali 支付宝, wx 微信
        private String pay_time;
        private double coupon_money;
        private double point_money;
        private double pay_money;//实付金额
        /**
         * invoice_url is a separate field, so a status change does not set or clear the URL.
         */
        private int invoice_status;//0 未申请, 1 已申请, 2 已开具
        private String invoice_url;
        /**
         * refund_reason, shopper_warn and shopper_result are independent Strings that stay null
         * when unset.
         */
        private String refund_reason;
        private String shopper_warn;
        private String shopper_result;
        /**
         * express_company and express_no describe the outgoing parcel; refund_mail_no is a
         * separate field, and none of them is checked here.
         */
        private String express_company;
        private String express_no;
        private String refund_mail_no;//退货快递单号
        /**
         * Starts as an empty ArrayList, so getInfo() is non-null until setInfo(null) is called.
         */
        private List<MineOrderDetailInfoModel> info = new ArrayList<>();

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

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public double getCoupon_money() {
            return coupon_money;
        }

        public void setCoupon_money(double coupon_money) {
            this.coupon_money = coupon_money;
        }

        public double getPoint_money() {
            return point_money;
        }

        public void setPoint_money(double point_money) {
            this.point_money = point_money;
        }

        public double getPay_money() {
            return pay_money;
        }

        public void setPay_money(double pay_money) {
            this.pay_money = pay_money;
        }

        public int getInvoice_status() {
            return invoice_status;
        }

        public void setInvoice_status(int invoice_status) {
            this.invoice_status = invoice_status;
        }

        public String getInvoice_url() {
            return invoice_url;
        }

        public void setInvoice_url(String invoice_url) {
            this.invoice_url = invoice_url;
        }

        public String getRefund_reason() {
            return refund_reason;
        }

        public void setRefund_reason(String refund_reason) {
            this.refund_reason = refund_reason;
        }

        public String getShopper_warn() {
            return shopper_warn;
        }

        public void setShopper_warn(String shopper_warn) {
            this.shopper_warn = shopper_warn;
        }

        public String getShopper_result() {
            return shopper_result;
        }

        public void setShopper_result(String shopper_result) {
            this.shopper_result = shopper_result;
        }

        public String getExpress_company() {
            return express_company;
        }

        public void setExpress_company(String express_company) {
            this.express_company = express_company;
        }

        public String getExpress_no() {
            return express_no;
        }

        public void setExpress_no(String express_no) {
            this.express_no = express_no;
        }

        public String getRefund_mail_no() {
            return refund_mail_no;
        }

        public void setRefund_mail_no(String refund_mail_no) {
            this.refund_mail_no = refund_mail_no;
        }

        public List<MineOrderDetailInfoModel> getInfo() {
            return info;
        }

        public void setInfo(List<MineOrderDetailInfoModel> info) {
            this.info = info;
        }
    }

    /**
     * One line item. Its rating and review fields live only on the client, so they are held
     * alongside the course data they belong to.
     */
    public static class MineOrderDetailInfoModel {
        private int course_id;
        /**
         * num reads 0 when unset. Nothing multiplies it by the course price here.
         */
        private int num;
        private MineOrderDetailCourseModel course;
        /**
         * A float that reads 0 when unset, with no range check, so any value set is kept.
         */
        private float startValue;//本地字段: 评价星级
        /**
         * Stays null until set, so a null review has to be handled by whoever reads it.
         */
        private String discussContet;//本地字段: 评价内容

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

        public MineOrderDetailCourseModel getCourse() {
            return course;
        }

        public void setCourse(MineOrderDetailCourseModel course) {
            this.course = course;
        }

        public float getStartValue() {
            return startValue;
        }

        public void setStartValue(float startValue) {
            this.startValue = startValue;
        }

        public String getDiscussContet() {
            return discussContet;
        }

        public void setDiscussContet(String discussContet) {
            this.discussContet = discussContet;
        }
    }

    /**
     * Has the same four fields as OrderListCourseModel but is a distinct type, so one cannot be
     * assigned to the other without copying field by field.
     */
    public static class MineOrderDetailCourseModel {
        private String photo;
        private String title;
        private String intro;
        /**
         * The line total is never computed: price 19.9 with num 2 leaves 39.8 to the caller.
         */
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
