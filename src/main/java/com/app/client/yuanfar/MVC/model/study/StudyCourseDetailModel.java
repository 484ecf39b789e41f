/*
 * Holds one book course's study page: a study record id, a child_id, playback and reporting rules,
 * queued messages, the course description, the current section and four media lists for video,
 * audio, quizzes and courseware. Each media list holds groups, and each group holds sections. A
 * section carries per-medium lengths, completion and collect states, plus a cache state. One group
 * type serves all four lists, so code that walks one list can walk the others the same way, group
 * first and then sections. The comments mark open on a group and cache_status on a section as
 * local; they hold client state beside the other fields.
 */
package com.app.client.yuanfar.MVC.model.study;

import java.util.ArrayList;
import java.util.List;

//图书课程详情 (学习)
public class StudyCourseDetailModel {
    /**
     * The four media lists and auto_msg start empty; course and section are null when absent.
     */
    private int log_id;//学习记录ID
    private int child_id;
    /**
     * An int flag rather than a boolean; an unset field reads 0, the value the comment beside it
     * gives for no seeking before the course is finished.
     */
    private int allow_seek;//0 学完前不可拖动进度 1 可以拖动
    /**
     * With 30, a report is due every 30 seconds of study; 0, which is also the value of an unset
     * field, means none.
     */
    private int study_update_frequency;//学习时长上报间隔(秒), 0 不上报
    /**
     * Starts empty, so looping over it needs no null check when no messages were set.
     */
    private List<String> auto_msg = new ArrayList<>();//进入时依次提示的消息
    private StudyCourseDetailCourseModel course;
    /**
     * Same type as the entries inside each group's sections list, so it carries the same status
     * and collect fields; null when absent.
     */
    private StudyCourseDetailSectionsModel section;//当前小节(反馈用)
    /**
     * All four media lists share the group type and start empty, so a course lacking one kind of
     * media yields an empty list, not null.
     */
    private List<StudyCourseDetailMediaModel> video = new ArrayList<>();//视频
    private List<StudyCourseDetailMediaModel> audio = new ArrayList<>();//音频
    private List<StudyCourseDetailMediaModel> tk = new ArrayList<>();//测验
    private List<StudyCourseDetailMediaModel> document = new ArrayList<>();//课件

    public int getLog_id() {
        return log_id;
    }

    public void setLog_id(int log_id) {
        this.log_id = log_id;
    }

    public int getChild_id() {
        return child_id;
    }

    public void setChild_id(int child_id) {
        this.child_id = child_id;
    }

    public int getAllow_seek() {
        return allow_seek;
    }

    public void setAllow_seek(int allow_seek) {
        this.allow_seek = allow_seek;
    }

    public int getStudy_update_frequency() {
        return study_update_frequency;
    }

    public void setStudy_update_frequency(int study_update_frequency) {
        this.study_update_frequency = study_update_frequency;
    }

    public List<String> getAuto_msg() {
        return auto_msg;
    }

    public void setAuto_msg(List<String> auto_msg) {
        this.auto_msg = auto_msg;
    }

    /**
     * May return null, so check it before reading title, content or tab_name.
     */
    public StudyCourseDetailCourseModel getCourse() {
        return course;
    }

    public void setCourse(StudyCourseDetailCourseModel course) {
        this.course = course;
    }

    public StudyCourseDetailSectionsModel getSection() {
        return section;
    }

    public void setSection(StudyCourseDetailSectionsModel section) {
        this.section = section;
    }

    /**
     * Returns the live list, so a caller's edits to it, or to the groups inside it, change this
     * model.
     */
    public List<StudyCourseDetailMediaModel> getVideo() {
        return video;
    }

    public void setVideo(List<StudyCourseDetailMediaModel> video) {
        this.video = video;
    }

    public List<StudyCourseDetailMediaModel> getAudio() {
        return audio;
    }

    public void setAudio(List<StudyCourseDetailMediaModel> audio) {
        this.audio = audio;
    }

    public List<StudyCourseDetailMediaModel> getTk() {
        return tk;
    }

