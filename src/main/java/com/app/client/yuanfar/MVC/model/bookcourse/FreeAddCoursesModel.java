/*
 * Holds one free-trial course: its id, cover photo, title, intro and an added-to-shelf flag.
 */
package com.app.client.yuanfar.MVC.model.bookcourse;

//免费体验 课程
public class FreeAddCoursesModel {
    private int course_id;
    private String photo;
    private String title;
    private String intro;
    /**
     * 1 已加入书架, 0 未加入. Set to 1 locally after a successful add.
     */
    private int has_add;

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

    public int getHas_add() {
        return has_add;
    }

    /**
     * Stores any int unchanged; the setter does not check the value against the 0 and 1 in the
     * field note.
     */
    public void setHas_add(int has_add) {
        this.has_add = has_add;
    }
}
