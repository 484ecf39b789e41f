/*
 * Runs an Alipay payment and reports its outcome. The constructor stores the activity and the
 * caller's handler and starts pay right away. pay calls PayTask on a new thread and posts the raw
 * result string to the internal handler. That handler parses the status, shows a matching toast
 * and forwards the status as an int to the caller's handler.
 */
package com.app.client.yuanfar.General.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.app.client.yuanfar.MVC.model.PayResult;

public class AlipayUtil {

    public AlipayUtil(Activity context, String orderInfo, Handler mHandler) {
        this.context = context;
        this.mhandler = mHandler;
        pay(orderInfo);
    }

    private Activity context;
    /**
     * mhandler is the caller's handler that receives the numeric status, and mHandler below is the
     * internal one that parses the SDK result.
     */
    private Handler mhandler;

    //支付宝
    private static final int SDK_PAY_FLAG = 1;

    private void pay(final String payInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                //支付宝支付
                PayTask alipay = new PayTask(context);
                //调用支付宝接口
                String result = alipay.pay(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result goes back through the internal handler, created on the thread that
                // built this object, so the toast and the forwarding run on that thread rather
                // than the payment thread.
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /*
     * 支付宝
     * */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签
                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    String payRet;
                    // Codes 8000 and 6004 share the in-progress text, and 4000 and any unlisted
                    // code share the payment-failed text.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        payRet = "支付成功";
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // "8000":"正在处理中",
                        // 支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000") || TextUtils.equals(resultStatus, "6004")) {
                            payRet = "正在处理中";
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            payRet = "订单支付失败";
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            payRet = "用户中途取消";
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            payRet = "网络连接出错";
                        } else if (TextUtils.equals(resultStatus, "5000")) {
                            payRet = "重复请求";
                        } else {
                            payRet = "订单支付失败";
                        }

                    }
                    DialogTool.showMyToast(context, payRet);
                    // The caller gets the status as the message's what field; for example "6001"
                    // arrives as 6001.
                    mhandler.sendEmptyMessage(Integer.valueOf(resultStatus));
                    break;
                }
                default:
                    break;
            }
        }
    };
}
