/*
 * Turns each app action into one POST request by pairing a fixed server path with a parameter map
 * and handing both, plus the caller's listener, to NetResultUse. Every method is static and
 * returns void, and the class has no fields, so nothing is shared between calls and they can run
 * in any order. Most calls go through POSTString with the same false flag, while the two image
 * uploads use POST_UPLOAD_IMAGES with a list of MultipartImageInfo. Parameters arrive either as a
 * caller-built Map passed through unchanged or as a HashMap filled here, so the field names live
 * in one of those two places. Results reach the caller only through the listener.
 */
package com.app.client.yuanfar.NetWorkRequest;

import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.model.MultipartImageInfo;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求接口封装
 */
public class RequestWay {


    //-----------------------首页     登录
    //登录
    public static void appLogin(Map<String, String> postParams, OnLoadLifefulResultListener listener) {
        // The login map is built entirely by the caller and forwarded without changes, so the
        // field names for login are set by the caller, not here; every POSTString call in this
        // class passes the same false flag.
        NetResultUse.POSTString("index/login", postParams, false,listener);
    }
    //发送验证码
    public static void sendSms(String mobile,String key,OnLoadLifefulResultListener listener) {
        // Double-brace initialization: the outer braces create an anonymous HashMap subclass and
        // the inner block runs put during construction. Because the method is static, the
        // anonymous class holds no outer instance; mobile and key are captured, so they must stay
        // effectively final even without the final keyword.
        NetResultUse.POSTString("index/send_sms", new HashMap<String, String>() {
            {
                // HashMap accepts null values, so a null mobile becomes a null entry at this point
                // instead of failing before POSTString is called.
                put("mobile", mobile);
                // The key argument is sent under the field name scene; this method does not check
                // its value, so the caller decides which value is sent.
                put("scene", key);
            }
        },false,listener);
    }
    //绑定手机号
    public static void bindPhone(Map<String, String> postParams, OnLoadLifefulResultListener listener) {
        // Binding the phone also forwards the caller's map without adding fields, so the same
        // caller-side rules as login apply.
        NetResultUse.POSTString("index/bind_mobile", postParams, false,listener);
    }
    //app首页
    public static void shopHome(RequestGsonFinishListener resultListener) {
        // An empty map is passed rather than null, so POSTString always receives a map even for
        // endpoints with no fields; this call reports through RequestGsonFinishListener, a
        // listener type that POSTString also accepts in the calls here.
        NetResultUse.POSTString("index/index", new HashMap<>(),false,resultListener);
    }














    //-----------------------个人中心
    //收货地址列表
    public static void addressList(OnLoadLifefulResultListener listener) {
        // Each parameterless method creates a fresh empty HashMap per call, so no map instance is
        // reused across requests.
        NetResultUse.POSTString("member/address_list",new HashMap<>(), false,listener);
    }
    //添加/修改收货地址
    public static void addUpdateAddress(Map<String,String> params, OnLoadLifefulResultListener listener) {
        // Adding and editing an address share one endpoint; whatever tells them apart must already
        // be in the caller's params, since nothing is added here.
        NetResultUse.POSTString("member/add_address",params, false,listener);
    }

