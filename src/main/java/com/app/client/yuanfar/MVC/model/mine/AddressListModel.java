/*
 * Carries one delivery address: an id, the contact name and mobile, a region text with a detail
 * line, a default flag and three integer region codes. The class has only plain getters and
 * setters. Nothing derives one field from another, so address and the province, city and district
 * codes can disagree unless the caller keeps them in step.
 */
package com.app.client.yuanfar.MVC.model.mine;

import java.io.Serializable;

//收货地址
/**
 * Serializable: it is handed between screens in a Bundle ("addressInfo").
 */
public class AddressListModel implements Serializable {
    /**
     * address_id reads 0 until it is set, so a new instance cannot be told apart from one whose id
     * really is 0.
     */
    private int address_id;
    private String name;
    private String mobile;
    private String address;//省市区
    private String address_detail;//详细地址
    /**
     * An int rather than a boolean, so values other than 0 and 1 are stored unchanged, and an
     * unset field reads 0.
     */
    private int is_default;//1 默认地址
    /**
     * province, city and district each read 0 when unset, and the address text is never rebuilt
     * from them.
     */
    private int province;
    private int city;
    private int district;

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getDistrict() {
        return district;
    }

    public void setDistrict(int district) {
        this.district = district;
    }
}
