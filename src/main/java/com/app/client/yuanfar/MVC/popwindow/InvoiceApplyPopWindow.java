/*
 * Shows an invoice request form for one order and sends it to the server. The title and email
 * fields must be non-empty, while the tax number is sent as typed, even when it is empty. On
 * success the popup shows a toast, notifies the listener and closes; on failure it stays open with
 * the input kept.
 */
package com.app.client.yuanfar.MVC.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.R;

import java.util.HashMap;

import razerdp.basepopup.BasePopupWindow;

public class InvoiceApplyPopWindow extends BasePopupWindow implements View.OnClickListener {
    private EditText invoiceApplyPopTaitouET;
    private EditText invoiceApplyPopEmailET;
    private EditText invoiceApplyPopShuiHaoET;
    private Context mContext;
    private String mOrderId;
    private RadioButton invoiceSelfCheckBox;
    private RadioButton invoiceCompanyCheckBox;

    /**
     * orderId is sent unchanged as order_id with the request.
     */
    public InvoiceApplyPopWindow(Context context, String orderId) {
        super(context);
        setContentView(R.layout.pop_invoice_apply);
        this.mContext = context;
        this.mOrderId = orderId;
        invoiceApplyPopTaitouET = findViewById(R.id.invoiceApplyPopTaitouET);
        invoiceApplyPopEmailET = findViewById(R.id.invoiceApplyPopEmailET);
        invoiceApplyPopShuiHaoET = findViewById(R.id.invoiceApplyPopShuiHaoET);
        ImageView invoiceApplyPopCloseImg = findViewById(R.id.invoiceApplyPopCloseImg);
        invoiceApplyPopCloseImg.setOnClickListener(this);
        DesigbableTextView invoiceApplyPopSubmitTv = findViewById(R.id.invoiceApplyPopSubmitTv);
        invoiceApplyPopSubmitTv.setOnClickListener(this);
        invoiceSelfCheckBox = findViewById(R.id.invoiceSelfCheckBox);
        invoiceCompanyCheckBox = findViewById(R.id.invoiceCompanyCheckBox);
    }

    /**
     * Called only after a successful request, before the popup is dismissed.
     */
    private OnSubmitCompleteListener submitCompleteListener;

    public void setSubmitCompleteListener(OnSubmitCompleteListener submitCompleteListener) {
        this.submitCompleteListener = submitCompleteListener;
    }

    public interface OnSubmitCompleteListener {
        void onSubmitSuccess();
    }

    @Override
    public void onClick(View v) {
        // Close and submit are checked separately, but a click can match only one of the two ids.
        if (v.getId() == R.id.invoiceApplyPopCloseImg) {
            dismiss();
        }
        if (v.getId() == R.id.invoiceApplyPopSubmitTv) {
            // The checks run in order, so an empty title is reported before an empty email, and
            // each tap shows at most one toast.
            if (TextUtils.isEmpty(invoiceApplyPopTaitouET.getText().toString())) {
                DialogTool.showMyToast(this.getContext(),"请输入发票抬头");
            } else {
                if (TextUtils.isEmpty(invoiceApplyPopEmailET.getText().toString())) {
                    DialogTool.showMyToast(this.getContext(),"请输入邮箱地址");
                } else {
                    // The map is built with an anonymous subclass whose initializer reads the
                    // fields at submit time.
                    RequestWay.applyInvoice(new HashMap<String, String>() {
                        {
                            put("order_id", mOrderId);
                            put("title", invoiceApplyPopTaitouET.getText().toString());
                            put("email", invoiceApplyPopEmailET.getText().toString());
                            put("tax_no", invoiceApplyPopShuiHaoET.getText().toString());
                        }
                    }, new RequestGsonFinishListener() {
                        @Override
                        public void requestGsonResult(boolean success, String msg, String jsonResult) {
                            // The loading dialog is dismissed for both outcomes.
                            DialogTool.dissmissLoading();
                            if (success) {
                                DialogTool.showMyToast(mContext, "申请发票成功,请注意查收邮箱");
                                if (submitCompleteListener != null) {
                                    submitCompleteListener.onSubmitSuccess();
                                }
                                dismiss();
                            }
                        }
                    });
                }
            }
        }
    }
}
