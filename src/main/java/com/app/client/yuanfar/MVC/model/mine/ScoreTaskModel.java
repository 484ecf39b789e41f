/*
 * Carries a single number, the current points balance, which reads 0 when unset.
 */
package com.app.client.yuanfar.MVC.model.mine;

/**
 * 积分任务 (member/my_point): 当前积分
 */
public class ScoreTaskModel {
    private int point;//当前积分

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }
}
