/*
 * Lists the order's coupons in a RecyclerView through ChooseVoucherAdapter and reports the user's
 * choice to an optional listener. There are three outcomes: tapping a coupon calls onChooseFinish
 * with that coupon, the no-voucher option calls onChooseNoneUse, and cancel only closes with no
 * callback.
 */
package com.app.client.yuanfar.MVC.popwindow;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.adapter.ChooseVoucherAdapter;
import com.app.client.yuanfar.MVC.model.shop.ShopOrderPayingModel;
import com.app.client.yuanfar.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChooseVoucherPopWindow extends BasePopupWindow implements View.OnClickListener {

    /**
     * Read only when a click happens, so it can be set at any time after construction and before
     * the user taps.
     */
    private OnChooseVoucherPopListener chooseVoucherPopListener;

    public ChooseVoucherPopWindow(Context context, List<ShopOrderPayingModel.ShopOrderPayingCouponsModel> modelList) {
        super(context);
        setContentView(R.layout.pop_choose_voucher);

        findViewById(R.id.chooseVoucherCancelTv).setOnClickListener(this);
        findViewById(R.id.chooseVoucherNoneUseTv).setOnClickListener(this);

        RecyclerView recyclerView = findViewById(R.id.chooseVoucherRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ChooseVoucherAdapter adapter = new ChooseVoucherAdapter(context, modelList);
        // The adapter reports the tapped coupon here; the popup closes first and then passes that
        // same model object to the listener.
        adapter.setChooseVoucherListener(new ChooseVoucherAdapter.OnChooseVoucherListener() {
            @Override
            public void onClickUse(ShopOrderPayingModel.ShopOrderPayingCouponsModel model) {
                dismiss();
                if (chooseVoucherPopListener != null) {
                    chooseVoucherPopListener.onChooseFinish(model);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }


    public void setChooseVoucherPopListener(OnChooseVoucherPopListener listener) {
        this.chooseVoucherPopListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chooseVoucherCancelTv) {
            dismiss();
        } else if (v.getId() == R.id.chooseVoucherNoneUseTv) {
            dismiss();
            if (chooseVoucherPopListener != null) {
                chooseVoucherPopListener.onChooseNoneUse();
            }
        }

    }


    public interface OnChooseVoucherPopListener {
        void onChooseFinish(ShopOrderPayingModel.ShopOrderPayingCouponsModel couponsModel);
        void onChooseNoneUse();
    }
}
