/*
 * Holds a weekly study report: the child's name and a block of totals. The totals block carries
 * today's and the week's study time, four activity counts, and two parallel string lists of dates
 * and study times. Study time is split into whole hours and minutes, with a rate string filled
 * only for today. Every value passes through unchanged; nothing here sums, formats or converts.
 */
package com.app.client.yuanfar.MVC.model.mine;

import java.util.ArrayList;
import java.util.List;

//周报详情
public class WeeklyDetailModel {
    /**
     * Starts null, like count; read both only after checking them.
     */
    private WeeklyDetailChildModel child;
    private WeeklyDetailCountModel count;

    public WeeklyDetailChildModel getChild() {
        return child;
    }

    public void setChild(WeeklyDetailChildModel child) {
        this.child = child;
    }

    public WeeklyDetailCountModel getCount() {
        return count;
    }

    public void setCount(WeeklyDetailCountModel count) {
        this.count = count;
    }

    public static class WeeklyDetailChildModel {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Totals block for the report period; the counts are plain ints that read 0 when unset.
     */
    public static class WeeklyDetailCountModel {
        private String title;
        private WeeklyStudyTimeModel today_study_time;
        private WeeklyStudyTimeModel week_study_time;
        private int course_count;
        private int video_count;
        private int audio_count;
        private int tk_count;
        /**
         * dates and study_times are separate lists and nothing ties their lengths together, so
         * pairing index i of one with index i of the other assumes they were filled in step.
         */
        private List<String> dates = new ArrayList<>();
        private List<String> study_times = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public WeeklyStudyTimeModel getToday_study_time() {
            return today_study_time;
        }

        public void setToday_study_time(WeeklyStudyTimeModel today_study_time) {
            this.today_study_time = today_study_time;
        }

        public WeeklyStudyTimeModel getWeek_study_time() {
            return week_study_time;
        }

        public void setWeek_study_time(WeeklyStudyTimeModel week_study_time) {
            this.week_study_time = week_study_time;
        }

        public int getCourse_count() {
            return course_count;
        }

        public void setCourse_count(int course_count) {
            this.course_count = course_count;
        }

        public int getVideo_count() {
            return video_count;
        }

        public void setVideo_count(int video_count) {
            this.video_count = video_count;
        }

        public int getAudio_count() {
            return audio_count;
        }

        public void setAudio_count(int audio_count) {
            this.audio_count = audio_count;
        }

        public int getTk_count() {
            return tk_count;
        }

        public void setTk_count(int tk_count) {
            this.tk_count = tk_count;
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
    }

    /**
     * rate comes only with today_study_time.
     */
    public static class WeeklyStudyTimeModel {
        /**
         * Hours and minutes are stored apart with no normalising; a total in minutes would be
         * hours times 60 plus minutes, so 2 and 15 give 135.
         */
        private int hours;
        private int minutes;
        /**
         * Kept as text, not a number, and not parsed here.
         */
        private String rate;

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

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
