/*
 * Holds the status code, message and raw data element of a server response, with getters only and
 * no setters.
 */
package com.app.client.yuanfar.MVC.model;

import com.google.gson.JsonElement;

/**
 * 服务器返回的统一结构 {status, msg, data}；data 保持原样(数字仍是数字)
 */
public class RequestResult {

    private int status;
    private String msg;
    private JsonElement data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public JsonElement getData() {
        return data;
    }
}
