/*
 * Groups the two parts a points-exchange confirmation needs: one delivery address and one item to
 * exchange. Each part is a plain nested holder whose getters and setters pass values through
 * unchanged, with no checks or derived values. Both outer references start null, so code reading
 * address or goods must check them first.
 */
package com.app.client.yuanfar.MVC.model.mine;

//积分商城 确认兑换
public class ScoreConfirmOderModel {
    private ScoreConfirmAddressModel address;
    private ScoreConfirmGoodsModel goods;

    public ScoreConfirmAddressModel getAddress() {
        return address;
    }

    public void setAddress(ScoreConfirmAddressModel address) {
        this.address = address;
    }

    public ScoreConfirmGoodsModel getGoods() {
        return goods;
    }

    public void setGoods(ScoreConfirmGoodsModel goods) {
        this.goods = goods;
    }

    /**
     * Delivery address block; address and address_detail are kept as two separate strings and
     * nothing here joins them, so any single-line display is built by the caller.
     */
    public static class ScoreConfirmAddressModel {
        /**
         * Primitive id, so an address that was never set reads as 0 rather than null.
         */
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
     * Item block shown on the confirmation.
     */
    public static class ScoreConfirmGoodsModel {
        private String photo;
        private String title;
        private String intro;
        /**
         * point and my_point are independent ints and this class never compares them; any check
         * between them, such as 300 against 500, is left to calling code.
         */
        private int point;
        private int my_point;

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

        public int getMy_point() {
            return my_point;
        }

        public void setMy_point(int my_point) {
            this.my_point = my_point;
        }
    }
}