    public void setTk(List<StudyCourseDetailMediaModel> tk) {
        this.tk = tk;
    }

    public List<StudyCourseDetailMediaModel> getDocument() {
        return document;
    }

    public void setDocument(List<StudyCourseDetailMediaModel> document) {
        this.document = document;
    }

    /**
     * 图书
     */
    public static class StudyCourseDetailCourseModel {
        private int course_id;
        private String title;
        private String photo;
        private String intro;
        /**
         * The only string field in this class given an initial value; the other strings start
         * null.
         */
        private String content = "";//图书介绍(HTML)
        private String tab_name;//课件按钮的名称

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTab_name() {
            return tab_name;
        }

        public void setTab_name(String tab_name) {
            this.tab_name = tab_name;
        }
    }

    /**
     * 章 (分组); 课件列表时每项是一份课件
     */
    public static class StudyCourseDetailMediaModel {
        /**
         * The comments tie chapter_id to chapter groups and document_id to courseware items; both
         * are ints that read 0 when unset.
         */
        private int chapter_id;
        private int document_id;//课件ID
        private String title;
        /**
         * Starts empty, so a group with no sections returns an empty list.
         */
        private List<StudyCourseDetailSectionsModel> sections = new ArrayList<>();
        /**
         * Defaults to false, so every group starts collapsed until the client sets it.
         */
        private boolean open;//本地: 分组是否展开

        public int getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public int getDocument_id() {
            return document_id;
        }

        public void setDocument_id(int document_id) {
            this.document_id = document_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<StudyCourseDetailSectionsModel> getSections() {
            return sections;
        }

        public void setSections(List<StudyCourseDetailSectionsModel> sections) {
            this.sections = sections;
        }

        public boolean isOpen() {
            return open;
        }

        /**
         * Only this group's flag changes; other groups keep their own state, so several can be
         * open at once.
         */
        public void setOpen(boolean open) {
            this.open = open;
        }
    }

    /**
     * 小节
     */
    public static class StudyCourseDetailSectionsModel {
        private int section_id;
        private String title;
        private String url;//测验地址
        /**
         * Lengths are strings kept as given, so adding or comparing them needs parsing first.
         */
        private String video_length;
        private String audio_length;
        private String download_url;//缓存下载地址
        private int video_status;//2 已完成
        /**
         * Completion is kept per medium in separate ints, so a section can be finished in video
         * while its audio or quiz is not.
         */
        private int audio_status;
        private int tk_status;
        private int video_collect;//1 已收藏
        /**
         * Collect state is tracked per medium, so collecting the video leaves audio_collect
         * unchanged.
         */
        private int audio_collect;
        /**
         * 0, the value of an unset field, is neither of the two states listed in the comment.
         */
        private int cache_status;//本地: 1 下载中 2 已下载

        public int getSection_id() {
            return section_id;
        }

        public void setSection_id(int section_id) {
            this.section_id = section_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVideo_length() {
            return video_length;
        }

        public void setVideo_length(String video_length) {
            this.video_length = video_length;
        }

        public String getAudio_length() {
            return audio_length;
        }

        public void setAudio_length(String audio_length) {
            this.audio_length = audio_length;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public int getVideo_status() {
            return video_status;
        }

        public void setVideo_status(int video_status) {
            this.video_status = video_status;
        }

        public int getAudio_status() {
            return audio_status;
        }

        public void setAudio_status(int audio_status) {
            this.audio_status = audio_status;
        }

        public int getTk_status() {
            return tk_status;
        }

        public void setTk_status(int tk_status) {
            this.tk_status = tk_status;
        }

        public int getVideo_collect() {
            return video_collect;
        }

        public void setVideo_collect(int video_collect) {
            this.video_collect = video_collect;
        }

        public int getAudio_collect() {
            return audio_collect;
        }

        public void setAudio_collect(int audio_collect) {
            this.audio_collect = audio_collect;
        }

        public int getCache_status() {
            return cache_status;
        }

        /**
         * Changes only this section object; the server-sourced status fields beside it are left as
         * they were.
         */
        public void setCache_status(int cache_status) {
            this.cache_status = cache_status;
        }
    }
}
