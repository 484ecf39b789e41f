/*
 * Collects, as public fields, the many payload shapes a server reply can carry: message, coupon
 * and address lists, member and config info, points, orders, cart and poster data. A caller reads
 * only the field that matches its request, and the others stay at their defaults.
 */
package com.app.client.yuanfar.MVC.model;

import com.app.client.yuanfar.MVC.model.login.LoginUserInfoModel;
import com.app.client.yuanfar.MVC.model.mine.AboutUsModel;
import com.app.client.yuanfar.MVC.model.mine.AddressListModel;
import com.app.client.yuanfar.MVC.model.mine.CardVoucherModel;
import com.app.client.yuanfar.MVC.model.mine.MemberInfoModel;
import com.app.client.yuanfar.MVC.model.mine.MessagesInfoModel;
import com.app.client.yuanfar.MVC.model.mine.MessagesTypeModel;
import com.app.client.yuanfar.MVC.model.mine.ProblemInfoModel;
import com.app.client.yuanfar.MVC.model.mine.ScoreDetailModel;
import com.app.client.yuanfar.MVC.model.mine.ScoreShopDetailModel;
import com.app.client.yuanfar.MVC.model.mine.ScoreShopHistoryModel;

import java.util.ArrayList;
import java.util.List;

//帮助类json字段封装实体Model
public class PropertyModel {

    /**
     * List fields start as empty ArrayLists, so a fresh instance gives an empty list rather than
     * null. Single-object fields such as member_info stay null, and int fields stay 0 until
     * assigned.
     */
    public List<MessagesTypeModel> message_types = new ArrayList<>();//消息类型列表
    public List<MessagesInfoModel> messages = new ArrayList<>();//消息信息列表

    public List<CardVoucherModel> coupons = new ArrayList<>();//优惠券列表

    public List<AddressListModel> address = new ArrayList<>();//地址列表

    public MemberInfoModel member_info;//用户信息

    public List<ProblemInfoModel> questions = new ArrayList<>();

    public String avatar;//修改用户头像字段

    public SystemConfigInfo config;//配置项字段

    public AboutUsModel about;//关于我们字段

    public String path;//图片字段
    public String file;//文件字段

    public List<ScoreDetailModel> point_log = new ArrayList<>();//我的积分详情列表

    public LoginUserInfoModel info;//用户信息

    /**
     * order_id, cart_count, active, has_source and paper_id are plain ints, so a value of 0 cannot
     * be told apart from a value that was never set.
     */
    public int order_id;//积分兑换成功 订单id
    public String type;
    public List<ScoreShopHistoryModel> orders = new ArrayList<>();//积分商城历史订单集合

    public String url;//获取连接url
    public String pay;
    public ScoreShopDetailModel goods;//积分商城商品详情

    public int cart_count;//加入购物车成功 购物车数量
    public String cart_id;//订单确认页提交订单 购物车id

    public String poster;//分享海报

    public int active;//兑换状态
    public int has_source;//是否有来源

    public int paper_id;//试卷数据id
}
