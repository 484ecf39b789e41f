/*
 * Shows the shopping cart and lets the user either check items out or delete them, switching
 * between the two modes from the title bar's right text. The cart rows live in one list that the
 * row adapter shares by reference. That adapter is shown through an empty-state wrapper, so each
 * change to the list or to a row's checked flag is followed by a notify through the wrapper. The
 * list is fetched from the server when the screen is set up and again after a delete. A per-row
 * quantity change is sent to the server, and then the footer total and count are recomputed
 * locally. The footer confirm button either opens order confirmation with the checked cart IDs or,
 * in edit mode, asks before deleting them.
 */
package com.app.client.yuanfar.MVC.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.adapter.EmptyAdapter;
import com.app.client.yuanfar.MVC.adapter.ShopCartAdapter;
import com.app.client.yuanfar.MVC.model.shop.ShopCartListModel;
import com.app.client.yuanfar.MVC.popwindow.AppAlertPopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.hjq.gson.factory.GsonFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description    购物车
 */
public class ShoppingCartActivity extends BaseActivity {
    @BindView(R.id.shopCartRv)
    RecyclerView shopCartRv;
    @BindView(R.id.shopCartAllChooseRB)
    CheckBox shopCartAllChooseRB;
    @BindView(R.id.shopCartAllMoneyTv)
    TextView shopCartAllMoneyTv;
    @BindView(R.id.shopCartConfirmTv)
    DesigbableTextView shopCartConfirmTv;
    @BindView(R.id.shopCartPayLabelTv)
    TextView shopCartPayLabelTv;

