/*
 * Collects a phone number and a refund reason for a return request and passes both to a listener.
 * The phone field is prefilled from the stored member info. Submit checks the phone first and then
 * the reason, showing a toast for the first empty one. Only when both are filled does it call
 * OnSubmitCompleteListener and dismiss. The popup sends no request itself, so the caller must
 * register the listener with setSubmitCompleteListener.
 */
package com.app.client.yuanfar.MVC.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.R;

import razerdp.basepopup.BasePopupWindow;

public class ReturnGoodsApplyPopWindow extends BasePopupWindow implements View.OnClickListener{

    private EditText returnGoodsApplyPhoneET;
    private EditText returnGoodsApplyReasonET;
    private OnSubmitCompleteListener submitCompleteListener;

    public ReturnGoodsApplyPopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_return_goods_apply);
        returnGoodsApplyPhoneET = findViewById(R.id.returnGoodsApplyPhoneET);
        returnGoodsApplyReasonET = findViewById(R.id.returnGoodsApplyReasonET);
        ((ImageView)findViewById(R.id.returnGoodsPopCloseImg)).setOnClickListener(this);
        ((DesigbableTextView)findViewById(R.id.returnGoodsApplySubmitTv)).setOnClickListener(this);
        // Prefills the stored mobile number; the user can still edit it before submitting.
        returnGoodsApplyPhoneET.setText(SharedDataToos.getMemberInfo().getMobile());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.returnGoodsPopCloseImg){
            dismiss();
        }
        if (v.getId() == R.id.returnGoodsApplySubmitTv){
            // TextUtils.isEmpty only rejects zero-length text, so input made only of spaces passes
            // both checks.
            if (TextUtils.isEmpty(returnGoodsApplyPhoneET.getText().toString())) {
                DialogTool.showMyToast(getContext(), "请输入手机号");
            }else if (TextUtils.isEmpty(returnGoodsApplyReasonET.getText().toString())){
                DialogTool.showMyToast(getContext(), "请输入退款原因");
            }else {
                // With no listener set, the popup still dismisses and the typed input is dropped.
                if (submitCompleteListener !=null){
                    submitCompleteListener.onConfirmClick(returnGoodsApplyPhoneET.getText().toString(),
                           returnGoodsApplyReasonET.getText().toString());
                }
                dismiss();
            }
        }
    }

    public void setSubmitCompleteListener(OnSubmitCompleteListener submitCompleteListener) {
        this.submitCompleteListener = submitCompleteListener;
    }

    /**
     * Receives both fields exactly as typed, phone first and reason second.
     */
    public interface OnSubmitCompleteListener{

        void onConfirmClick(String phone,String reason);

    }

}
