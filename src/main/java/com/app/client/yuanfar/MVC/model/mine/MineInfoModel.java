/*
 * Exposes public fields with no accessors; the two lists start empty, while curr_child and
 * member_info start null.
 */
package com.app.client.yuanfar.MVC.model.mine;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的页面 个人信息
 *
 */

public class MineInfoModel {

    public List<MemberChildModel> children = new ArrayList<>();

    public List<MineOrderMenuModel> order_count = new ArrayList<>();

    public MemberChildModel curr_child;

    public MemberInfoModel member_info;

}
