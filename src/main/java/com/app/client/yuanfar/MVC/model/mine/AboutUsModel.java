/*
 * Pairs a display name with a URL string. Both stay null until their setters run, and nothing
 * checks the URL's form.
 */
package com.app.client.yuanfar.MVC.model.mine;

//关于我们
public class AboutUsModel {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
