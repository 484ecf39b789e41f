/*
 * Wraps the new books list as one courses field that starts as an empty list and can be replaced
 * through setCourses.
 */
package com.app.client.yuanfar.MVC.model.shop;

import java.util.ArrayList;
import java.util.List;

//新书榜
public class ShopNewBookDataModel {
    private List<ShopNewBookCoursesModel> courses = new ArrayList<>();

    public List<ShopNewBookCoursesModel> getCourses() {
        return courses;
    }

    public void setCourses(List<ShopNewBookCoursesModel> courses) {
        this.courses = courses;
    }
}
