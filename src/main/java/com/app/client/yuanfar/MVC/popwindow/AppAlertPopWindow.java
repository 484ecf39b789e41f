/*
 * Generic confirm/cancel alert that shows text supplied by the caller; the second constructor also
 * chooses an icon. Cancel only dismisses, while Confirm notifies the optional listener and then
 * dismisses.
 */
package com.app.client.yuanfar.MVC.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.client.yuanfar.R;

import razerdp.basepopup.BasePopupWindow;

public class AppAlertPopWindow extends BasePopupWindow implements View.OnClickListener {

    private OnConfirmClickListener confirmClickListener;

    public AppAlertPopWindow(Context context, String content) {
        super(context);
        setContentView(R.layout.pop_app_alert);
        ((TextView) findViewById(R.id.appAlertContentTv)).setText(content);
        findViewById(R.id.appAlertCancelTv).setOnClickListener(this);
        findViewById(R.id.appAlertConfirmTv).setOnClickListener(this);
    }

    public AppAlertPopWindow(Context context, String content,int type) {
        super(context);
        setContentView(R.layout.pop_app_alert);
        ((ImageView) findViewById(R.id.appAlertIcon)).setImageResource(type==1?R.mipmap.common_alert_gtj:R.mipmap.common_alert_wh);
        ((TextView) findViewById(R.id.appAlertContentTv)).setText(content);
        findViewById(R.id.appAlertCancelTv).setOnClickListener(this);
        findViewById(R.id.appAlertConfirmTv).setOnClickListener(this);
    }


    public void setConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.appAlertCancelTv) {
            dismiss();
        }
        if (v.getId() == R.id.appAlertConfirmTv) {
            // The listener runs before dismiss, so its code executes while the alert is still
            // shown.
            if (confirmClickListener != null) {
                confirmClickListener.onConfirmClick();
            }
            dismiss();
        }
    }


    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
