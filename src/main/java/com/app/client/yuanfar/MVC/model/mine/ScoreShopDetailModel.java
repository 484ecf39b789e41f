/*
 * Holds one points-mall item's detail: a photo, a title, a points amount and a body of HTML text.
 */
package com.app.client.yuanfar.MVC.model.mine;

//积分商城 商品详情
public class ScoreShopDetailModel {
    private String photo;
    private String title;
    /**
     * Primitive int, so an unset amount reads as 0 rather than null.
     */
    private int point;
    private String content;//HTML

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
