/*
 * Shows a coupon list from one of two sources, chosen by the "type" argument: type 0 calls
 * myVoucher and any other value calls voucherCenter. The list reloads each time the page becomes
 * visible. Both requests refill the shared cardVoucherList, which CardVoucherAdapter reads through
 * an EmptyAdapter wrapper. A button of type 1 claims the coupon and then reloads the list. Any
 * other button closes the activity and posts "0" under "TABHOSTINDEX". Request callbacks are
 * wrapped in OnLoadLifefulResultListener tied to this fragment.
 */
package com.app.client.yuanfar.MVC.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseFragment;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.adapter.CardVoucherAdapter;
import com.app.client.yuanfar.MVC.adapter.EmptyAdapter;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.mine.CardVoucherModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.hjq.gson.factory.GsonFactory;

import java.util.ArrayList;
import java.util.List;

public class CardVoucherFragment extends BaseFragment {

    private int cardType = 0;      // 0是优惠券,1是优惠券中心
    /**
     * The list is cleared and refilled in place so the adapters built over it in initData see new
     * data. It is never reassigned.
     */
    private List<CardVoucherModel> cardVoucherList = new ArrayList<>();
    private CardVoucherAdapter cardVoucherAdapter;
    /**
     * The wrapper stays null until initData. Every refresh goes through it rather than through
     * cardVoucherAdapter.
     */
    private EmptyAdapter emptyAdapter;

    @BindView(R.id.cardVoucherRv)
    RecyclerView cardVoucherRv;

    /**
     * The type is stored in the fragment arguments, so both initData and the loader can read it
     * back later.
     */
    public static CardVoucherFragment getInstance(int cardVoucherType){
        CardVoucherFragment fragment = new CardVoucherFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",cardVoucherType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_card_voucher;
    }

    /**
     * Reloads every time the page becomes visible. This can run before initData, while emptyAdapter
     * is null.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            loadCardVoucherData();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments must exist here, which holds when the fragment comes from getInstance. A
        // missing "type" falls back to 0.
        cardType = getArguments().getInt("type",0);

        cardVoucherAdapter = new CardVoucherAdapter(getContext(),cardVoucherList, cardType);
        cardVoucherAdapter.setBtnClickListener(new CardVoucherAdapter.OnBtnClickListener() {
            @Override
            public void onClick(int type, CardVoucherModel model, int position) {
                // Type 1 claims the coupon by id; any other type takes the "use" path.
                if(type == 1){
                    getVoucher(String.valueOf(model.getCoupon_id()));
                } else {
                    // 使用优惠券
                    getActivity().finish();
                    // The activity is finished first, then the tab-index event is posted.
                    mRxManager.post("TABHOSTINDEX","0");
                }
            }
        });
        cardVoucherRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The RecyclerView gets the wrapper, not the coupon adapter. The wrapper receives the
        // empty-state text and the coupon adapter.
        emptyAdapter = new EmptyAdapter(getContext(),"暂无优惠券", cardVoucherAdapter);
        cardVoucherRv.setAdapter(emptyAdapter);
    }

    private void loadCardVoucherData() {
        if (getArguments() != null){
            // The type is read again from arguments because this method can run from
            // setUserVisibleHint before initData has set cardType.
            cardType = getArguments().getInt("type",0);
        }
        if (cardType == 0){
            RequestWay.myVoucher(new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                @Override
                public void requestGsonResult(boolean success, String json, String msg) {
                    if (success){
                        PropertyModel model = GsonFactory.getSingletonGson().fromJson(json, PropertyModel.class);
                        // The list is cleared only on success, so a failed request leaves the
                        // previous coupons shown. A null coupons field leaves the list empty.
                        cardVoucherList.clear();
                        if (model.coupons != null){
                            cardVoucherList.addAll(model.coupons);
                        }
                        // This check is needed because the visibility callback can deliver a
                        // result before initData creates the wrapper.
                        if (emptyAdapter != null){
                            emptyAdapter.notifyAdapter();
                        }
                    }
                }
            },CardVoucherFragment.this));
        } else {
            RequestWay.voucherCenter(new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                @Override
                public void requestGsonResult(boolean success, String json, String msg) {
                    if (success){
                        // This branch parses and refreshes exactly as the myVoucher branch does;
                        // only the request differs.
                        PropertyModel model = GsonFactory.getSingletonGson().fromJson(json, PropertyModel.class);
                        cardVoucherList.clear();
                        if (model.coupons != null){
                            cardVoucherList.addAll(model.coupons);
                        }
                        if (emptyAdapter != null){
                            emptyAdapter.notifyAdapter();
                        }
                    }
                }
            },CardVoucherFragment.this));
        }
    }

    private void getVoucher(String couponId) {
        // The loading dialog is dismissed first in the callback, so it closes on both success and
        // failure.
        DialogTool.showLoading(getActivity(),"领取中...");
        RequestWay.getVoucher(couponId,new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean success, String json, String msg) {
                DialogTool.dissmissLoading();
                if (success){
                    DialogTool.showMyToast(getContext(),"领取成功");
                    // After a successful claim the whole list reloads so the coupon's new state
                    // comes from the server. A failure shows the server message instead.
                    loadCardVoucherData();
                } else {
                    DialogTool.showMyToast(getContext(),msg);
                }
            }
        },CardVoucherFragment.this));
    }
}
