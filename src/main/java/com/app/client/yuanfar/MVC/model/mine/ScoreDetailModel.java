/*
 * Holds one entry of a points history: a title, its creation time as unparsed text, and a point
 * amount.
 */
package com.app.client.yuanfar.MVC.model.mine;

//积分明细
public class ScoreDetailModel {
    private String title;
    private String create_time;
    /**
     * Plain int with no sign handling here; it reads 0 when the amount was never set.
     */
    private int point;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
