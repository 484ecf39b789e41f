/*
 * Wraps a list of suggested search keywords that starts empty, so it can be iterated before any
 * set.
 */
package com.app.client.yuanfar.MVC.model.shop;

import java.util.ArrayList;
import java.util.List;

//搜索联想词
public class SearchThinkModel {
    private List<String> keywords = new ArrayList<>();

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }
}
