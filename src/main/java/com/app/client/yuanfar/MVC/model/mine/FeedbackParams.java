/*
 * Collects the feedback form values as Strings, including f_type and client_id. Those two are ints
 * in FeedBackTypesModel, so they need converting, for example with String.valueOf, when copied in.
 */
package com.app.client.yuanfar.MVC.model.mine;

//意见反馈 提交参数
public class FeedbackParams {
    private String mobile;
    private String f_type;
    private String client_id;
    /**
     * One String, stored unchecked.
     */
    private String photo;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getF_type() {
        return f_type;
    }

    public void setF_type(String f_type) {
        this.f_type = f_type;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
