/*
 * Pairs a FileDownloader BaseDownloadTask with an int task id, a String task id, a course id and
 * two delete flags. All members are plain accessors. The two task ids are separate fields, and
 * nothing keeps them in step with each other or with the task.
 */
package com.app.client.yuanfar.MVC.model.downloadcache;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * 下载课程时加载的model
 * <p>
 */

public class DowningModel {
    private int taskId;

    private int courseId;

    private boolean showDelete=false;

    private boolean isDelete;

    /**
     * Holds a reference to the library task; this model never creates, starts, pauses or clears
     * it.
     */
    private BaseDownloadTask task;

    /**
     * mTaskTd is independent of the int taskId; setting one leaves the other unchanged.
     */
    private String mTaskTd;

    public String getmTaskTd() {
        return mTaskTd;
    }

    public void setmTaskTd(String mTaskTd) {
        this.mTaskTd = mTaskTd;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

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

    public BaseDownloadTask getTask() {
        return task;
    }

    public void setTask(BaseDownloadTask task) {
        this.task = task;
    }
}
