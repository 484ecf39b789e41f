/*
 * Describes one order menu entry: an int status, its display name and a count. The count is a
 * plain int that nothing here recomputes from any order list.
 */
package com.app.client.yuanfar.MVC.model.mine;

//我的页面 订单菜单
public class MineOrderMenuModel {
    private int status;
    private String name;
    private int count;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
