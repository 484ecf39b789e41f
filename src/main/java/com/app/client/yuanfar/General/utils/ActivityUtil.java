/*
 * Shared activity helpers: a global double-tap guard, and the handling of a scanned book QR code.
 * The scan handler asks the server whether the course is activated, then either shows a warning
 * popup or opens the course detail screen.
 */
package com.app.client.yuanfar.General.utils;

import android.app.Activity;
import android.content.Intent;

import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.bookcourse.BookCourseDetailActivity;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.popwindow.AppAlertPopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.hjq.gson.factory.GsonFactory;

public class ActivityUtil {
    /**
     * Time in milliseconds of the last accepted click; it is shared by every caller, so an
     * accepted tap anywhere blocks the next one for 500 ms.
     */
    private static long lastClickTime;

    /**
     * Only accepted clicks move the reference time. Example: after a click accepted at t=700, a
     * click at t=1000 returns true and leaves 700 in place, while a click at t=1300 returns false
     * and becomes the new reference.
     */
    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static void qrScanResultDel(Activity baseActivity, String courseId, String contentStr) {
        // The loading popup opens before the request and is closed first thing in the callback, on
        // both success and failure.
        DialogTool.showLoading(baseActivity, "");
        RequestWay.checkBookActive(courseId, new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuc, String responseStr, String errorMsg) {
                DialogTool.dissmissLoading();
                if (isSuc) {
                    PropertyModel model =
                            GsonFactory.getSingletonGson().fromJson(responseStr, PropertyModel.class);
                    // An active value of 0 shows the not-activated popup; any other value opens
                    // the detail screen with the course id, an empty log id and the raw scanned
                    // text.
                    if (model.active == 0) {
                        new AppAlertPopWindow(baseActivity, "尚未激活\n请扫描封面的二维码激活", 1)
                                .showPopupWindow();
                    } else {
                        Intent intent1 = new Intent(baseActivity, BookCourseDetailActivity.class);
                        intent1.putExtra("courseId", courseId);
                        intent1.putExtra("logId", "");
                        intent1.putExtra("scanUrl", contentStr);
                        baseActivity.startActivity(intent1);
                    }
                } else {
                    DialogTool.showMyToast(baseActivity, errorMsg);
                }
            }
        });
    }

}
