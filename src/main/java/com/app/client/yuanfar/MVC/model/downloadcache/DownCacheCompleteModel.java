/*
 * Holds a list of DownDataInfo entries alongside one course's id, photo, name and intro, plus two
 * deletion flags. Every member is a plain getter or setter with no logic. The list starts empty
 * rather than null, so callers can add to it right away.
 */
package com.app.client.yuanfar.MVC.model.downloadcache;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存完成列标模型
 *
 */

public class DownCacheCompleteModel {

    /**
     * getCourseAllList hands back this same instance, so a caller's edits change the model
     * directly; the setter accepts any reference, null included.
     */
    private List<DownDataInfo> courseAllList = new ArrayList<>();


    public List<DownDataInfo> getCourseAllList() {
        return courseAllList;
    }

    public void setCourseAllList(List<DownDataInfo> courseAllList) {
        this.courseAllList = courseAllList;
    }

    private boolean showDelete=false;//首页监听改内字段 设置条目的删除框是否显示
    private boolean isDelete;//课程列表能够操作 设置的监听按钮  是选择还是取消课程条目

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    /**
     * The course fields stay 0 or null until set, and nothing ties them to the entries in
     * courseAllList.
     */
    private int course_id;
    private String course_photo;
    private String course_name;
    private String course_intro;

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public String getCourse_photo() {
        return course_photo;
    }

    public void setCourse_photo(String course_photo) {
        this.course_photo = course_photo;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_intro() {
        return course_intro;
    }

    public void setCourse_intro(String course_intro) {
        this.course_intro = course_intro;
    }
}
