/*
 * Lets the user change the account's phone number using an SMS code. The old number is prefilled
 * from the stored member info. The send button requests a code for the new number through
 * RequestWay.sendSms, and on success starts a countdown that keeps the button disabled until the
 * code's expiry has passed. Submit checks the new number and then the code, calls
 * RequestWay.updatePhone, and dismisses only on success. Both requests wrap their callback in
 * OnLoadLifefulResultListener with this popup as the Lifeful.
 */
package com.app.client.yuanfar.MVC.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.Lifeful;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundTextView;

import razerdp.basepopup.BasePopupWindow;

public class UpdatePhonePopWindow extends BasePopupWindow implements View.OnClickListener, Lifeful{

    /**
     * Kept so the asynchronous request callbacks can still show toasts.
     */
    private Context mContext;
    private EditText phonePopCodeET;
    private RoundTextView phonePopSendCodeTv;
    private DesigbableTextView phonePopSubmitTv;
    /**
     * Holds the most recent countdown; each successful send assigns a new timer to this field.
     */
    private CountDownTimer countDownTimer;
    private EditText phonePopOldET;
    private EditText phonePopNewET;

    public UpdatePhonePopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_update_phone);
        this.mContext = context;
        ((ImageView)findViewById(R.id.phonePopCloseImg)).setOnClickListener(this);
        ((DesigbableTextView)findViewById(R.id.phonePopSubmitTv)).setOnClickListener(this);
        phonePopSendCodeTv = findViewById(R.id.phonePopSendCodeTv);
        phonePopSendCodeTv.setOnClickListener(this);
        // The old-number field is only displayed; neither request reads it.
        phonePopOldET = findViewById(R.id.phonePopOldET);
        phonePopNewET = findViewById(R.id.phonePopNewET);
        phonePopCodeET = findViewById(R.id.phonePopCodeET);
        phonePopOldET.setText(SharedDataToos.getMemberInfo().getMobile());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.phonePopCloseImg){
            dismiss();
        }else if (v.getId() == R.id.phonePopSendCodeTv){
            // Only checks that the new number is not empty before requesting a code; it does no
            // format check.
            if (TextUtils.isEmpty(phonePopNewET.getText().toString())) {
                DialogTool.showMyToast(mContext,"请输入新手机号");
                return;
            }
            RequestWay.sendSms(phonePopNewET.getText().toString(), "change_mobile", new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                @Override
                public void requestGsonResult(boolean isSucceed, String retCode, String msg) {
                    if (isSucceed){
                        DialogTool.showMyToast(mContext,"发送成功,请注意查收");
                        // The countdown length is in seconds and defaults to 60. When the config
                        // has a positive sms_expire, that value is treated as minutes: for
                        // example, sms_expire 5 gives 300 s, so CountDownTimer(300000, 1000) ticks
                        // once per second. A missing config, zero or a negative value keeps 60.
                        int time = 60;
                        if (SharedDataToos.getSystemConfig() !=null && SharedDataToos.getSystemConfig().getSms_expire() >0){
                            time = SharedDataToos.getSystemConfig().getSms_expire() *60;
                        }
                        countDownTimer = new CountDownTimer(time * 1000,1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Disables and greys the button on each tick and shows the whole
                                // seconds left; long division truncates, so 59500 ms shows as 59.
                                phonePopSendCodeTv.setEnabled(false);
                                phonePopSendCodeTv.setText(millisUntilFinished/1000 +" 秒");
                                phonePopSendCodeTv.setBackgroundColor(Color.parseColor("#B5B5B5"));
                            }

                            @Override
                            public void onFinish() {
                                // When the countdown ends, re-enables the button and restores its
                                // original label and orange colour, so another code can be
                                // requested.
                                phonePopSendCodeTv.setEnabled(true);
                                phonePopSendCodeTv.setText("获取验证码");
                                phonePopSendCodeTv.setBackgroundColor(Color.parseColor("#FF7F00"));
                            }
                        }.start();
                    }else {
                        DialogTool.showMyToast(mContext,msg);
                    }
                }
            },this));
        }else if (v.getId() == R.id.phonePopSubmitTv){
            // Validates the new number first and then the code, showing a toast only for the first
            // empty field.
            if (TextUtils.isEmpty(phonePopNewET.getText().toString())) {
                DialogTool.showMyToast(mContext,"请输入新手机号码");
            }else if (TextUtils.isEmpty(phonePopCodeET.getText().toString())) {
                DialogTool.showMyToast(mContext,"请输入验证码");
            }else{
                RequestWay.updatePhone(phonePopNewET.getText().toString(), phonePopCodeET.getText().toString(), new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isSucceed, String retCode, String msg) {
                        // Dismisses only on success; on failure the server message is shown and
                        // the typed input stays in place for a retry.
                        if (isSucceed){
                            DialogTool.showMyToast(mContext,"修改手机成功");
                            dismiss();
                        }else {
                            DialogTool.showMyToast(mContext,msg);
                        }
                    }
                },this));
            }
        }
    }

    @Override
    public boolean isAlive() {
        return true;
    }
}