    //个人信息
    public static void memberInfo(RequestGsonFinishListener listener) {
        // Profile reads send no fields and report through RequestGsonFinishListener, while the
        // profile save below reports through OnLoadLifefulResultListener.
        NetResultUse.POSTString("member/member_info",new HashMap<>(),false,listener);
    }
    //修改个人信息
    public static void updateMemberInfo(Map<String,String> params, OnLoadLifefulResultListener listener) {
        // Only the entries the caller put in params are sent; this method adds no user or child id
        // of its own.
        NetResultUse.POSTString("member/save_info",params, false,listener);
    }
    //上传图片(单图,多图)
    public static void uploadImage(final String type, ArrayList<MultipartImageInfo> imageFilePathList, OnLoadLifefulResultListener listener) {
        // Image uploads go through POST_UPLOAD_IMAGES, which takes the image list next to the text
        // fields and has no boolean flag argument, unlike POSTString.
        NetResultUse.POST_UPLOAD_IMAGES("member/upload_img", new HashMap<String, String>() {{
            // type is declared final so the anonymous map can read it; it is the only text field
            // sent with the images.
            put("type", type);
        }},imageFilePathList, listener);
    }
    //上传头像
    public static void updateUploadHeader(final String type,final String childId,ArrayList<MultipartImageInfo> imageFilePathList, OnLoadLifefulResultListener listener) {
        // Avatar upload uses the same multipart helper as uploadImage but a different path and one
        // more text field.
        NetResultUse.POST_UPLOAD_IMAGES("member/upload_avatar", new HashMap<String, String>() {{
            put("type", type);
            // child_id is sent next to type; a null childId is stored as a null value, since
            // HashMap allows it.
            put("child_id",childId);
        }},imageFilePathList, listener);
    }
    //我的消息
    public static void myMeesages(final int page,final String childId,OnLoadLifefulResultListener listener) {
        // The map is filled once at call time, so page and childId are read here and later changes
        // to the caller's variables do not affect this request.
        NetResultUse.POSTString("member/my_message", new HashMap<String, String>() {{
            // The int page is turned into text with String.valueOf because the map holds only
            // strings; for example page 2 becomes "2" and -1 becomes "-1" with no range check.
            put("page", String.valueOf(page));
            put("type",childId);
        }},false,listener);
    }
    //全部已读
    public static void meesagesAllRead(OnLoadLifefulResultListener listener) {
        // No message id is sent, so nothing in this request narrows which messages are affected.
        NetResultUse.POSTString("member/read_all",new HashMap<>(),false,listener);
    }
    //添加孩子
    public static void addChild(Map<String,String> params, OnLoadLifefulResultListener listener) {
        // All child fields come from the caller's map, so adding a field means changing the
        // caller, not this method.
        NetResultUse.POSTString("member/add_child", params, false,listener);
    }
    //领券中心
    public static void voucherCenter(OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("member/coupon_list",new HashMap<>(),false,listener);
    }
    //我的优惠券
    public static void myVoucher(OnLoadLifefulResultListener listener) {
        // The coupon center and the user's own coupons both send an empty map and differ only in
        // their endpoint path.
        NetResultUse.POSTString("member/my_coupon", new HashMap<>(), false,listener);
    }
    //领取优惠券
    public static void getVoucher(final String coupon_id,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("member/get_coupon", new HashMap<String, String>() {{
            // coupon_id is the only field sent to claim a coupon; the value is passed as a string
            // without validation.
            put("coupon_id", coupon_id);
        }},false,listener);
    }
    //获取邀请海报
    public static void invitePoster(OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("member/poster",new HashMap<>(),false,listener);
    }
    //常见问题
    public static void commonProblem(final String category,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("member/questions", new HashMap<String, String>() {{
            // The category argument is sent under the field name type.
            put("type", category);
        }},false,listener);
    }
    //修改密码
    public static void updatePwd(final String pwd, final String rePWd, final String code, OnLoadLifefulResultListener listener) {
        // pwd and rePWd go out as two separate fields; this method does not compare them, so any
        // match check happens outside it.
        NetResultUse.POSTString("member/change_pwd", new HashMap<String, String>() {{
            put("password", pwd);
            put("repassword", rePWd);
            // code is sent exactly as given, with no length or format check in this method.
            put("code", code);
        }},false,listener);
    }
    //修改手机号
    public static void updatePhone(final String phone, final String code, OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("member/change_mobile", new HashMap<String, String>() {{
            // The new number uses the same field name mobile as sendSms.
            put("mobile", phone);
            put("code", code);
        }},false,listener);
    }
    //设备管理
    public static void deviceManager(OnLoadLifefulResultListener listener) {
        // Like the other read-only lists, the device list request carries no fields and depends
        // only on the endpoint path.
        NetResultUse.POSTString("member/login_device", new HashMap<>(),false,listener);
    }
    //app评论
    public static void addDiscuss(final String star, final String comment, RequestGsonFinishListener listener) {
        // star arrives as a String, so a rating such as "5" is sent as text with no range check;
        // the comment text goes under content.
        NetResultUse.POSTString("member/app_comment", new HashMap<String, String>() {{
            put("star", star);
            put("content", comment);
        }}, false, listener);
    }
    //关于我们
    public static void aboutUs(RequestGsonFinishListener listener) {
        NetResultUse.POSTString("member/about_us", new HashMap<>(), false, listener);
    }
    //积分任务
    public static void scoreTask(OnLoadLifefulResultListener listener) {
        // Points tasks take no parameters, while the points history below is paged.
        NetResultUse.POSTString("member/my_point", new HashMap<>(), false, listener);
    }
    //积分明细
    public static void scoreDetail(String page,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("member/point_log", new HashMap<String, String>() {
            {
                // Here page is already a String, unlike myMeesages, which converts an int page
                // itself.
                put("page", page);
            }
        }, false, listener);
    }
    //积分商城首页
    public static void scoreShopHome(OnLoadLifefulResultListener listener) {
        // Points-mall goods use the goods/ path prefix, while course shop calls use course/.
        NetResultUse.POSTString("goods/goods_list", new HashMap<>(), false, listener);
    }
    //积分商城商品详情
    public static void scoreShopDetail(final String goodsId,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("goods/goods_detail", new HashMap<String, String>() {
            {
                // goods_id alone identifies the item; the confirm step later in the class sends
                // the same field name.
                put("goods_id", goodsId);
            }
        }, false, listener);
    }
    //孩子列表
    public static void childList( RequestGsonFinishListener listener) {
        // The child list reports through RequestGsonFinishListener and sends an empty map.
        NetResultUse.POSTString("member/my_children",new HashMap<>(), false,listener);
    }
    //周报告列表
    public static void weeklyReportList(final String childId,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("study/week_report", new HashMap<String, String>() {
            {
                // Weekly reports are listed for one child, identified by child_id.
                put("child_id", childId);
            }
        },false,listener);
    }
    //周报告详情
    public static void weeklyReportDetail(final String logsId, OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("study/week_report_detail", new HashMap<String, String>() {
            {
                // The detail is keyed by week_log_id rather than by child, so the caller must pass
                // an id from a report entry, not a child id.
                put("week_log_id", logsId);
            }
        },false,listener);
    }
    //课本课程首页
    public static void bookCourseHome(final String childId,RequestGsonFinishListener listener) {
        NetResultUse.POSTString("study/my_course", new HashMap<String, String>() {
            {
                // The course home and the studying list below both send only child_id, but to
                // different paths.
                put("child_id", childId);
            }
        },false,listener);
    }
    //正在学习的课程
    public static void studyingCourse(final String childId,RequestGsonFinishListener listener) {
        NetResultUse.POSTString("study/studying_course", new HashMap<String, String>() {
            {
                put("child_id", childId);
            }
        },false,listener);
    }
    //用户签到信息
    public static void userSignInfo(final String time,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("member/sign_info", new HashMap<String, String>() {
            {
                // The time string is sent under date with no formatting here, so the server
                // receives the caller's text as is.
                put("date", time);
            }
        },false,listener);
    }
    //用户签到
    public static void userSign(final String time,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("member/sign_in", new HashMap<String, String>() {
            {
                // Signing in uses the same date field as userSignInfo, so both calls take the same
                // date text.
                put("date", time);
            }
        },false,listener);
    }
    //孩子收藏
    public static void childCollect(final String studentId,final String type,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("study/collect", new HashMap<String, String>() {
            {
                put("child_id", studentId);
                // type is sent next to child_id; its allowed values are not checked in this
                // method.
                put("type",type);
            }
        },false,listener);
    }
    //错题列表
    public static void wrongList(Map<String,String> params,RequestGsonFinishListener listener) {
        // The wrong-question list forwards the caller's filter map as is and reports through
        // RequestGsonFinishListener.
        NetResultUse.POSTString("study/wrong", params,false,listener);
    }
    //搜索
    public static void shopSearch(final String keyword, final String type,RequestGsonFinishListener listener) {
        NetResultUse.POSTString("index/search", new HashMap<String, String>() {
            {
                // keyword and type are sent together; an empty keyword is sent as an empty string,
                // not skipped.
                put("keyword", keyword);
                put("type", type);
            }
        },false,listener);
    }
    //清除搜索历史
    public static void shopClearSearch(OnLoadLifefulResultListener listener) {
        // Clearing search history sends no fields, so the request carries no keyword or entry id.
        NetResultUse.POSTString("index/clear_history",new HashMap<>(),false,listener);
    }
    //商城列表
    public static void shopCourseList(final String bigClass, final String smallClass,final String page, OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("course/course_list", new HashMap<String, String>() {
            {
                // bigClass and smallClass go under major_id and cate_id, and page is sent as a
                // string alongside them.
                put("major_id", bigClass);
                put("cate_id", smallClass);
                put("page",page);
            }
        },false,listener);
    }
    //商城详情
    public static void shopCourseDetail(final String coureId, OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("course/course_detail", new HashMap<String, String>() {
            {
                // The detail request carries only course_id.
                put("course_id", coureId);
            }
        },false,listener);
    }
    //热门/最新列表
    public static void shopHotNewList(final String type,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("course/hot_new", new HashMap<String, String>() {
            {
                // A single type value selects the list; this method sends one path for both.
                put("type", type);
            }
        },false,listener);
    }

