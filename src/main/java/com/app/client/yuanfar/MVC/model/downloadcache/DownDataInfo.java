/*
 * Describes one download entry: the course and group/section it belongs to, the URL it comes from
 * and the path it is saved to, its task id and a status code, media lengths and a member id. Every
 * member is a plain accessor, and no value is checked or derived. The class implements
 * Serializable without declaring serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field therefore changes that id, and forms serialized earlier
 * will then fail to read back.
 */
package com.app.client.yuanfar.MVC.model.downloadcache;

import java.io.Serializable;

/**
 * 下载data包含的信息
 * <p>
 */

public class DownDataInfo implements Serializable {
    //是否是多文本类类型 0 表示不是
    private int cacheType = 0;
    //课程ID
    private int courseId;
    //课程的名称
    private String courseName;
    //课程的图片
    private String coursePhoto;
    //课程的详情
    private String courseIntro;

    /**
     * groupIndex and itemIndex default to 0, and nothing here tells that default apart from an
     * index someone set to 0.
     */
    private int groupIndex;

    /**
     * savePath stays null until set; nothing checks that the path exists or matches downloadUrl.
     */
    private String savePath;
    //下载地址
    private String downloadUrl;
    //下载的文件类型是视频还是音频
    private String downFileTypeDes;
    //TaskId
    private String taskId;
    //下载的状态 0： 正在下载 1：下载暂停 2： 下载完成
    private int cacheStatus;


    //视频的时长
    private String videoLength;
    //音频的时长
    private String audioLength;


    /**
     * groupTitle and sectionTitle are free text kept beside the numeric groupIndex and sectionId;
     * setting one does not update the other.
     */
    private String groupTitle;

    private int itemIndex;

    private String sectionTitle;

    private int sectionId;

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public String getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(String videoLength) {
        this.videoLength = videoLength;
    }

    public String getAudioLength() {
        return audioLength;
    }

    public void setAudioLength(String audioLength) {
        this.audioLength = audioLength;
    }


    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }


    /**
     * memberId is held as a String, while courseId and sectionId are ints.
     */
    private String memberId;


    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getCacheStatus() {
        return cacheStatus;
    }

    /**
     * Any int is accepted; the codes 0, 1 and 2 listed on the field are not enforced.
     */
    public void setCacheStatus(int cacheStatus) {
        this.cacheStatus = cacheStatus;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public int getCacheType() {
        return cacheType;
    }

    /**
     * Any value is stored as given; only the field's own comment says that 0 means the entry is
     * not a multi-text type.
     */
    public void setCacheType(int cacheType) {
        this.cacheType = cacheType;
    }

    public int getCourseId() {
        return courseId;
    }

    /**
     * The parameter name differs from the field, but the value goes straight into courseId.
     */
    public void setCourseId(int mCourseId) {
        this.courseId = mCourseId;
    }

    public String getDownFileTypeDes() {
        return downFileTypeDes;
    }

    public void setDownFileTypeDes(String downFileTypeDes) {
        this.downFileTypeDes = downFileTypeDes;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCoursePhoto() {
        return coursePhoto;
    }

    public void setCoursePhoto(String coursePhoto) {
        this.coursePhoto = coursePhoto;
    }

    public String getCourseIntro() {
        return courseIntro;
    }

    public void setCourseIntro(String courseIntro) {
        this.courseIntro = courseIntro;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }
}
