/*
 * Pairs a study plan with the child it belongs to, as two parts that callers must null-check
 * separately. The plan keeps its dates, times, reminder and remark as text, so any parsing into
 * dates or clock times happens in the code that reads them.
 */
package com.app.client.yuanfar.MVC.model.study;

import com.app.client.yuanfar.MVC.model.mine.ChildInfoModel;

//学习计划
public class StudyScheduleModel {
    /**
     * Both are null when the response leaves them out (no plan saved yet / no child).
     */
    private StudyScheduleInfoModel schedule;
    /**
     * Reuses the child type from the mine model package, so a change to that class changes what
     * this model carries.
     */
    private ChildInfoModel.ChildrenInfoModel child;

    public StudyScheduleInfoModel getSchedule() {
        return schedule;
    }

    public void setSchedule(StudyScheduleInfoModel schedule) {
        this.schedule = schedule;
    }

    public ChildInfoModel.ChildrenInfoModel getChild() {
        return child;
    }

    public void setChild(ChildInfoModel.ChildrenInfoModel child) {
        this.child = child;
    }

    public static class StudyScheduleInfoModel {
        /**
         * Only a format note, not a check: a malformed date is stored as is and reaches whoever
         * parses it.
         */
        private String start_date;//yyyy-MM-dd
        private String end_date;
        /**
         * Only start_time carries a format note (HH:mm); the shown code states none for end_time
         * or remind_time.
         */
        private String start_time;//HH:mm
        private String end_time;
        private String remind_time;
        private String remark;

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getRemind_time() {
            return remind_time;
        }

        public void setRemind_time(String remind_time) {
            this.remind_time = remind_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
