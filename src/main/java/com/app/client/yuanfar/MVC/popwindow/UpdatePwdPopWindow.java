/*
 * Shows a popup that changes the account password using an SMS code. The phone field is filled and
 * locked from stored member info when there is any, and left editable otherwise. The send button
 * disables itself and asks the server for a code. On success it runs a countdown, and onDestroy
 * cancels that timer and sets destroyed so a late reply does nothing. Submit checks the inputs
 * locally in a fixed order, sends the new password twice with the code, and on success clears the
 * need-password flag in the saved login info before closing.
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
import com.app.client.yuanfar.MVC.model.login.LoginUserInfoModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.Lifeful;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundRelativeLayout;
import com.kproduce.roundcorners.RoundTextView;

import razerdp.basepopup.BasePopupWindow;

public class UpdatePwdPopWindow extends BasePopupWindow implements View.OnClickListener,Lifeful {

    private Context mContext;

    private RoundTextView pwdPopSendCodeTv;

    private EditText pwdPopPwdET, pwdPopConfirmPwdET, pwdPopCodeET,pwdPopPhoneET;

    private RoundRelativeLayout pwdPopPhoneLayout;

    /**
     * Holds at most one running countdown; a new successful send cancels the old one before
     * replacing it, so two timers never write to the button.
     */
    private CountDownTimer countDownTimer;

    /**
     * Set only in onDestroy, and read by the SMS reply to drop replies that arrive after teardown.
     */
    private boolean destroyed;

    public UpdatePwdPopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_update_pwd);
        mContext = context;

        ImageView pwdPopCloseImg = findViewById(R.id.pwdPopCloseImg);
        pwdPopCloseImg.setOnClickListener(this);

        DesigbableTextView pwdPopSubmitTv = findViewById(R.id.pwdPopSubmitTv);
        pwdPopSubmitTv.setOnClickListener(this);

        pwdPopSendCodeTv = findViewById(R.id.pwdPopSendCodeTv);
        pwdPopSendCodeTv.setOnClickListener(this);

        pwdPopPwdET = findViewById(R.id.pwdPopPwdET);
        pwdPopConfirmPwdET = findViewById(R.id.pwdPopConfirmPwdET);
        pwdPopCodeET = findViewById(R.id.pwdPopCodeET);

        pwdPopPhoneLayout = findViewById(R.id.pwdPopPhoneLayout);
        pwdPopPhoneET = findViewById(R.id.pwdPopPhoneET);

        // The phone number is read only here in the constructor, so it reflects stored member info
        // at construction time.
        if(SharedDataToos.getMemberInfo()==null){
            pwdPopPhoneET.setEnabled(true);
            pwdPopPhoneLayout.setBackgroundColor(Color.WHITE);
        }else{
            pwdPopPhoneET.setEnabled(false);
            pwdPopPhoneET.setText(SharedDataToos.getMemberInfo().getMobile());
            pwdPopPhoneLayout.setBackgroundColor(Color.parseColor("#F9F9F9"));
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.pwdPopCloseImg){
            dismiss();
        }else if(v.getId()==R.id.pwdPopSendCodeTv){
            // Only emptiness is checked here; no format check runs before the request.
            if(TextUtils.isEmpty(pwdPopPhoneET.getText().toString())){
                DialogTool.showMyToast(mContext,"请输入手机号码");
                return;
            }

            //发送验证码
            pwdPopSendCodeTv.setEnabled(false);
            // The reply is wrapped with this popup as the lifeful owner, and a fixed purpose tag
            // is passed alongside the number.
            RequestWay.sendSms(pwdPopPhoneET.getText().toString(), "change_pwd", new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                @Override
                public void requestGsonResult(boolean success, String json, String errMsg) {
                    // A reply after the popup is destroyed starts no countdown.
                    if(destroyed){
                        return;
                    }
                    if(success){
                        DialogTool.showMyToast(mContext,"发送成功,请注意查收");

                        int code_time = 60;
                        if(SharedDataToos.getSystemConfig()!=null&&SharedDataToos.getSystemConfig().getSms_expire()>0){
                            // The config value is treated as minutes and turned into seconds, e.g.
                            // sms_expire 5 gives 300 seconds; a missing config or a value of 0 or
                            // less keeps the 60-second default.
                            code_time = SharedDataToos.getSystemConfig().getSms_expire() * 60;
                        }

                        // The send button is disabled while the request runs and inside onTick.
                        // onFinish restores its label, colour and clickability.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // Total length in milliseconds with one tick per second; for 60 seconds
                        // that is 60000 ms and about 60 ticks.
                        countDownTimer = new CountDownTimer(1000 * code_time , 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                pwdPopSendCodeTv.setEnabled(false);
                                // Shows whole seconds left, with integer division truncating, e.g.
                                // 59400 ms shows 59.
                                pwdPopSendCodeTv.setText(millisUntilFinished/1000+" 秒");
                                pwdPopSendCodeTv.setBackgroundColor(Color.parseColor("#B5B5B5"));
                            }

                            @Override
                            public void onFinish() {
                                pwdPopSendCodeTv.setEnabled(true);
                                pwdPopSendCodeTv.setText("获取验证码");
                                pwdPopSendCodeTv.setBackgroundColor(Color.parseColor("#FF7F00"));
                            }
                        };
                        countDownTimer.start();
                    }else{
                        // Only failure re-enables the button right away so the user can retry; the
                        // server message is shown as is.
                        pwdPopSendCodeTv.setEnabled(true);
                        DialogTool.showMyToast(mContext,errMsg);
                    }
                }
            },this));


        }else if(v.getId()==R.id.pwdPopSubmitTv){

            if(TextUtils.isEmpty(pwdPopPwdET.getText().toString())){
                DialogTool.showMyToast(mContext,"请输入新密码");
                return;
            }

            if(TextUtils.isEmpty(pwdPopConfirmPwdET.getText().toString())){
                DialogTool.showMyToast(mContext,"请输入确认密码");
                return;
            }

            if(!pwdPopConfirmPwdET.getText().toString().equals(pwdPopPwdET.getText().toString())){
                DialogTool.showMyToast(mContext,"两次输入的密码不一致");
                return;
            }

            if(TextUtils.isEmpty(pwdPopCodeET.getText().toString())){
                DialogTool.showMyToast(mContext,"请输入验证码");
                return;
            }

            // Both password fields are sent even though they were just checked equal; the phone
            // field is not part of this request.
            RequestWay.updatePwd(pwdPopPwdET.getText().toString(), pwdPopConfirmPwdET.getText().toString(), pwdPopCodeET.getText().toString(), new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                @Override
                public void requestGsonResult(boolean success, String json, String errMsg) {
                    if(success){
                        DialogTool.showMyToast(mContext,"修改密码成功");
                        // Sets need_password to 0 on the saved login info and writes it back, so
                        // code reading that flag afterwards sees the cleared value.
                        LoginUserInfoModel userInfoModel = SharedDataToos.getUserInfo();
                        userInfoModel.setNeed_password(0);
                        SharedDataToos.saveLoginUserInfo(userInfoModel);

                        dismiss();
                    }else{
                        DialogTool.showMyToast(mContext,errMsg);
                    }
                }
            },this));

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marking destroyed and cancelling the timer stops a later reply, onTick or onFinish from
        // touching the button of a destroyed popup.
        destroyed = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public boolean isAlive() {
        // Always reports alive; teardown is tracked by destroyed instead, which only the SMS reply
        // reads.
        return true;
    }
}