    //导出题库
    public static void exportTk(final String type,final String wrongIds, OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("study/output_tk", new HashMap<String, String>() {
            {
                // wrongIds is sent as one string under wrong_id; this method neither splits nor
                // joins it.
                put("type", type);
                put("wrong_id", wrongIds);
            }
        },false,listener);
    }
    //错题试卷
    public static void wrongPagerInfo(final String type, final String wrongId, final String tkId, final String courseId,final String sort, OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("study/wrong_paper", new HashMap<String, String>() {
            {
                // Five fixed fields are always sent, even when some are null, since HashMap keeps
                // null values.
                put("type",type);
                put("wrong_id",wrongId);
                put("tk_id",tkId);
                put("course_id",courseId);
                put("sort",sort);
            }
        },false,listener);
    }
    //收藏试卷
    public static void collectPagerInfo(Map<String,String> params,OnLoadLifefulResultListener listener) {
        // Posts to the same study/wrong_paper path as wrongPagerInfo but with caller-built params,
        // so its field set can differ from the five fixed keys above.
        NetResultUse.POSTString("study/wrong_paper", params,false,listener);
    }
    //积分商品兑换历史
    public static void scoreShopHistroy(final String page,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("goods/orders", new HashMap<String, String>() {
            {
                // Exchange history is paged by the page string alone.
                put("page", page);
            }
        },false,listener);
    }
    //学习卡学习课程
    public static void addStudyCourse(final String childId,final String courseId,final String code,RequestGsonFinishListener listener) {
        NetResultUse.POSTString("study/add_course", new HashMap<String, String>() {
            {
                // Three fields are sent together and the result returns through
                // RequestGsonFinishListener.
                put("child_id", childId);
                put("course_id", courseId);
                put("code",code);
            }
        },false,listener);
    }
    //添加我的图书
    public static void addMyBookCourse(final String courseId,final String code,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("study/add_my_course", new HashMap<String, String>() {
            {
                // Unlike addStudyCourse, no child_id is sent when adding a book.
                put("course_id", courseId);
                put("code", code);
            }
        },false,listener);
    }
    //激活码扫码课程信息
    public static void scanCourseInfo(final String code,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("study/active_course", new HashMap<String, String>() {
            {
                // Only the scanned code is sent; course details come back through the listener.
                put("code", code);
            }
        },false,listener);
    }
    //学习报告
    public static void studyReport(final String logId,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("study/study_report", new HashMap<String, String>() {
            {
                // The report is selected by log_id only.
                put("log_id", logId);
            }
        },false,listener);
    }
    //添加学习计划
    public static void addStudyPlan(Map<String,String> params,OnLoadLifefulResultListener listener) {
        // The study plan fields come entirely from the caller's map.
        NetResultUse.POSTString("study/save_schedule", params,false,listener);
    }
    //积分商品订单确认
    public static void scoreConfirmOrder(final String goodsId,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("goods/goods_confirm", new HashMap<String, String>() {
            {
                // Order confirmation sends the same goods_id field as scoreShopDetail.
                put("goods_id", goodsId);
            }
        },false,listener);
    }
    //积分提交兑换
    public static void scoreSubmitExchange(Map<String,String> params,OnLoadLifefulResultListener listener) {
        // The exchange submission forwards the caller's params unchanged.
        NetResultUse.POSTString("goods/goods_pay", params,false,listener);
    }
    //我的订单列表
    public static void myOrderList(final String statusType,final String page,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("member/order", new HashMap<String, String>() {
            {
                // statusType is sent under status, and both status and page are strings.
                put("status", statusType);
                put("page",page);
            }
        },false,listener);
    }
    //订单删除
    public static void deleteOrder(final String orderId,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("member/del_order", new HashMap<String, String>() {
            {
                // Deleting an order sends only order_id.
                put("order_id", orderId);
            }
        },false,listener);
    }
    //确认订单收货
    public static void orderConfirmReceviced(final String orderId,final String type,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("member/received", new HashMap<String, String>() {
            {
                put("order_id", orderId);
                // type is sent next to order_id; this method does not limit its values.
                put("type", type);
            }
        },false,listener);
    }
    //提醒发货
    public static void orderRemindSend(final String orderId,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("member/remind", new HashMap<String, String>() {
            {
                // The first reminder posts under member/.
                put("order_id", orderId);
            }
        },false,listener);
    }
    //提醒再次发货
    public static void orderRemindReSend(final String orderId,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("goods/remind", new HashMap<String, String>() {
            {
                // Sends the same order_id field as orderRemindSend, but posts under goods/ rather
                // than member/.
                put("order_id", orderId);
            }
        },false,listener);
    }

