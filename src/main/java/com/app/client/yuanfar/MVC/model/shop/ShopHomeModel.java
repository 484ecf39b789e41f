/*
 * Holds banners, two ShopAdsModel slots, a majors list, a courses list and a default keyword. The
 * three lists start as empty lists and the keyword as an empty string, so they are non-null until
 * a setter passes null. hot_new and ads start null and need a null check before use. Setters
 * replace whole references without copying.
 */
package com.app.client.yuanfar.MVC.model.shop;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城首页model
 *
 */

public class ShopHomeModel {

    private List<BannerModel> banners=new ArrayList<>();


    /**
     * hot_new and ads share the ShopAdsModel type but are separate slots that nothing links.
     */
    private ShopAdsModel hot_new;

    private List<ShopMajorsModel> majors=new ArrayList<>();

    private ShopAdsModel ads;

    private List<ShopCoursesModel> courses =new ArrayList<>();

    /**
     * Starts as an empty string rather than null, so string calls on it work before any setter
     * runs.
     */
    private String default_keyword="";

    public String getDefault_keyword() {
        return default_keyword;
    }

    public void setDefault_keyword(String default_keyword) {
        this.default_keyword = default_keyword;
    }

    public ShopAdsModel getHot_new() {
        return hot_new;
    }

    public void setHot_new(ShopAdsModel hot_new) {
        this.hot_new = hot_new;
    }

    public List<BannerModel> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerModel> banners) {
        this.banners = banners;
    }

    public List<ShopMajorsModel> getMajors() {
        return majors;
    }

    public void setMajors(List<ShopMajorsModel> majors) {
        this.majors = majors;
    }

    public ShopAdsModel getAds() {
        return ads;
    }

    public void setAds(ShopAdsModel ads) {
        this.ads = ads;
    }

    public List<ShopCoursesModel> getCourses() {
        return courses;
    }

    public void setCourses(List<ShopCoursesModel> courses) {
        this.courses = courses;
    }
}
