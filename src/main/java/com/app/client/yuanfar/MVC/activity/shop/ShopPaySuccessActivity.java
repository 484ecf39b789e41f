/*
 * Shows the screen after a shop payment. It reads the order id and pay type from the launching
 * Intent, sets a shared singleton flag marking payment done, and requests that order's details.
 * The response fills in the paid amount and a list of recommended books, whose buy action opens
 * the book detail screen by course id. The back button sets a second singleton flag and returns to
 * MainActivity. initData uses the bound view fields, so they must be bound before it runs.
 */
package com.app.client.yuanfar.MVC.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.MySingleton;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.tabbar.MainActivity;
import com.app.client.yuanfar.MVC.adapter.HostBookAdapter;
import com.app.client.yuanfar.MVC.model.shop.ShopPaySuccessModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付成功页面。
 */
public class ShopPaySuccessActivity extends BaseActivity {
    @BindView(R.id.paySuccessRv)
    RecyclerView paySuccessRv;
    @BindView(R.id.paySuccessPayWayTv)
    TextView paySuccessPayWayTv;
    @BindView(R.id.paySuccessMoneyTv)
    TextView paySuccessMoneyTv;

    private HostBookAdapter hostBookAdapter;
    /**
     * Replaced in initData by the Intent extra; getStringExtra gives null when the extra is
     * absent, so in that case the request gets null rather than this empty default.
     */
    private String orderId = "";
    /**
     * The adapter is given this same list, so the list is refilled in place rather than replaced.
     */
    private List<ShopPaySuccessModel.ShopPaySuccessRecommendModel> dataSource = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_shop_pay_success;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("支付成功");
        orderId = getIntent().getStringExtra("orderId");
        int payType = getIntent().getIntExtra("payType", 0);
        // Pay type 0, which is also the default when the extra is missing, selects the first
        // label; every other value selects the second.
        paySuccessPayWayTv.setText(payType == 0 ? "·支付宝支付成功·" : "·微信支付成功·");
        MySingleton.getInstance().Pay_Success = true;//支付完成

        hostBookAdapter = new HostBookAdapter(this, dataSource);
        hostBookAdapter.setHostBookBuyListener(new HostBookAdapter.OnHostBookBuyListener() {
            @Override
            public void onBuyClick(ShopPaySuccessModel.ShopPaySuccessRecommendModel bookModel) {
                Intent intent = new Intent(ShopPaySuccessActivity.this, ShopBookDetailActivity.class);
                intent.putExtra("courseId", bookModel.getCourse_id());
                startActivity(intent);
            }
        });
        paySuccessRv.setLayoutManager(new LinearLayoutManager(this));
        paySuccessRv.setAdapter(hostBookAdapter);

        // Called after the adapter is attached, so the response can notify it.
        loadPaySuccessData();
    }

    private void loadPaySuccessData() {
        DialogTool.showLoading(this, "");
        RequestWay.shopPaySuccess(orderId, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccess, String jsonResult, String message) {
                // Dismissed for both outcomes; on failure the list stays empty and the amount is
                // not set.
                DialogTool.dissmissLoading();
                if (isSuccess) {
                    ShopPaySuccessModel model = new Gson().fromJson(jsonResult, ShopPaySuccessModel.class);
                    // Shows the amount with two decimals, e.g. 12.5 becomes ￥12.50.
                    paySuccessMoneyTv.setText(String.format("￥%.2f", Double.valueOf(model.getOrder().getMoney())));
                    dataSource.clear();
                    dataSource.addAll(model.getRecommend());
                    hostBookAdapter.notifyDataSetChanged();
                }
            }
        }, this));
    }

    @OnClick(R.id.paySuccessBackTv)
    public void onClick(View view) {
        if (view.getId() == R.id.paySuccessBackTv) {
            MySingleton.getInstance().Pay_Success_Switch = true;//支付完成界面的 回到首页
            Intent intent = new Intent(ShopPaySuccessActivity.this, MainActivity.class);
            // If MainActivity is already in the task, CLEAR_TOP finishes every activity above it,
            // this screen included.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
}
