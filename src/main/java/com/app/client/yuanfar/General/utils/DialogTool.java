/*
 * Wraps XPopup and Toast for app-wide feedback: one shared loading popup, short toasts and confirm
 * dialogs. dialogShow builds every confirm dialog. The two shortcuts fix the title and button
 * texts and choose whether the cancel button is hidden. Because the loading popup sits in a static
 * field, showLoading and dissmissLoading work as a pair across screens.
 */
package com.app.client.yuanfar.General.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public  class DialogTool {


    /**
     * Only the most recently shown loading popup is kept, so calling showLoading twice before
     * dismissing leaves the first popup unreachable from here.
     */
    private static LoadingPopupView  loadingPopupView;
    public static void showLoading(Context context,String msg) {
        loadingPopupView = (LoadingPopupView) new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isLightNavigationBar(true)
                .isViewMode(true)
                .asLoading(msg)
                .show();
    }
    /**
     * Does nothing if no loading popup has been shown, and the reference is kept after dismissing.
     */
    public static void dissmissLoading() {
        if (loadingPopupView != null) {
            loadingPopupView.dismiss();
        }
    }
    public static void showMyToast(Context context, String msg){
        Toast.makeText(context,msg,  Toast.LENGTH_SHORT).show();
    }


    // 无取消按钮,确定按钮和默认文字
    public static void dialogShowNoneCancelDefault(Activity activity, String content){
        // A null listener means a tap only closes the dialog.
        dialogShow(activity,"温馨提示",content,true,"","确定",
                null);
    }
    // 确定按钮和取消按钮 带回调
    public static void dialogShowConfirmHandler( Activity activity,String content,DialogClickListener clickListener){
        dialogShow(activity,"温馨提示",content,false,"取消","确定",clickListener);
    }

    // 封装基础方法  提示标题  提示内容   是否隐藏左侧取消按钮  点击事件
    public static void dialogShow(Activity activity, String title, String content, boolean isHideCancel, String cancelString, String confirmString,
                                             DialogClickListener clickListener){
        // isDestroyOnDismiss frees the popup after it closes, so each call builds a new dialog.
        new XPopup.Builder(activity)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asConfirm(title, content, cancelString, confirmString, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The listener is optional, and a null one skips the callback.
                        if (null != clickListener)
                            clickListener.onClickConfirm();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        if (null != clickListener)
                            clickListener.onClickCancel();
                    }
                }, isHideCancel)
                .show();
    }

    // 弹框点击事件监听
    public interface DialogClickListener {
        void onClickConfirm();

        /**
         * Empty by default, so callers that care only about confirm implement a single method.
         */
        default void onClickCancel() {
        }
    }

}
