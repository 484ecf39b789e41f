/*
 * Holds one free-trial major category as a numeric id and a display title, with plain getters and
 * setters.
 */
package com.app.client.yuanfar.MVC.model.bookcourse;

//免费体验 大类
public class FreeAddMajorModel {
    private int major_id;
    private String title;

    public int getMajor_id() {
        return major_id;
    }

    public void setMajor_id(int major_id) {
        this.major_id = major_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
