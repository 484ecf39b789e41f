/*
 * Shows the shop's category list and a cart-count badge. initData wires the adapter to the shared
 * dataSource list, subscribes to the "SCABJUMPSTUDY" scan-result event and fetches the categories
 * once. onResume refetches the cart count every time the screen comes to the front. A category
 * response is turned into two extra entries (hot and new) followed by the server's majors, and the
 * adapter is then told to redraw. The scan button writes this class's simple name into MySingleton
 * before opening the scanner, and the event handler acts only when that name still matches.
 */
package com.app.client.yuanfar.MVC.activity.shop;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.ActivityUtil;
import com.app.client.yuanfar.General.utils.MySingleton;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.bookcourse.QrCodeScanActivity;
import com.app.client.yuanfar.MVC.adapter.ShopAllTypeAdapter;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.shop.ShopHomeModel;
import com.app.client.yuanfar.MVC.model.shop.ShopMajorsModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.kproduce.roundcorners.RoundTextView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopAllTypeActivity extends BaseActivity {

    @BindView(R.id.shopAllTypeRv)
    RecyclerView shopAllTypeRv;
    @BindView(R.id.shopAllTypeCartCountTv)
    RoundTextView shopAllTypeCartCountTv;

    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place;
     * assigning a new list here would leave the adapter drawing the old one.
     */
    private List<ShopMajorsModel> dataSource = new ArrayList<>();
    private ShopAllTypeAdapter allTypeAdapter;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_shop_all_type;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        hideActionBar();
        // May be null if the caller sent no "type" extra; it is passed to the request unchanged.
        final String type = getIntent().getStringExtra("type");
        allTypeAdapter = new ShopAllTypeAdapter(this, dataSource);

        shopAllTypeRv.setLayoutManager(new LinearLayoutManager(this));
        shopAllTypeRv.setAdapter(allTypeAdapter);

        // Captured once so the event callback can compare it with the name that the scan button
        // stored in MySingleton.
        final String clsName = this.getClass().getSimpleName();
        mRxManager.on("SCABJUMPSTUDY", new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> map) throws Throwable {
                // The event reaches every subscriber, but only proceeds when the stored name
                // equals this class's simple name, which the scan case in onClick sets before
                // launching the scanner.
                if (MySingleton.getInstance().Show_Scan_Result_Activity.equals(clsName)) {
                    ActivityUtil.qrScanResultDel(ShopAllTypeActivity.this,
                            map.get("ID"), map.get("Str"));
                }
            }
        });

        // Categories are loaded once per creation, while the cart count is loaded in onResume so
        // it also refreshes after returning from the cart screen.
        loadAllTypeData(type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first display, since onResume follows initData during startup.
        loadCartListData();
    }

    /**
     * 获取商城的分类标签
     */
    private void loadAllTypeData(String type) {
        // When isOK is false the callback does nothing, so the list keeps whatever it showed
        // before.
        RequestWay.shopHotNewList(type, new OnLoadLifefulResultListener(
                new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isOK, String model_Str, String msg) {
                        if (isOK) {
                            ShopHomeModel homeModel = new Gson().fromJson(model_Str, ShopHomeModel.class);
                            // Cleared before the null checks, so a successful response that parses
                            // to null or lacks both blocks leaves an empty list.
                            dataSource.clear();
                            // Builds two rows from the hot_new block, hot first and then new, both
                            // marked hot-new with major_id 0. Example: a response with hot_new and
                            // three majors yields five rows: hot, new, then the three majors in
                            // response order.
                            if (homeModel != null && homeModel.getHot_new() != null) {
                                // 热销排行
                                ShopMajorsModel hot = new ShopMajorsModel();
                                hot.setId(homeModel.getHot_new().getHot().getId());
                                hot.setTitle(homeModel.getHot_new().getHot().getTitle());
                                hot.setTypeStr(homeModel.getHot_new().getHot().getType());
                                hot.setHotNew(true);
                                hot.setMajor_id(0);
                                dataSource.add(hot);
                                // 新品上市
                                ShopMajorsModel newGoods = new ShopMajorsModel();
                                newGoods.setId(homeModel.getHot_new().getNewGood().getId());
                                newGoods.setTitle(homeModel.getHot_new().getNewGood().getTitle());
                                newGoods.setTypeStr(homeModel.getHot_new().getNewGood().getType());
                                newGoods.setHotNew(true);
                                newGoods.setMajor_id(0);
                                dataSource.add(newGoods);
                            }
                            // Majors are appended after the two hot-new rows, in the order the
                            // server sent them.
                            if (homeModel != null && homeModel.getMajors() != null) {
                                dataSource.addAll(homeModel.getMajors());
                            }
                            if (allTypeAdapter != null) {
                                allTypeAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }, this));
    }

    /**
     * 获取购物车数量
     */
    private void loadCartListData() {
        RequestWay.shopCartCount(new OnLoadLifefulResultListener(
                new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isOK, String model_Str, String msg) {
                        if (isOK) {
                            // A null result hides the badge, while a failed request (isOK false)
                            // leaves the badge as it was.
                            PropertyModel propertyModel = GsonFactory.getSingletonGson().fromJson(model_Str, PropertyModel.class);
                            if (propertyModel != null) {
                                // 购物车
                                shopAllTypeCartCountTv.setVisibility(propertyModel.cart_count > 0 ? View.VISIBLE : View.INVISIBLE);
                                shopAllTypeCartCountTv.setText(String.valueOf(propertyModel.cart_count));
                            } else {
                                shopAllTypeCartCountTv.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }, this));
    }

    @OnClick({R.id.shopAllTypeCartLayout, R.id.shopAllTypeBackLayout, R.id.shopAllTypeScanLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopAllTypeCartLayout: // 购物车
                jumpViewAction(this, ShoppingCartActivity.class);
                break;
            // Closes this screen and returns to the previous one.
            case R.id.shopAllTypeBackLayout:
                finish();
                break;
            case R.id.shopAllTypeScanLayout: // 扫一扫
                // Must be set before the scanner opens so the SCABJUMPSTUDY handler in initData
                // recognises this screen as the one that asked for the scan.
                MySingleton.getInstance().Show_Scan_Result_Activity = this.getClass().getSimpleName();
                jumpViewAction(ShopAllTypeActivity.this, QrCodeScanActivity.class);
                break;
        }
    }

}
