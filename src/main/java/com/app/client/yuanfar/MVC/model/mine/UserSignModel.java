/*
 * Holds the sign-in state: a today flag and the list of days already signed.
 */
package com.app.client.yuanfar.MVC.model.mine;

import java.util.ArrayList;
import java.util.List;

//签到
public class UserSignModel {
    private int sign_in;//1 今日已签到
    /**
     * Starts empty, so a calendar can be drawn before any dates arrive.
     */
    private List<UserSignDatesModel> dates = new ArrayList<>();

    public int getSign_in() {
        return sign_in;
    }

    public void setSign_in(int sign_in) {
        this.sign_in = sign_in;
    }

    public List<UserSignDatesModel> getDates() {
        return dates;
    }

    public void setDates(List<UserSignDatesModel> dates) {
        this.dates = dates;
    }

    public static class UserSignDatesModel {
        /**
         * Kept as text and never parsed here, so matching a calendar day needs the same
         * zero-padded text.
         */
        private String date;//yyyy-MM-dd

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
