/*
 * Holds a shop course detail screen: the course itself, four groups of media chapters, recommended
 * courses and a cart count. The video, audio, tk and document lists all use one media type, and
 * each media group holds its own sections. Recommended entries reuse the full course type, so they
 * carry the same fields, including the client-only ones. Every list starts empty and course starts
 * null until set; getters return the stored objects, not copies.
 */
package com.app.client.yuanfar.MVC.model.shop;

import java.util.ArrayList;
import java.util.List;

//商城课程详情
public class ShopBookDetailModel {
    /**
     * Starts null; check it before reading any course field.
     */
    private ShopBookDetailCourseModel course;
    /**
     * Four lists share ShopBookDetailMediaModel, so code written for one group works on the
     * others.
     */
    private List<ShopBookDetailMediaModel> video = new ArrayList<>();
    private List<ShopBookDetailMediaModel> audio = new ArrayList<>();
    private List<ShopBookDetailMediaModel> tk = new ArrayList<>();
    private List<ShopBookDetailMediaModel> document = new ArrayList<>();
    private List<ShopBookDetailCourseModel> recommend = new ArrayList<>();//推荐课程
    /**
     * Plain int that reads 0 when unset; nothing here updates it when items are added.
     */
    private int cart_count;

    public ShopBookDetailCourseModel getCourse() {
        return course;
    }

    public void setCourse(ShopBookDetailCourseModel course) {
        this.course = course;
    }

    public List<ShopBookDetailMediaModel> getVideo() {
        return video;
    }

    public void setVideo(List<ShopBookDetailMediaModel> video) {
        this.video = video;
    }

    public List<ShopBookDetailMediaModel> getAudio() {
        return audio;
    }

    public void setAudio(List<ShopBookDetailMediaModel> audio) {
        this.audio = audio;
    }

    public List<ShopBookDetailMediaModel> getTk() {
        return tk;
    }

    public void setTk(List<ShopBookDetailMediaModel> tk) {
        this.tk = tk;
    }

    public List<ShopBookDetailMediaModel> getDocument() {
        return document;
    }

    public void setDocument(List<ShopBookDetailMediaModel> document) {
        this.document = document;
    }

    public List<ShopBookDetailCourseModel> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<ShopBookDetailCourseModel> recommend) {
        this.recommend = recommend;
    }

    public int getCart_count() {
        return cart_count;
    }

    public void setCart_count(int cart_count) {
        this.cart_count = cart_count;
    }

    /**
     * Full course record, also used for each recommended course.
     */
    public static class ShopBookDetailCourseModel {
        private int course_id;
        private String title;
        private String intro;
        private String photo;
        /**
         * photos is a separate list from the single photo field; nothing here fills one from the
         * other.
         */
        private List<String> photos = new ArrayList<>();
        private int is_collect;
        /**
         * old_price and price are independent doubles; nothing here checks that one exceeds the
         * other or computes a discount, so a figure such as 99.0 minus 59.0 giving 40.0 has to be
         * worked out by the caller.
         */
        private double old_price;
        private double price;
        /**
         * sales reads 0 when unset.
         */
        private int sales;
        /**
         * params is a list of title and content pairs that starts empty.
         */
        private List<ShopBookDetailParamsModel> params = new ArrayList<>();
        private String content;//HTML
        /**
         * tab_name is free text kept as received.
         */
        private String tab_name;
        /**
         * is_buy, like is_collect, is an int flag rather than a boolean, with no meaning assigned
         * to its values in this class.
         */
        private int is_buy;
        /**
         * These two fields start at 0.0f and null, and nothing in this class sets them from the
         * other fields.
         */
        private float startValue;//本地字段: 评价星级
        private String discussContet;//本地字段: 评价内容

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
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

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public double getOld_price() {
            return old_price;
        }

        public void setOld_price(double old_price) {
            this.old_price = old_price;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public List<ShopBookDetailParamsModel> getParams() {
            return params;
        }

        public void setParams(List<ShopBookDetailParamsModel> params) {
            this.params = params;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTab_name() {
            return tab_name;
        }

        public void setTab_name(String tab_name) {
            this.tab_name = tab_name;
        }

        public int getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(int is_buy) {
            this.is_buy = is_buy;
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
     * One media group: a title, a client-side open flag and its sections.
     */
    public static class ShopBookDetailMediaModel {
        private String title;
        /**
         * Starts false, so each group begins collapsed until a caller sets it.
         */
        private boolean open;//本地字段: 是否展开
        /**
         * Sections start as an empty list, so an empty group can still be iterated.
         */
        private List<ShopBookDetailSectionsModel> sections = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public List<ShopBookDetailSectionsModel> getSections() {
            return sections;
        }

        public void setSections(List<ShopBookDetailSectionsModel> sections) {
            this.sections = sections;
        }
    }

    /**
     * One section; video_length and audio_length are separate strings kept as received, and
     * neither is parsed into a duration here.
     */
    public static class ShopBookDetailSectionsModel {
        private int section_id;
        private String title;
        private String video_length;
        private String audio_length;
        /**
         * Int rather than boolean; it reads 0 when unset.
         */
        private int mtry;//1 可试看/试听

        public int getSection_id() {
            return section_id;
        }

        public void setSection_id(int section_id) {
            this.section_id = section_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideo_length() {
            return video_length;
        }

        public void setVideo_length(String video_length) {
            this.video_length = video_length;
        }

        public String getAudio_length() {
            return audio_length;
        }

        public void setAudio_length(String audio_length) {
            this.audio_length = audio_length;
        }

        public int getMtry() {
            return mtry;
        }

        public void setMtry(int mtry) {
            this.mtry = mtry;
        }
    }

    /**
     * A title and content pair used in the course's params list.
     */
    public static class ShopBookDetailParamsModel {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
