/*
 * Describes one coupon: id, title, intro, validity text, amount, type label and a usage status.
 * The fields are independent and unchecked.
 */
package com.app.client.yuanfar.MVC.model.mine;

//卡券
public class CardVoucherModel {
    private int coupon_id;
    private String title;
    private String intro;
    /**
     * Kept as a String; no date parsing or expiry check is done here, so status does not follow
     * from it.
     */
    private String validate;//有效期
    /**
     * A double, so an amount such as 0.1 is not exact, and sums of several coupons may show
     * rounding error.
     */
    private double money;
    private String type_name;
    /**
     * A bare int, so a value outside the three listed is stored as given.
     */
    private int status;//0 可使用, 1 已使用, 2 已过期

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

    public String getValidate() {
        return validate;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
