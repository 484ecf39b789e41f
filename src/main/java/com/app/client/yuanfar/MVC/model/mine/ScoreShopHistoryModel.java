/*
 * Holds one row of a points-mall exchange history: the order identifiers, creation time, payment
 * fields, a status label and a nested summary of the exchanged item. All values pass through
 * getters and setters as given.
 */
package com.app.client.yuanfar.MVC.model.mine;

//积分商城 兑换记录
public class ScoreShopHistoryModel {
    /**
     * Two identifiers are kept, a numeric order_id and a string out_trade_no; nothing here links
     * or checks them.
     */
    private int order_id;
    private String out_trade_no;
    private String create_time;
    /**
     * paid is an int rather than a boolean and defaults to 0; no value here is mapped to a
     * meaning.
     */
    private int paid;
    private double real_money;
    /**
     * Only a display label is stored for status, with no numeric code beside it as in the order
     * detail model.
     */
    private String status_str;
    private ScoreShopHistoryInfoModel info;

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

    public int getPaid() {
        return paid;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public double getReal_money() {
        return real_money;
    }

    public void setReal_money(double real_money) {
        this.real_money = real_money;
    }

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public ScoreShopHistoryInfoModel getInfo() {
        return info;
    }

    public void setInfo(ScoreShopHistoryInfoModel info) {
        this.info = info;
    }

    /**
     * Item summary with photo, title and intro only; it carries no points value.
     */
    public static class ScoreShopHistoryInfoModel {
        private String photo;
        private String title;
        private String intro;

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
    }
}
