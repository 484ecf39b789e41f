/*
 * Shows the order confirmation screen for the cart items whose IDs arrive in the "cartIds" intent
 * extra. initData wires the list adapter and starts the first load. loadConformOderData fetches
 * the order, fills the address, total and list, and keeps the parsed result in confirmOrderModel.
 * The quantity callback, the address-picker result and the submit handler all read or change that
 * model. Submitting needs a loaded model with an address; it opens the payment screen with the
 * returned order ID and closes this one.
 */
package com.app.client.yuanfar.MVC.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.MySingleton;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.mine.AddressListActivity;
import com.app.client.yuanfar.MVC.adapter.ShopConfirmOrderAdapter;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.mine.AddressListModel;
import com.app.client.yuanfar.MVC.model.shop.ShopConfirmOrderModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//确认订单
public class ShopConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.shopConfirmOrderRv)
    RecyclerView shopConfirmOrderRv;//课程列表
    //地址
    @BindView(R.id.orderPublicAddressNameTv)
    TextView orderPublicAddressNameTv;
    @BindView(R.id.orderPublicAddressPhoneTv)
    TextView orderPublicAddressPhoneTv;
    @BindView(R.id.orderPublicAddressDetailTv)
    TextView orderPublicAddressDetailTv;
    @BindView(R.id.shopConfirmOrderRemarkET)
    EditText shopConfirmOrderRemarkET;//留言
    @BindView(R.id.shopConfirmOrderPriceTv)
    TextView shopConfirmOrderPriceTv;//课程总价

    /**
     * Passed unchanged to both the load and the submit requests. initData overwrites it with the
     * intent extra, so it is null when the extra is missing.
     */
    private String cartIds = "";//购物车课程IDs
    /**
     * The adapter is built on this same list object, so each load clears and refills it in place
     * rather than replacing it.
     */
    private List<ShopConfirmOrderModel.ShopConfirmOrderCartsModel> dataSource = new ArrayList<>();
    private ShopConfirmOrderAdapter confirmOrderAdapter;
    /**
     * Stays null until the first successful load. The quantity callback and the submit handler use
     * it as the current order state, and the address result updates it.
     */
    private ShopConfirmOrderModel confirmOrderModel;//确认订单数据

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("确认订单");//设置标题
        cartIds = getIntent().getStringExtra("cartIds");//获取传过来的购物车课程IDs
        //课程列表展示
        shopConfirmOrderRv.setLayoutManager(new LinearLayoutManager(this));
        confirmOrderAdapter = new ShopConfirmOrderAdapter(this, dataSource);
        // The adapter reports type 0 for one fewer of the given course and any other value for one
        // more.
        confirmOrderAdapter.setNumberChangeListener(new ShopConfirmOrderAdapter.OnNumberChangeListener() {
            @Override
            public void onClick(int type, ShopConfirmOrderModel.ShopConfirmOrderCartsModel model) {
                //添加或者减少购物车内的课程
                DialogTool.showLoading(ShopConfirmOrderActivity.this, "");
                RequestWay.shopAddCart(new HashMap<String, String>() {{
                    put("course_id", String.valueOf(model.getCourse_id()));//课程ID
                    put("num", type == 0 ? "-1" : "1");//type为0时减少一个，否则添加一个
                }}, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean status, String data, String msg) {
                        DialogTool.dissmissLoading();
                        // The total is changed only after the server accepts the change, so a
                        // failed request leaves the shown price as it was.
                        if (status) {
                            DialogTool.showMyToast(ShopConfirmOrderActivity.this, type == 0 ? "删除成功" : "新增成功");
                            //全部商品价格重新计算
                            if (type == 0) {
                                // The total is adjusted locally by one unit price instead of being
                                // reloaded. For example, 100.00 with a 30.00 course becomes 70.00
                                // on a decrease or 130.00 on an increase. This step reads
                                // confirmOrderModel, which is set only by a successful load.
                                confirmOrderModel.setTotal_money(confirmOrderModel.getTotal_money() - model.getCourse().getPrice());
                            } else {
                                confirmOrderModel.setTotal_money(confirmOrderModel.getTotal_money() + model.getCourse().getPrice());
                            }
                            // Uses the same two-decimal format as the load, so 129.5 is shown as
                            // ￥129.50.
                            shopConfirmOrderPriceTv.setText(String.format("￥%.2f", confirmOrderModel.getTotal_money()));
                        } else {
                            DialogTool.showMyToast(ShopConfirmOrderActivity.this, msg);
                        }
                    }
                }, ShopConfirmOrderActivity.this));
            }
        });
        shopConfirmOrderRv.setAdapter(confirmOrderAdapter);
        //加载确认订单内容
        loadConformOderData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shared flag is cleared before the reload starts, so each time it is set causes
        // exactly one reload on the next resume.
        if (MySingleton.getInstance().Confirm_Order_Refresh) {
            MySingleton.getInstance().Confirm_Order_Refresh = false;
            loadConformOderData();
        }
    }

    /**
     * 加载确认订单内容
     */
    private void loadConformOderData() {
        DialogTool.showLoading(this, "");
        RequestWay.shopConformOrder(cartIds, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean status, String data, String msg) {
                DialogTool.dissmissLoading();
                // On failure only the message is shown and nothing else on screen is updated.
                if (status) {
                    // Replaces the whole model, so an address picked earlier is overwritten by the
                    // address in the response.
                    confirmOrderModel = GsonFactory.getSingletonGson().fromJson(data, ShopConfirmOrderModel.class);
                    //没有收货地址时显示暂无地址，否则填写上
                    if (confirmOrderModel.getAddress() != null) {
                        // With an address, all three views are filled. Without one, only the
                        // detail view gets the placeholder, and the name and phone views keep
                        // their previous text.
                        orderPublicAddressNameTv.setText(confirmOrderModel.getAddress().getName());
                        orderPublicAddressPhoneTv.setText(confirmOrderModel.getAddress().getMobile());
                        // The address and its detail are joined with no separator between them.
                        orderPublicAddressDetailTv.setText(confirmOrderModel.getAddress().getAddress() + confirmOrderModel.getAddress().getAddress_detail());
                    } else {
                        orderPublicAddressDetailTv.setText("暂无地址");
                    }
                    //显示总价格
                    shopConfirmOrderPriceTv.setText(String.format("￥%.2f", confirmOrderModel.getTotal_money()));
                    //数据处理
                    dataSource.clear();
                    // The rows come only from the response's carts. Local quantity changes in
                    // between do not touch this list.
                    dataSource.addAll(confirmOrderModel.getCarts());
                    confirmOrderAdapter.notifyDataSetChanged();
                } else {
                    DialogTool.showMyToast(ShopConfirmOrderActivity.this, msg);
                }
            }
        }, this));
    }

    @OnClick({R.id.orderPublicAddressLayout, R.id.shopConfirmOrderSubmitTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.orderPublicAddressLayout:
                Intent intent = new Intent(ShopConfirmOrderActivity.this, AddressListActivity.class);
                intent.putExtra("isChoose", true);
                // Request code 1000 is matched in onActivityResult together with result code 1001
                // from the address list.
                startActivityForResult(intent, 1000);
                break;
            case R.id.shopConfirmOrderSubmitTv:
                //提交订单
                if (confirmOrderModel == null) {
                    // Tapping submit before any load has succeeded starts the load again instead
                    // of submitting, so the user has to tap once more.
                    loadConformOderData();
                    return;
                }
                // The address may come from the loaded order or from one picked in the address
                // list.
                if (confirmOrderModel.getAddress() == null) {
                    DialogTool.showMyToast(ShopConfirmOrderActivity.this, "请选择收货地址");
                    return;
                }
                DialogTool.showLoading(this, "");
                // Sends the cart IDs, the chosen address ID and the remark. The remark may be
                // empty text.
                RequestWay.shopSubmitOrder(
                        cartIds,
                        String.valueOf(confirmOrderModel.getAddress().getAddress_id()),//用户收货地址ID
                        shopConfirmOrderRemarkET.getText().toString(), //留言
                        new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                            @Override
                            public void requestGsonResult(boolean status, String data, String msg) {
                                DialogTool.dissmissLoading();
                                if (status) {
                                    // Only order_id is read from the response, and it is passed on
                                    // as a string extra.
                                    PropertyModel propertyModel = new Gson().fromJson(data, PropertyModel.class);
                                    Intent intent = new Intent(ShopConfirmOrderActivity.this, ShopPayingActivity.class);
                                    intent.putExtra("orderId", String.valueOf(propertyModel.order_id));
                                    startActivity(intent);
                                    // Finishing removes this screen from the back stack, so going
                                    // back from the payment screen does not return here.
                                    finish();
                                } else {
                                    DialogTool.showMyToast(ShopConfirmOrderActivity.this, msg);
                                }
                            }
                        }, this));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result pair is handled. Any other result, including a cancelled
        // pick, leaves the screen unchanged.
        if (requestCode == 1000 && resultCode == 1001) {
            AddressListModel model = (AddressListModel) data.getSerializableExtra("addressInfo");
            if (model != null) {
                orderPublicAddressNameTv.setText(model.getName());
                orderPublicAddressPhoneTv.setText(model.getMobile());
                orderPublicAddressDetailTv.setText(model.getAddress() + model.getAddress_detail());
                //给confirmOrderModel重新赋值
                ShopConfirmOrderModel.ShopConfirmOrderAddressModel addressModel = new ShopConfirmOrderModel.ShopConfirmOrderAddressModel();
                addressModel.setAddress(model.getAddress());
                addressModel.setMobile(model.getMobile());
                addressModel.setAddress_id(model.getAddress_id());
                addressModel.setAddress_detail(model.getAddress_detail());
                addressModel.setName(model.getName());
                // When no order has loaded yet, only the views change, and the next successful
                // load sets the address from the response.
                if (confirmOrderModel != null) {
                    confirmOrderModel.setAddress(addressModel);
                }
            }
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_shop_confirm_order;
    }
}
