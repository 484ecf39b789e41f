package com.app.client.yuanfar.MVC.model.mine;

/**
 * 积分任务 (member/my_point): 当前积分和等级
 */
public class ScoreTaskModel {
    private int point;//当前积分
    private String level_name;//等级名称

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }
}