    /**
     * Cart rows. The row adapter gets this same list instance, so it is cleared and refilled in
     * place rather than replaced.
     */
    private List<ShopCartListModel.ShopCartListInfoModel> dataSource = new ArrayList<>();
    private ShopCartAdapter shopCartAdapter;
    /**
     * Wraps the row adapter to show placeholder text when there are no rows. It is the adapter set
     * on the RecyclerView, so refreshes go through it.
     */
    private EmptyAdapter emptyAdapter;
    /**
     * False is checkout mode, where the footer shows the total and a checkout count. True is
     * delete mode, where the total is hidden and the footer shows a delete count.
     */
    private boolean isEditDelete = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("购物车");
        TextView rightTextView = getRightTextView();
        rightTextView.setText("编辑");
        addRightLayoutClickEvent(new OnRightLayoutEvent() {
            @Override
            public void onClickEvent() {
                // Entering delete mode unchecks every row so nothing is preselected for deletion,
                // and hides the price label and the total.
                if (!isEditDelete) {
                    isEditDelete = true;
                    rightTextView.setText("完成");
                    shopCartConfirmTv.setText("删除(0)");
                    shopCartAllChooseRB.setChecked(false);
                    if (dataSource.size() > 0) {
                        for (ShopCartListModel.ShopCartListInfoModel model : dataSource) {
                            model.setChecked(false);
                        }
                    }
                    shopCartPayLabelTv.setVisibility(View.INVISIBLE);
                    shopCartAllMoneyTv.setVisibility(View.INVISIBLE);
                } else {
                    // Leaving delete mode rechecks every row and recomputes the total. The
                    // checkout count is then set to the full list size, overriding the count
                    // written by calculationTotalMoney.
                    isEditDelete = false;
                    rightTextView.setText("编辑");
                    if (dataSource.size() > 0) {
                        for (int i = 0; i < dataSource.size(); i++) {
                            dataSource.get(i).setChecked(true);
                        }
                        shopCartAllChooseRB.setChecked(true);
                    }
                    calculationTotalMoney();
                    shopCartConfirmTv.setText(String.format("去结算(%d)", dataSource.size()));
                    shopCartPayLabelTv.setVisibility(View.VISIBLE);
                    shopCartAllMoneyTv.setVisibility(View.VISIBLE);
                }
                if (emptyAdapter != null) {
                    emptyAdapter.notifyAdapter();
                }

            }
        });
        shopCartRv.setLayoutManager(new LinearLayoutManager(this));
        shopCartAdapter = new ShopCartAdapter(this, dataSource);
        emptyAdapter = new EmptyAdapter(this, "暂无商品", shopCartAdapter);
        // Type 2 is a local checkbox change and only recomputes the footer. Any other type sends a
        // quantity change for the row's course, -1 for type 0 and +1 otherwise, with a loading
        // dialog shown until the reply arrives.
        shopCartAdapter.setCartClickListener((type, model) -> {
            if (type == 2) {
                calculationTotalMoney();
            } else {
                DialogTool.showLoading(ShoppingCartActivity.this, "");
                RequestWay.shopAddCart(new HashMap<String, String>() {{
                    put("course_id", String.valueOf(model.getCourse_id()));
                    put("num", type == 0 ? "-1" : "1");
                }}, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean result, String data, String message) {
                        DialogTool.dissmissLoading();
                        if (result) {
                            DialogTool.showMyToast(ShoppingCartActivity.this, type == 0 ? "删除成功" : "新增成功");
                            // The list is not reloaded here; the footer is recomputed from the
                            // rows' current quantities.
                            calculationTotalMoney();
                        }
                    }
                }, ShoppingCartActivity.this));
            }
        });

        shopCartRv.setAdapter(emptyAdapter);
        // The CheckBox has already toggled when this runs, so its new state is copied to every
        // row. The count shown is then either the whole list size or 0.
        shopCartAllChooseRB.setOnClickListener(v -> {
            for (int i = 0; i < dataSource.size(); i++) {
                dataSource.get(i).setChecked(shopCartAllChooseRB.isChecked());
            }
            if (emptyAdapter != null) {
                emptyAdapter.notifyAdapter();
            }
            int size = shopCartAllChooseRB.isChecked() ? dataSource.size() : 0;
            if (isEditDelete) {
                shopCartConfirmTv.setText(String.format("删除(%d)", size));
            } else {
                calculationTotalMoney();
                shopCartConfirmTv.setText(String.format("去结算(%d)", size));
            }
        });
        loadCartListData();
    }

    /**
     * @description   用途: 刷新购物车列表
     */
    private void loadCartListData() {
        // Fetches the cart from the server. On failure the current rows and labels are left as
        // they are.
        RequestWay.shopCartList(new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean result, String data, String message) {
                if (result) {
                    ShopCartListModel listModel = GsonFactory.getSingletonGson().fromJson(data, ShopCartListModel.class);
                    // The list is cleared before the null check, so a reply that parses to null
                    // leaves an empty list with zeroed labels.
                    dataSource.clear();
                    if (listModel != null) {
                        dataSource.addAll(listModel.getCarts());
                        // This total is the server's total_money rather than a local sum, and
                        // every row starts checked.
                        shopCartAllMoneyTv.setText(String.format("￥%.2f", listModel.getTotal_money()));
                        shopCartAllChooseRB.setChecked(true);
                        if (isEditDelete) {
                            shopCartConfirmTv.setText(String.format("删除(%d)", dataSource.size()));
                        } else {
                            shopCartConfirmTv.setText(String.format("去结算(%d)", dataSource.size()));
                        }
                        for (int i = 0; i < dataSource.size(); i++) {
                            dataSource.get(i).setChecked(true);
                        }
                    } else {
                        if (isEditDelete) {
                            shopCartConfirmTv.setText("删除(0)");
                        } else {
                            shopCartConfirmTv.setText("去结算(0)");
                        }
                        shopCartAllMoneyTv.setText("￥0.00");
                    }
                    emptyAdapter.notifyAdapter();
                }
            }
        }, this));
    }

    /**
     * @description   用途: 计算选中的订单的金额
     */
    private void calculationTotalMoney() {
        // Sums price × quantity over the checked rows. For example, rows of 12.5 × 2 and 3.0 × 1,
        // both checked, give ￥28.00 with a count of 2.
        double total = 0;
        int chooseCount = 0;
        for (int i = 0; i < dataSource.size(); i++) {
            if (dataSource.get(i).isChecked()) {
                total += dataSource.get(i).getCourse().getPrice() * dataSource.get(i).getNum();
                chooseCount++;
            }
        }
        // The select-all box is checked only when every row is checked. An empty list also checks
        // it, because 0 equals 0.
        shopCartAllChooseRB.setChecked(chooseCount == dataSource.size());
        // In delete mode the hidden total is not updated; only the delete count changes.
        if (!isEditDelete) {
            shopCartAllMoneyTv.setText(String.format("￥%.2f", total));
            shopCartConfirmTv.setText(String.format("去结算(%d)", chooseCount));
        } else {
            shopCartConfirmTv.setText(String.format("删除(%d)", chooseCount));
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_shopping_cart;
    }

    @OnClick(R.id.shopCartConfirmTv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.shopCartConfirmTv) {
            // Collects the cart IDs of the checked rows as a comma-separated string. For example,
            // checked IDs 5 and 9 give "5,9".
            int count = 0;
            StringBuilder cartIdStr = new StringBuilder();
            for (int i = 0; i < dataSource.size(); i++) {
                if (dataSource.get(i).isChecked()) {
                    count++;
                    if (cartIdStr.length() > 0) {
                        cartIdStr.append(",");
                    }
                    cartIdStr.append(String.valueOf(dataSource.get(i).getCart_id()));
                }
            }
            if (isEditDelete) {
                //删除
                if (count == 0) {
                    DialogTool.showMyToast(ShoppingCartActivity.this, "请选择需要删除的书课");
                    return;
                }
                // The delete request is sent only after the user confirms in the popup. On success
                // the list is reloaded from the server; otherwise the server's message is shown.
                AppAlertPopWindow alertPopWindow = new AppAlertPopWindow(ShoppingCartActivity.this, "确定删除？");
                alertPopWindow.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        DialogTool.showLoading(ShoppingCartActivity.this, "");
                        RequestWay.shopCartDelete(cartIdStr.toString(), new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                            @Override
                            public void requestGsonResult(boolean result, String data, String message) {
                                DialogTool.dissmissLoading();
                                if (result) {
                                    DialogTool.showMyToast(ShoppingCartActivity.this, "删除成功");
                                    loadCartListData();
                                } else {
                                    DialogTool.showMyToast(ShoppingCartActivity.this, message);
                                }
                            }
                        }, ShoppingCartActivity.this));
                    }
                });
                alertPopWindow.showPopupWindow();

            } else {
                if (count == 0) {
                    DialogTool.showMyToast(ShoppingCartActivity.this, "请选择需要购买的书课");
                    return;
                }
                // Checkout passes the joined IDs to order confirmation under the "cartIds" extra.
                Intent intent = new Intent(ShoppingCartActivity.this, ShopConfirmOrderActivity.class);
                intent.putExtra("cartIds", cartIdStr.toString());
                startActivity(intent);
            }

        }
    }
}