    //添加购物车
    public static void shopAddCart(final Map<String,String> params,OnLoadLifefulResultListener listener) {
       // params is declared final but is only passed through, not captured by an anonymous class.
       NetResultUse.POSTString("course/add_cart", params,false,listener);
    }
    //购物车列表
    public static void shopCartList(OnLoadLifefulResultListener listener) {
        // The cart list sends no fields.
        NetResultUse.POSTString("course/cart", new HashMap<>(),false,listener);
    }
    //购物车删除
    public static void shopCartDelete(final String ids,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("course/del_cart", new HashMap<String, String>() {
            {
                // ids goes out as one value under cart_id; this method does not split or join it.
                put("cart_id", ids);

            }
        },false,listener);

    }
    //确认订单
    public static void shopConformOrder(final String ids,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("course/confirm", new HashMap<String, String>() {
            {
                // Confirming uses the plural key cart_ids, while cart deletion uses cart_id.
                put("cart_ids", ids);

            }
        },false,listener);

    }
    //提交订单
    public static void shopSubmitOrder(final String ids,final String addressId,final String couponIds,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("course/create_order", new HashMap<String, String>() {
            {
                // create_order reuses the cart_ids key from the confirm step, adding address_id.
                put("cart_ids", ids);
                put("address_id",addressId);
                put("remark",couponIds);

            }
        },false,listener);

    }
    //获取支付信息
    public static void shopPayOrder(final String orderId,RequestGsonFinishListener listener) {
        NetResultUse.POSTString("course/pay_order", new HashMap<String, String>() {
            {
                // Payment info is requested by order_id and returns through
                // RequestGsonFinishListener.
                put("order_id", orderId);
            }
        },false,listener);

    }
    //支付
    public static void shopPaying(Map<String,String> prams,RequestGsonFinishListener listener) {
        // The pay request forwards the caller's prams map without adding fields.
        NetResultUse.POSTString("course/pay", prams,false,listener);
    }
    //支付成功
    public static void shopPaySuccess(final String orderId,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("course/pay_success", new HashMap<String, String>() {
            {
                // pay_success carries only order_id.
                put("order_id", orderId);
            }
        },false,listener);
    }
    //课本商城订单详情
    public static void mineOrderDetail(final String orderId,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("member/order_detail", new HashMap<String, String>() {
            {
                // Course shop order details use member/, while points-mall order details use
                // goods/.
                put("order_id", orderId);
            }
        },false,listener);
    }
    //课本商城订单评价
    public static void orderAddDiscuss(final String orderId,final String type,final String comment,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("member/order_comment", new HashMap<String, String>() {
            {
                // order_id, type and comments are always sent as three fields, with null values
                // kept.
                put("order_id", orderId);
                put("type",type);
                put("comments",comment);
            }
        },false,listener);
    }
    //取消学习课程
    public static void cancelStudy(final String logId,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("study/cancel_study", new HashMap<String, String>() {
            {
                // Cancelling study sends only log_id.
                put("log_id", logId);
            }
        },false,listener);
    }
    //删除收货地址
    public static void addressDelete(final String addressId,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("member/del_address", new HashMap<String, String>() {
            {
                // Address deletion sends only address_id.
                put("address_id", addressId);
            }
        },false,listener);
    }
    //绑定第三方
    public static void bindThirdAccount(Map<String,String> params,OnLoadLifefulResultListener listener) {
        // Binding forwards the caller's map; unbinding below needs only type.
        NetResultUse.POSTString("member/bind_account", params,false,listener);
    }
    //解绑
    public static void unbindThirdAccount(final String type,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("member/unbind_account", new HashMap<String, String>() {
            {
                put("type",type);
            }
        },false,listener);
    }
    //开发票
    public static void applyInvoice(Map<String,String> params,RequestGsonFinishListener listener) {
        // Invoice fields come from the caller's map, and the result returns through
        // RequestGsonFinishListener.
        NetResultUse.POSTString("member/apply_invoice", params,false,listener);
    }
    //申请退款
    public static void applyRefundMoney(Map<String,String> params,OnLoadLifefulResultListener listener) {
        // Refund fields come entirely from the caller.
        NetResultUse.POSTString("member/refund_apply", params,false,listener);
    }
    //积分商城订单详情
    public static void scoreOrderDetail(final String orderId,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("goods/order_detail", new HashMap<String, String>() {
            {
                // Points-mall order detail is keyed by order_id under goods/.
                put("order_id", orderId);
            }
        },false,listener);
    }
    //课本商城课程收藏
    public static void courseCollect(final String type,final String studyId, final String courseId, OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("course/collect", new HashMap<String, String>() {
            {
                // courseId is sent under target_id and studyId under child_id.
                put("type", type);
                put("child_id", studyId);
                put("target_id", courseId);
            }
        },false,listener);
    }
    //课程收藏(自定义参数)
    public static void courseStudyCollect(Map<String,String> pararm,OnLoadLifefulResultListener listener) {
        // Posts to the same course/collect path as courseCollect, but with a caller map instead of
        // the three fixed keys.
        NetResultUse.POSTString("course/collect", pararm,false,listener);
    }
    //获取视频,音频播放地址
    public static void getAudioVideoPlayUrl(final String dataType,final String sectionId, OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("study/get_video", new HashMap<String, String>() {
            {
                // dataType goes under type and selects the kind of media within one endpoint.
                put("type",dataType);
                put("section_id", sectionId);
            }
        },false,listener);
    }
    //课本目录
    public static void studyCourseDetail(final String logId,final String courseId,RequestGsonFinishListener listener) {
        NetResultUse.POSTString("study/study", new HashMap<String, String>() {
            {
                // The catalog request sends both log_id and course_id.
                put("log_id", logId);
                put("course_id", courseId);
            }
        },false,listener);
    }
    //退出登录
    public static void exitLogin(final String deviceId,final String uuid,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("index/logout", new HashMap<String, String>() {
            {
                // deviceId is sent under device next to uuid.
                put("device", deviceId);
                put("uuid", uuid);
            }
        },false,listener);
    }
    //定时学习上传
    public static void uploadStudyTime(Map<String,String> map,OnLoadLifefulResultListener listener) {
        // Study time fields come entirely from the caller's map.
        NetResultUse.POSTString("study/study_time",map,false,listener);
    }
    //上传商城浏览时间
    public static void uploadShopBrowserTime(final String readTimeId,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("index/read_time",new HashMap<String, String>(){
            {
                // readTimeId is sent under read_time.
                put("read_time",readTimeId);
            }
        },false,listener);
    }
    //学习页反馈
    public static void studyQuestionAdviceBack(Map<String,String> map, OnLoadLifefulResultListener listener) {
        // Feedback from the study page forwards the caller's map as is.
        NetResultUse.POSTString("study/feedback", map, false,listener);
    }
    //获取app版本相关信息
    public static void getAppVersionInfo(OnLoadLifefulResultListener listener) {
        // The version request sends no fields.
        NetResultUse.POSTString("index/version", new HashMap<>(), false,listener);
    }
    //删除孩子
    public static void deleteChild(final String childId, OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("member/del_child", new HashMap<String, String>(){
            {
                // Deleting a child sends only child_id.
                put("child_id", childId);
            }
        }, false,listener);
    }
    //课本文档查询
    public static void courseLookDocument(final String documentId,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("study/document", new HashMap<String, String>() {
            {
                // The document is looked up by document_id alone.
                put("document_id", documentId);
            }
        },false,listener);
    }
    //课程列表中手动添加错题列表
    public static void manualWrongList(final String courseId,final String sectionId,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("study/add_wrong", new HashMap<String, String>() {
            {
                // course_id and section_id select where wrong questions are listed from.
                put("course_id", courseId);
                put("section_id", sectionId);
            }
        },false,listener);
    }
    //课程列表中手动添加错题提交
    public static void manualWrongSubmit(final String tkId,final String courseId,final String sectionId,OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("study/add_tk_wrong", new HashMap<String, String>() {
            {
                // The submit step adds tk_id to the same course_id and section_id pair used by
                // manualWrongList.
                put("tk_id", tkId);
                put("course_id", courseId);
                put("section_id", sectionId);
            }
        },false,listener);
    }
    //移除导出题库的历史记录
    public static void deleteExportHistory(final String wrongIds, OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("study/del_output", new HashMap<String, String>() {
            {
                // Uses the plural key wrong_ids, while exportTk sends wrong_id.
                put("wrong_ids", wrongIds);

            }
        },false,listener);
    }
    //课程评价
    public static void courseAddDiscuss(final String orderId,final String score,final String comment, OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("member/order_comment", new HashMap<String, String>() {
            {
                // Posts to the same member/order_comment path as orderAddDiscuss, but the first
                // field is course_id instead of order_id and score goes under type.
                put("course_id", orderId);
                put("type",score);
                put("comments",comment);

            }
        },false,listener);
    }
    //意见反馈提交
    public static void feedbackSubmit(Map<String,String> map,OnLoadLifefulResultListener listener) {
        // Feedback fields come entirely from the caller.
        NetResultUse.POSTString("member/feedback", map,false,listener);
    }
    //消息详情
    public static void myMessagesDetail(final String messageId, OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("member/message_detail", new HashMap<String, String>() {
            {
                // Message detail is keyed by message_id.
                put("message_id", messageId);
            }
        },false,listener);

    }
    //系统配置
    public static void systemConfig(RequestGsonFinishListener listener) {
        // The config request sends no fields and returns through RequestGsonFinishListener.
        NetResultUse.POSTString("index/config",new HashMap<>(), false,listener);
    }
    //切换学生
    public static void changeChild(final String childID, OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("study/change_child", new HashMap<String, String>() {
            {
                // Switching child sends only child_id.
                put("child_id", childID);
            }
        },false,listener);
    }
    //学习计划
    public static void studySchedule(final String childID, OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("study/schedule", new HashMap<String, String>() {
            {
                // The schedule is read for one child_id.
                put("child_id", childID);
            }
        },false,listener);
    }
    //一键下载所有视频,文档等
    public static void downloadAllUrl(final String courseId, OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("study/download_url", new HashMap<String, String>() {
            {
                // The download list is requested for a whole course by course_id.
                put("course_id", courseId);
            }
        },false,listener);
    }
    //邀请好友记录
    public static void politeHistory(OnLoadLifefulResultListener listener) {
        // The invite history sends no fields.
        NetResultUse.POSTString("member/invite_log",new HashMap<>(),false,listener);
    }
    //填写快递单号
    public static void submitRefundMail(final String orderId, final String mailNumber, OnLoadLifefulResultListener listener) {
        NetResultUse.POSTString("member/refund_mail", new HashMap<String, String>() {
            {
                put("order_id", orderId);
                // mailNumber is sent under mail_no next to order_id.
                put("mail_no", mailNumber);
            }
        },false,listener);
    }
    //搜索联想关键词
    public static void searchThink(final String keywords, RequestGsonFinishListener listener){
        NetResultUse.POSTString("index/get_keywords", new HashMap<String, String>() {
            {
                // The keyword is sent as typed, with no trimming here.
                put("keyword", keywords);
            }
        },false,listener);

    }
    //购物车数量
    public static void shopCartCount(  OnLoadLifefulResultListener listener){
        // The cart count sends no fields.
        NetResultUse.POSTString("course/cart_count",new HashMap<>(),false,listener);
    }

