/*
 * Holds two promotion blocks for the shop home screen, read under the JSON keys hot and new. Both
 * blocks share one nested type with an id, a title, a type string, two images and a list of course
 * cards. Gson fills the second block through the rename on newGood, and both references start null
 * until set.
 */
package com.app.client.yuanfar.MVC.model.shop;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

//商城首页 热销/新品广告位
/**
 * The second block comes under the JSON key "new", a Java keyword, so the field is newGood.
 */
public class ShopAdsModel {
    private ShopAdsHotNewMode hot;
    /**
     * Without this annotation the field would be matched under its Java name, so the block under
     * new would be left unfilled.
     */
    @SerializedName("new")
    private ShopAdsHotNewMode newGood;

    public ShopAdsHotNewMode getHot() {
        return hot;
    }

    public void setHot(ShopAdsHotNewMode hot) {
        this.hot = hot;
    }

    public ShopAdsHotNewMode getNewGood() {
        return newGood;
    }

    public void setNewGood(ShopAdsHotNewMode newGood) {
        this.newGood = newGood;
    }

    /**
     * Shared by both blocks; the course list starts empty, so it can be looped over even when no
     * cards were set.
     */
    public static class ShopAdsHotNewMode {
        private int id;
        private String title;
        private String type;
        /**
         * bg_photo and photo are two separate image addresses; this class never falls back from
         * one to the other.
         */
        private String bg_photo;
        private String photo;
        private List<ShopAdsCourseModel> course = new ArrayList<>();

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBg_photo() {
            return bg_photo;
        }

        public void setBg_photo(String bg_photo) {
            this.bg_photo = bg_photo;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public List<ShopAdsCourseModel> getCourse() {
            return course;
        }

        public void setCourse(List<ShopAdsCourseModel> course) {
            this.course = course;
        }
    }

    /**
     * Course card with course_id as the numeric key, 0 when unset.
     */
    public static class ShopAdsCourseModel {
        private int course_id;
        private String photo;
        private String title;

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
    }
}
