/*
 * Groups the downloaded entries of one course into a video list and an audio list. Each item wraps
 * a DownDataInfo together with two selection flags. The constructor creates both lists empty, so
 * the getters return non-null lists until a setter passes null. Nothing here decides which list an
 * item goes into; the caller sorts entries.
 */
package com.app.client.yuanfar.MVC.model.downloadcache;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的页面下载缓存下载完成的课程模型
 */
public class DownloadedCourseInfoModel {

    private String courseBanner;
    private String courseName;
    /**
     * Both lists are returned and replaced by reference, not copied.
     */
    private List<DownloadedCourseItemModel> videoList;
    private List<DownloadedCourseItemModel> audioList;

    public DownloadedCourseInfoModel() {
        videoList = new ArrayList<>();
        audioList = new ArrayList<>();
    }

    public String getCourseBanner() {
        return courseBanner;
    }

    public void setCourseBanner(String courseBanner) {
        this.courseBanner = courseBanner;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public List<DownloadedCourseItemModel> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<DownloadedCourseItemModel> videoList) {
        this.videoList = videoList;
    }

    public List<DownloadedCourseItemModel> getAudioList() {
        return audioList;
    }

    public void setAudioList(List<DownloadedCourseItemModel> audioList) {
        this.audioList = audioList;
    }

    /**
     * A static nested class, so items can be built without an outer instance; both flags start
     * false.
     */
    public static class DownloadedCourseItemModel {
        private boolean showDelete;
        private boolean isChooseDelete;
        /**
         * Stores the given DownDataInfo reference as is, so changes made through it show up
         * wherever it is shared.
         */
        private DownDataInfo downDataInfo;

        public boolean isShowDelete() {
            return showDelete;
        }

        public void setShowDelete(boolean showDelete) {
            this.showDelete = showDelete;
        }

        public boolean isChooseDelete() {
            return isChooseDelete;
        }

        public void setChooseDelete(boolean chooseDelete) {
            isChooseDelete = chooseDelete;
        }

        public DownDataInfo getDownDataInfo() {
            return downDataInfo;
        }

        public void setDownDataInfo(DownDataInfo downDataInfo) {
            this.downDataInfo = downDataInfo;
        }
    }
}
