/*
 * Bundles what a web page screen needs: a title and a URL from the constructor, plus an optional
 * HTML string and a flag. It is Serializable, so it can be passed as one object.
 */
package com.app.client.yuanfar.MVC.model;

import java.io.Serializable;

public class WebViewParams implements Serializable {
    private String webViewTitle="";
    private String webViewUrl = "";
    private String webViewHtml = "";
    private boolean isShowHtml = false;
    /**
     * Passing null here stores null, replacing the empty-string defaults. The HTML string and the
     * flag stay at "" and false.
     */
    public WebViewParams(String title,String url){
        this.webViewTitle = title;
        this.webViewUrl = url;
    }

    public String getWebViewHtml() {
        return webViewHtml;
    }

    public void setWebViewHtml(String webViewHtml) {
        this.webViewHtml = webViewHtml;
    }

    public boolean isShowHtml() {
        return isShowHtml;
    }

    public void setShowHtml(boolean showHtml) {
        isShowHtml = showHtml;
    }

    public String getWebViewTitle() {
        return webViewTitle;
    }

    public void setWebViewTitle(String webViewTitle) {
        this.webViewTitle = webViewTitle;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public void setWebViewUrl(String webViewUrl) {
        this.webViewUrl = webViewUrl;
    }
}
