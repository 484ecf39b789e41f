/*
 * Shows a success popup after signing, with a close icon and a link for earning more score. Close
 * only dismisses. The link first calls the optional OnMoreClickListener and then dismisses, so the
 * caller's action runs while the popup is still showing.
 */
package com.app.client.yuanfar.MVC.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.client.yuanfar.R;

import razerdp.basepopup.BasePopupWindow;

public class SignSuccessPopWindow extends BasePopupWindow implements View.OnClickListener{


    private OnMoreClickListener moreClickListener;

    public SignSuccessPopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_sign_success);
        ((ImageView)findViewById(R.id.signSuccessPopCloseImg)).setOnClickListener(this);
        ((TextView)findViewById(R.id.signSuccessMoreScoreTv)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.signSuccessPopCloseImg){
            dismiss();
        }else if (v.getId() == R.id.signSuccessMoreScoreTv){
            // The listener is optional; the popup dismisses whether or not one is set.
            if (moreClickListener !=null){
                moreClickListener.onClickMore();
            }
            dismiss();
        }
    }

    public void setMoreClickListener(OnMoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    public interface OnMoreClickListener {
        void onClickMore();
    }

}
