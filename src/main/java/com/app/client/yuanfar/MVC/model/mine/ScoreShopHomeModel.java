/*
 * Holds everything a points-mall home screen shows: the member's avatar, name and balance, two
 * product lists and a list of categories each with its own products. One product type serves the
 * top list, the middle list and every category's list, so a change to it affects all three. The
 * lists start empty while member_info starts null, so until a setter replaces them only
 * member_info needs a null check before first use.
 */
package com.app.client.yuanfar.MVC.model.mine;

import java.util.ArrayList;
import java.util.List;

//积分商城首页
public class ScoreShopHomeModel {
    /**
     * Starts null and stays so until set.
     */
    private ScoreShopMemberModel member_info;
    /**
     * The getters return the stored lists themselves, so changes made through them alter this
     * model; a setter stores the given reference without copying it.
     */
    private List<ScoreShopGoodsModel> top_goods = new ArrayList<>();
    private List<ScoreShopGoodsModel> middle_goods = new ArrayList<>();
    private List<ScoreShopCatesModel> cates = new ArrayList<>();

    public ScoreShopMemberModel getMember_info() {
        return member_info;
    }

    public void setMember_info(ScoreShopMemberModel member_info) {
        this.member_info = member_info;
    }

    public List<ScoreShopGoodsModel> getTop_goods() {
        return top_goods;
    }

    public void setTop_goods(List<ScoreShopGoodsModel> top_goods) {
        this.top_goods = top_goods;
    }

    public List<ScoreShopGoodsModel> getMiddle_goods() {
        return middle_goods;
    }

    public void setMiddle_goods(List<ScoreShopGoodsModel> middle_goods) {
        this.middle_goods = middle_goods;
    }

    public List<ScoreShopCatesModel> getCates() {
        return cates;
    }

    public void setCates(List<ScoreShopCatesModel> cates) {
        this.cates = cates;
    }

    /**
     * Member summary with avatar, username and point balance; point is 0 when unset.
     */
    public static class ScoreShopMemberModel {
        private String avatar;
        private String username;
        private int point;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }
    }

    /**
     * One category: a title and its products, whose list likewise starts empty.
     */
    public static class ScoreShopCatesModel {
        private String title;
        private List<ScoreShopGoodsModel> goods = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ScoreShopGoodsModel> getGoods() {
            return goods;
        }

        public void setGoods(List<ScoreShopGoodsModel> goods) {
            this.goods = goods;
        }
    }

    /**
     * Product card shared by all lists above; goods_id is the numeric key, 0 when unset.
     */
    public static class ScoreShopGoodsModel {
        private int goods_id;
        private String photo;
        private String title;
        private int point;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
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

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }
    }
}
