/*
 * Holds one help entry for a list: a title, its content text, and an open flag used to show or
 * hide the content.
 */
package com.app.client.yuanfar.MVC.model.mine;

//常见问题
public class ProblemInfoModel {
    private String title;
    private String content;
    private boolean open;//本地字段: 是否展开

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * The flag starts false because it is a primitive, so every new entry begins collapsed until a
     * caller sets it.
     */
    public void setOpen(boolean open) {
        this.open = open;
    }
}
