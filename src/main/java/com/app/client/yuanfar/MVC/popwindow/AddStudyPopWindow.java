/*
 * Asks the user to confirm adding a named study item, with the name placed inside the warning
 * text, and passes a confirmation to an optional listener.
 */
package com.app.client.yuanfar.MVC.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.client.yuanfar.R;

import razerdp.basepopup.BasePopupWindow;

public class AddStudyPopWindow extends BasePopupWindow implements View.OnClickListener {

    private OnConfirmClickListener confirmClickListener;

    public AddStudyPopWindow(Context context, String studyName) {
        super(context);
        setContentView(R.layout.pop_add_study);
        ((TextView) findViewById(R.id.addStudyWarTv)).setText(String.format("是否将《%s》加入到学习，如果加入到学习，每天都要努力哦~", studyName));
        findViewById(R.id.addStudyPopCloseImg).setOnClickListener(this);
        findViewById(R.id.addStudyNoTv).setOnClickListener(this);
        findViewById(R.id.addStudyConfirmTv).setOnClickListener(this);
    }

    public void setConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The close image and the No text behave the same way: they only dismiss, and no listener
        // is told.
        if (v.getId() == R.id.addStudyPopCloseImg || v.getId() == R.id.addStudyNoTv) {
            dismiss();
        } else if (v.getId() == R.id.addStudyConfirmTv) {
            // The popup is dismissed before the listener runs, so anything the listener opens
            // comes after this popup closes; with no listener, confirm only closes.
            dismiss();
            if (confirmClickListener != null) {
                confirmClickListener.onConfirmClick();
            }
        }
    }


    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
