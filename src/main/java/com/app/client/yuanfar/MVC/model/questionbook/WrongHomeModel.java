/*
 * Serves as one response shape for several mistake-notebook screens: the current child and the
 * list of children, the type tabs, the entries, and the book and sort filters. Which lists hold
 * data depends on the screen that filled it; unused ones stay as the empty lists created at
 * construction. Each entry also carries two client-side booleans behind a select-and-check mode,
 * and filter items pair numeric keys with display text. Getters hand out the stored lists
 * themselves, so edits through them change this model.
 */
package com.app.client.yuanfar.MVC.model.questionbook;

import com.app.client.yuanfar.MVC.model.mine.ChildInfoModel;

import java.util.ArrayList;
import java.util.List;

//错题本 (study/wrong): 首页摘要、各类型错题列表、导出记录列表共用
public class WrongHomeModel {
    /**
     * curr_child is null when absent; every list starts empty.
     */
    private ChildInfoModel.ChildrenInfoModel curr_child;
    /**
     * Reuses the child type from the mine package, the same type as curr_child.
     */
    private List<ChildInfoModel.ChildrenInfoModel> children = new ArrayList<>();
    /**
     * With the last element reserved as the comment says, a list of 4 gives 3 mistake types plus
     * the export tab; nothing here checks that the list is non-empty.
     */
    private List<WrongTypesModel> wrong_types = new ArrayList<>();//错题类型(最后一个为导出记录)
    /**
     * One list serves both mistakes and export records, so which fields of each entry are filled
     * depends on the view; url, for instance, only matters for export records.
     */
    private List<WrongInfoModel> wrong = new ArrayList<>();//错题/导出记录
    private List<WrongCourseModel> courses = new ArrayList<>();//筛选: 书籍
    private List<WrongSortsModel> sorts = new ArrayList<>();//筛选: 排序

    public ChildInfoModel.ChildrenInfoModel getCurr_child() {
        return curr_child;
    }

    public void setCurr_child(ChildInfoModel.ChildrenInfoModel curr_child) {
        this.curr_child = curr_child;
    }

    public List<ChildInfoModel.ChildrenInfoModel> getChildren() {
        return children;
    }

    public void setChildren(List<ChildInfoModel.ChildrenInfoModel> children) {
        this.children = children;
    }

    public List<WrongTypesModel> getWrong_types() {
        return wrong_types;
    }

    public void setWrong_types(List<WrongTypesModel> wrong_types) {
        this.wrong_types = wrong_types;
    }

    public List<WrongInfoModel> getWrong() {
        return wrong;
    }

    public void setWrong(List<WrongInfoModel> wrong) {
        this.wrong = wrong;
    }

    public List<WrongCourseModel> getCourses() {
        return courses;
    }

    public void setCourses(List<WrongCourseModel> courses) {
        this.courses = courses;
    }

    public List<WrongSortsModel> getSorts() {
        return sorts;
    }

    public void setSorts(List<WrongSortsModel> sorts) {
        this.sorts = sorts;
    }

    /**
     * 错题类型
     */
    public static class WrongTypesModel {
        /**
         * type is a string key, name a second string, and count an int that reads 0 when unset.
         */
        private String type;
        private String name;
        private int count;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * 一条错题 / 导出记录
     */
    public static class WrongInfoModel {
        /**
         * wrong_id is the numeric key; it reads 0 if unset.
         */
        private int wrong_id;
        private String title;
        private String update_time;
        private String url;//导出记录的文档地址
        /**
         * An int flag, not a boolean; values other than 0 are not interpreted here.
         */
        private int is_read;//0 未读
        /**
         * course and ti both use WrongTitleModel, which wraps only a title, so each starts null
         * and needs a check before reading its title.
         */
        private WrongTitleModel course;
        private WrongTitleModel ti;//题目
        /**
         * checked and showCheck start false for every new entry; nothing in this class links them,
         * so clearing showCheck leaves checked as it was.
         */
        private boolean checked;//本地: 已勾选
        private boolean showCheck;//本地: 显示勾选框

        public int getWrong_id() {
            return wrong_id;
        }

        public void setWrong_id(int wrong_id) {
            this.wrong_id = wrong_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public WrongTitleModel getCourse() {
            return course;
        }

        public void setCourse(WrongTitleModel course) {
            this.course = course;
        }

        public WrongTitleModel getTi() {
            return ti;
        }

        public void setTi(WrongTitleModel ti) {
            this.ti = ti;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isShowCheck() {
            return showCheck;
        }

        public void setShowCheck(boolean showCheck) {
            this.showCheck = showCheck;
        }
    }

    /**
     * A wrapper around a single title string.
     */
    public static class WrongTitleModel {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * 筛选用的书籍
     */
    public static class WrongCourseModel {
        /**
         * Two numeric keys, id and course_id, are kept side by side; this class never relates
         * them.
         */
        private int id;
        private int course_id;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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
     * 筛选用的排序
     */
    public static class WrongSortsModel {
        /**
         * sort is an int code paired with a name; codes are not interpreted here.
         */
        private int sort;
        private String name;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
