/*
 * Feedback form with an account field and a message field. It checks that both are filled and then
 * hands both texts to a listener set by the caller instead of sending them itself. The close image
 * only dismisses; submit dismisses only when both fields are non-empty.
 */
package com.app.client.yuanfar.MVC.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.R;

import razerdp.basepopup.BasePopupWindow;

public class AdviceBackPopWindow extends BasePopupWindow implements View.OnClickListener {

    private EditText adviceBackAccountET, adviceBackMessageET;

    public AdviceBackPopWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_advice_back);

        adviceBackAccountET = findViewById(R.id.adviceBackAccountET);
        adviceBackMessageET = findViewById(R.id.adviceBackMessageET);

        findViewById(R.id.adviceBackPopCloseImg).setOnClickListener(this);
        findViewById(R.id.adviceBackSubmitTv).setOnClickListener(this);
    }

    /**
     * Optional; when it is unset, a valid submission still closes the popup and the entered text
     * goes nowhere.
     */
    private OnAdviceBackSubmitListener adviceBackSubmitListener;

    public void setAdviceBackSubmitListener(OnAdviceBackSubmitListener listener) {
        adviceBackSubmitListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.adviceBackPopCloseImg) {
            dismiss();
        }

        // This is a separate if rather than an else-if, but the two ids differ, so at most one
        // branch runs per click.
        if (v.getId() == R.id.adviceBackSubmitTv) {
            // The account is checked first, so with both fields empty only the account prompt
            // appears.
            if (TextUtils.isEmpty(adviceBackAccountET.getText().toString())) {
                DialogTool.showMyToast(getContext(), "请输入账号");
            } else {
                if (TextUtils.isEmpty(adviceBackMessageET.getText().toString())) {
                    DialogTool.showMyToast(getContext(), "请输入回馈内容");
                } else {
                    if (adviceBackSubmitListener != null) {
                        adviceBackSubmitListener.onConfirm(adviceBackAccountET.getText().toString(),
                                adviceBackMessageET.getText().toString());
                    }
                    dismiss();
                }
            }
        }
    }

    public interface OnAdviceBackSubmitListener {
        void onConfirm(String account, String msg);
    }
}
