/*
 * Holds one banner slide: an image, a jump type, and the targets that a jump may use.
 */
package com.app.client.yuanfar.MVC.model.shop;

//商城首页 轮播图
/**
 * jump_type: 1 课程详情, 2 外部链接, 3 专业列表, 4/5 热销/新品列表, 6 优惠券列表.
 */
public class BannerModel {
    private String photo;
    /**
     * jump_type chooses which of the other fields matter; by the mapping above, 1 goes with
     * course_id, 2 with url and 3 with major_id, while fields a slide does not use keep 0 or null.
     * Nothing here validates the pairing.
     */
    private int jump_type;
    private int course_id;
    private String title;
    private String url;
    private int major_id;
    private String type;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getMajor_id() {
        return major_id;
    }

    public void setMajor_id(int major_id) {
        this.major_id = major_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
