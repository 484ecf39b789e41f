/*
 * Pairs a child id with a name. child_id reads 0 and name reads null until their setters run, and
 * neither is checked.
 */
package com.app.client.yuanfar.MVC.model.mine;

//我的页面 孩子
public class MemberChildModel {
    private int child_id;
    private String name;

    public int getChild_id() {
        return child_id;
    }

    public void setChild_id(int child_id) {
        this.child_id = child_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
