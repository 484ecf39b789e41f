/*
 * Groups a points-exchange order's details with its delivery address. The order part nests a
 * further block for the exchanged item, so reading the item goes order, then info, and each link
 * starts null until set. The address reuses AddressListModel from this package instead of a nested
 * type. Values pass through getters and setters unchanged.
 */
package com.app.client.yuanfar.MVC.model.mine;

//积分商城 兑换订单详情
public class ScoreOrderDetailModel {
    private ScoreOrderDetailOrderModel order;
    /**
     * Starts null until set, so callers check it before reading any address field.
     */
    private AddressListModel address;

    public ScoreOrderDetailOrderModel getOrder() {
        return order;
    }

    public void setOrder(ScoreOrderDetailOrderModel order) {
        this.order = order;
    }

    public AddressListModel getAddress() {
        return address;
    }

    public void setAddress(AddressListModel address) {
        this.address = address;
    }

    /**
     * Order block; times and tracking fields are strings kept as received, with no parsing here.
     */
    public static class ScoreOrderDetailOrderModel {
        private String out_trade_no;
        private String create_time;
        /**
         * Stays null when no payment time was set.
         */
        private String pay_time;
        /**
         * status and status_str are stored side by side and nothing here keeps them consistent, so
         * code that branches on the order state should rely on one of them.
         */
        private int status;
        private String status_str;
        private String express_company;
        private String express_no;
        /**
         * Item block for this order; starts null, like the other references.
         */
        private ScoreOrderDetailInfoModel info;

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

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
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

        public ScoreOrderDetailInfoModel getInfo() {
            return info;
        }

        public void setInfo(ScoreOrderDetailInfoModel info) {
            this.info = info;
        }
    }

    /**
     * Item summary inside an order; unlike the item block of the confirmation model it has no
     * balance field, only its own point value.
     */
    public static class ScoreOrderDetailInfoModel {
        private String photo;
        private String title;
        private String intro;
        private int point;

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

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }
    }

}
