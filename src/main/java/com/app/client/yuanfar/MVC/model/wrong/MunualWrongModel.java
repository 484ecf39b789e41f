/*
 * Holds what a manual wrong-question picker needs: the books to choose from, and for each chapter
 * its questions. Ids and titles come with the data, while each question's choosed flag is local
 * state for what the user has ticked, so the chosen set is read by walking the chapter list and
 * each chapter's question list.
 */
package com.app.client.yuanfar.MVC.model.wrong;

import java.util.ArrayList;
import java.util.List;

/**
 * 手动添加错题 (study/add_wrong): the books to pick from, and per chapter the questions that can be
 * added.
 */
public class MunualWrongModel {
    /**
     * Both lists start empty, so a model whose setters were never called iterates as empty; a
     * setter can still store null.
     */
    private List<MunualWrongCourseModel> courses = new ArrayList<>();//书籍
    private List<MunualWrongTksModel> tks = new ArrayList<>();//章节及其题目

    public List<MunualWrongCourseModel> getCourses() {
        return courses;
    }

    public void setCourses(List<MunualWrongCourseModel> courses) {
        this.courses = courses;
    }

    public List<MunualWrongTksModel> getTks() {
        return tks;
    }

    public void setTks(List<MunualWrongTksModel> tks) {
        this.tks = tks;
    }

    /**
     * 书籍
     */
    public static class MunualWrongCourseModel {
        private int course_id;
        private String title;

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
    }

    /**
     * 章节 (chapter_id is what goes out as section_id) with its questions
     */
    public static class MunualWrongTksModel {
        private int chapter_id;
        private String title;
        /**
         * The outer tks holds chapters and this inner tks holds one chapter's questions, so the
         * same name means different things at the two levels.
         */
        private List<MunualWrongTkModel> tks = new ArrayList<>();

        public int getChapter_id() {
            return chapter_id;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<MunualWrongTkModel> getTks() {
            return tks;
        }

        public void setTks(List<MunualWrongTkModel> tks) {
            this.tks = tks;
        }
    }

    /**
     * 题目
     */
    public static class MunualWrongTkModel {
        private int tk_id;
        private String title;
        /**
         * Defaults to false, so each question starts unticked until setChoosed(true) is called.
         */
        private boolean choosed;//本地: 已勾选

        public int getTk_id() {
            return tk_id;
        }

        public void setTk_id(int tk_id) {
            this.tk_id = tk_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }
    }
}
