/*
 * Wraps a child list together with the cap on how many children may be added. Each entry holds
 * profile data, study schedule fields and an open flag for its chart. Only the entry class is
 * Serializable, so Java serialization of the outer class would throw NotSerializableException,
 * while single entries can be written. Both list fields in each entry, and the outer list, start
 * as empty ArrayLists.
 */
package com.app.client.yuanfar.MVC.model.mine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//孩子管理 孩子列表
public class ChildInfoModel {
    /**
     * Nothing here compares children.size() with limit_child. With a limit of 3 and three entries,
     * blocking a fourth is left to the caller.
     */
    private List<ChildrenInfoModel> children = new ArrayList<>();
    private int limit_child;//最多可添加孩子数

    public List<ChildrenInfoModel> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenInfoModel> children) {
        this.children = children;
    }

    public int getLimit_child() {
        return limit_child;
    }

    public void setLimit_child(int limit_child) {
        this.limit_child = limit_child;
    }

    /**
     * Serializable: it is handed to AddChildActivity in a Bundle ("infoModel").
     */
    public static class ChildrenInfoModel implements Serializable {
        private int child_id;
        private String avatar;
        private String name;
        private int sex;//1 男, 2 女
        /**
         * age and birthday are stored separately, and neither is computed from the other, so they
         * can disagree.
         */
        private int age;
        private String birthday;
        private String school;
        private int stage;//1 学前, 2 小学
        /**
         * hours and minutes are two plain ints with no normalising: setting minutes to 75 keeps 75
         * rather than adding an hour.
         */
        private int hours;
        private int minutes;
        /**
         * dates and study_times are independent lists. Nothing keeps their lengths equal, so any
         * pairing by index needs a size check.
         */
        private List<String> dates = new ArrayList<>();
        private List<String> study_times = new ArrayList<>();
        /**
         * Not transient, so this flag is serialized with the rest, and a copy written out keeps
         * its expanded state.
         */
        private boolean open;//本地字段: 图表是否展开

        public int getChild_id() {
            return child_id;
        }

        public void setChild_id(int child_id) {
            this.child_id = child_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public int getStage() {
            return stage;
        }

        public void setStage(int stage) {
            this.stage = stage;
        }

        public int getHours() {
            return hours;
        }

        public void setHours(int hours) {
            this.hours = hours;
        }

        public int getMinutes() {
            return minutes;
        }

        public void setMinutes(int minutes) {
            this.minutes = minutes;
        }

        public List<String> getDates() {
            return dates;
        }

        public void setDates(List<String> dates) {
            this.dates = dates;
        }

        public List<String> getStudy_times() {
            return study_times;
        }

        public void setStudy_times(List<String> study_times) {
            this.study_times = study_times;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
