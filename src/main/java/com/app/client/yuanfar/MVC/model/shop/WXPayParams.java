/*
 * Wraps WeChat payment parameters in a single pay object whose string fields hold appid,
 * partnerid, prepayid, noncestr, timestamp, package and sign. Gson fills kpackage from the JSON
 * key package through the SerializedName annotation. The other fields rely on their names matching
 * the keys exactly. timestamp is kept as a String, not a number.
 */
package com.app.client.yuanfar.MVC.model.shop;

import com.google.gson.annotations.SerializedName;

//微信支付参数
public class WXPayParams {
    private WXPayInfoModel pay;

    public WXPayInfoModel getPay() {
        return pay;
    }

    public void setPay(WXPayInfoModel pay) {
        this.pay = pay;
    }

    /**
     * The JSON key "package" is a Java keyword, so the field is kpackage.
     */
    public static class WXPayInfoModel {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * Without this annotation Gson would look for a key named kpackage and leave the field
         * null; renaming the field keeps the mapping only while the annotation stays.
         */
        @SerializedName("package")
        private String kpackage;
        /**
         * Stored as received; nothing here computes or checks the signature.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getKpackage() {
            return kpackage;
        }

        public void setKpackage(String kpackage) {
            this.kpackage = kpackage;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
