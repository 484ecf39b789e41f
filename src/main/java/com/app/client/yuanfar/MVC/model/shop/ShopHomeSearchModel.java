/*
 * Holds everything a shop search screen reads in one object: the matching results, suggested
 * keywords as plain strings, and two lists of keyword objects for history and hot searches. All
 * four lists start empty. An object on which a list is never set therefore returns an empty list,
 * not null, and the screen can loop over each one directly.
 */
package com.app.client.yuanfar.MVC.model.shop;

import java.util.ArrayList;
import java.util.List;

//商城搜索
public class ShopHomeSearchModel {
    private List<ShopHomeSearchResultModel> result = new ArrayList<>();
    private List<String> default_keywords = new ArrayList<>();//猜你想搜
    /**
     * default_keywords holds bare strings while this list and hot_search wrap each keyword in an
     * object, so the two kinds are read differently: a string directly, the others through
     * getKeyword.
     */
    private List<ShopHomeSearchKeywordModel> history = new ArrayList<>();//搜索历史
    private List<ShopHomeSearchKeywordModel> hot_search = new ArrayList<>();//热门搜索

    public List<ShopHomeSearchResultModel> getResult() {
        return result;
    }

    public void setResult(List<ShopHomeSearchResultModel> result) {
        this.result = result;
    }

    public List<String> getDefault_keywords() {
        return default_keywords;
    }

    public void setDefault_keywords(List<String> default_keywords) {
        this.default_keywords = default_keywords;
    }

    public List<ShopHomeSearchKeywordModel> getHistory() {
        return history;
    }

    public void setHistory(List<ShopHomeSearchKeywordModel> history) {
        this.history = history;
    }

    public List<ShopHomeSearchKeywordModel> getHot_search() {
        return hot_search;
    }

    public void setHot_search(List<ShopHomeSearchKeywordModel> hot_search) {
        this.hot_search = hot_search;
    }

    /**
     * One search hit: a course_id plus type_name and title strings.
     */
    public static class ShopHomeSearchResultModel {
        private int course_id;
        private String type_name;
        private String title;

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Wraps a single keyword string and is the element type of both history and hot_search.
     */
    public static class ShopHomeSearchKeywordModel {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