    //判断课本是否已激活
    public static void checkBookActive(final String bookId,RequestGsonFinishListener listener){
        NetResultUse.POSTString("study/check_active", new HashMap<String, String>() {
            {
                // bookId is sent under course_id, the same field checkBookSource uses.
                put("course_id", bookId);
            }
        },false, listener);

    }
    //课本资源检测
    public static void checkBookSource(final String courseId, OnLoadLifefulResultListener listener){
        NetResultUse.POSTString("study/check_source", new HashMap<String, String>() {
            {
                // The resource check sends only course_id.
                put("course_id", courseId);
            }
        },false,listener);
    }
    //删除用户
    public static void deleteAccount(OnLoadLifefulResultListener listener) {
        // Account deletion sends no id; the request has no field naming an account.
        NetResultUse.POSTString("member/del_account", new HashMap<>(), false, listener);
    }
    //书城最新图书
    public static void shopNewBookList(OnLoadLifefulResultListener listener) {
        // The newest-books list sends no fields.
        NetResultUse.POSTString("course/new_rank", new HashMap<>(), false, listener);
    }
    //免费试用添加列表
    public static void bookCourseFreeAddList(final String majorId,final String kw,final String childId,RequestGsonFinishListener listener) {
        NetResultUse.POSTString("course/free_add", new HashMap<String, String>() {
            {
                // majorId, kw and childId are always sent as three fields, with null values kept.
                put("major_id",majorId);
                put("kw", kw);
                put("child_id", childId);
            }
        }, false,listener);
    }
    //免费添加课程
    public static void bookCourseFreeAdd(final String childId,final String courseId,RequestGsonFinishListener listener) {
        NetResultUse.POSTString("course/add_free_course", new HashMap<String, String>() {
            {
                // course_id and child_id are sent together, and the result returns through
                // RequestGsonFinishListener.
                put("course_id",courseId);
                put("child_id", childId);
            }
        }, false,listener);
    }

}
