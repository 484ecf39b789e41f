/*
 * Describes a message category as an int type, a name and an icon String. The icon is stored as
 * given, and nothing here loads or checks it.
 */
package com.app.client.yuanfar.MVC.model.mine;

//消息类型
public class MessagesTypeModel {
    private int type;
    private String name;
    private String icon;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
