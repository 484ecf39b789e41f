/*
 * Holds one course in the new books list: course_id, photo, title, intro and a double price, each
 * with a plain getter and setter. Objects of this type fill the courses list of the new books data
 * model.
 */
package com.app.client.yuanfar.MVC.model.shop;

//新书榜 课程
public class ShopNewBookCoursesModel {
    private int course_id;
    private String photo;
    private String title;
    private String intro;
    private double price;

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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
