package com.app.client.yuanfar.MVC.model.study;

/**
 * 扫码进入图书详情时的参数 (from the scanned link's query: chapter_id, section_id, type
 * "video"/"audio"/"tk"). Values stay as the strings read from the link and may be null.
 */
public class ScanBookParamsModel {
    private String course_id;
    private String chapter_id;
    private String section_id;
    private String type;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
