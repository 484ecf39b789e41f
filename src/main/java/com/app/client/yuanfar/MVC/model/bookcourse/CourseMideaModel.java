/*
 * Holds the state of one course video: its URL, a study log id, a finish flag and a last_seek
 * value.
 */
package com.app.client.yuanfar.MVC.model.bookcourse;

//课程视频
public class CourseMideaModel {
    private int study_log_id;
    private int is_finish;
    /**
     * last_seek is a long and starts at 0, as do the int fields. No unit for it is fixed here.
     */
    private long last_seek;
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStudy_log_id() {
        return this.study_log_id;
    }

    public void setStudy_log_id(int study_log_id) {
        this.study_log_id = study_log_id;
    }

    public int getIs_finish() {
        return this.is_finish;
    }

    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }

    public long getLast_seek() {
        return this.last_seek;
    }

    public void setLast_seek(long last_seek) {
        this.last_seek = last_seek;
    }
}
