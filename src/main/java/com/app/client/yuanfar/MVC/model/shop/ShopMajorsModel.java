/*
 * Describes one shop menu entry with major_id, id, title and icon, plus two fields the comments
 * mark as local. These let the same type stand for a hot or new listing entry. hotNew defaults to
 * false and typeStr to null until the client sets them.
 */
package com.app.client.yuanfar.MVC.model.shop;

//商城首页 专业菜单
public class ShopMajorsModel {
    private int major_id;
    private String title;
    private String icon;
    /**
     * A separate int from major_id; the two are stored independently, and nothing here keeps them
     * equal.
     */
    private int id;
    private boolean hotNew;//本地字段: 热销/新品入口
    private String typeStr;//本地字段: 热销/新品的类型

    public int getMajor_id() {
        return major_id;
    }

    public void setMajor_id(int major_id) {
        this.major_id = major_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isHotNew() {
        return hotNew;
    }

    public void setHotNew(boolean hotNew) {
        this.hotNew = hotNew;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }
}
