/*
 * Groups a login-device limit and device list with two option lists, feedback types and clients,
 * which share the FeedBackTypesModel type. Every list starts as an empty ArrayList, and each
 * setter stores the caller's list reference directly. Nothing here compares devices.size() with
 * login_limit.
 */
package com.app.client.yuanfar.MVC.model.mine;

import java.util.ArrayList;
import java.util.List;

//登录设备 / 意见反馈类型
public class DeviceManageModel {
    private int login_limit;
    private List<DeviceInfoModel> devices = new ArrayList<>();
    private List<FeedBackTypesModel> feedback_types = new ArrayList<>();
    /**
     * Reuses FeedBackTypesModel, so each client entry also has an f_type field, which reads 0 when
     * unset.
     */
    private List<FeedBackTypesModel> clients = new ArrayList<>();

    public int getLogin_limit() {
        return login_limit;
    }

    public void setLogin_limit(int login_limit) {
        this.login_limit = login_limit;
    }

    public List<DeviceInfoModel> getDevices() {
        return devices;
    }

    public void setDevices(List<DeviceInfoModel> devices) {
        this.devices = devices;
    }

    public List<FeedBackTypesModel> getFeedback_types() {
        return feedback_types;
    }

    public void setFeedback_types(List<FeedBackTypesModel> feedback_types) {
        this.feedback_types = feedback_types;
    }

    public List<FeedBackTypesModel> getClients() {
        return clients;
    }

    public void setClients(List<FeedBackTypesModel> clients) {
        this.clients = clients;
    }

    public static class DeviceInfoModel {
        private String device_name;
        /**
         * Kept as a String. No parsing or sorting happens here, so devices stay in the order
         * supplied.
         */
        private String update_time;

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }

    /**
     * A feedback type carries f_type, a client carries client_id.
     */
    public static class FeedBackTypesModel {
        private String name;
        private int f_type;
        private int client_id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getF_type() {
            return f_type;
        }

        public void setF_type(int f_type) {
            this.f_type = f_type;
        }

        public int getClient_id() {
            return client_id;
        }

        public void setClient_id(int client_id) {
            this.client_id = client_id;
        }
    }
}
