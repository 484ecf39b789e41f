/*
 * Holds the three-level province, city and district tree; each level has a numeric code and a
 * name, and every level above the bottom also holds its list of children.
 */
package com.app.client.yuanfar.MVC.model;

import java.util.ArrayList;
import java.util.List;

//省市区数据(assets/Area.json) 省
/**
 * The picker shows each item's toString(), so every level returns its name.
 */
public class AreaModel {
    private int code;
    private String name;
    /**
     * Starts as an empty list, so a province whose cities were never set returns an empty list
     * rather than null. The getter returns the list itself, not a copy.
     */
    private List<CityListBean> cityList = new ArrayList<>();

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

@Override
public String toString() {
    return name;
}

    /**
     * City level: the same code and name pair as the province, with its districts in areaList.
     */
    public static class CityListBean {
        private int code;
        private String name;
        /**
         * Empty by default like cityList, so walking from province to city to district needs no
         * null check unless a null list was set.
         */
        private List<AreaListBean> areaList = new ArrayList<>();

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AreaListBean> getAreaList() {
            return areaList;
        }

        public void setAreaList(List<AreaListBean> areaList) {
            this.areaList = areaList;
        }

    @Override
    public String toString() {
        return name;
    }

        /**
         * District level, the bottom of the tree, with no child list.
         */
        public static class AreaListBean {
            private int code;
            private String name;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        @Override
        public String toString() {
            return name;
        }
        }
    }
}
