/*
 * Holds the invitation log. Each entry pairs the invited member's avatar and username with a
 * creation time and a point amount. The list starts empty, and the setter keeps the caller's
 * reference rather than copying it.
 */
package com.app.client.yuanfar.MVC.model.mine;

import java.util.ArrayList;
import java.util.List;

//邀请记录
public class InviteHistoryModel {
    private List<InviteHistoryInfo> invite_log = new ArrayList<>();

    public List<InviteHistoryInfo> getInvite_log() {
        return invite_log;
    }

    public void setInvite_log(List<InviteHistoryInfo> invite_log) {
        this.invite_log = invite_log;
    }

    public static class InviteHistoryInfo {
        /**
         * Stays null until set, so code reading avatar or username through it needs a null check.
         */
        private InviteMemberModel member;
        private String create_time;
        /**
         * An int for each entry. Any total over the log is summed by the caller; entries of 10 and
         * 20 give 30.
         */
        private int point;

        public InviteMemberModel getMember() {
            return member;
        }

        public void setMember(InviteMemberModel member) {
            this.member = member;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }
    }

    public static class InviteMemberModel {
        private String avatar;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
