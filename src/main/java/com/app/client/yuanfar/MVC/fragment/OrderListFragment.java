/*
 * Shows a paged list of the user's orders, filtered by a type string taken from the fragment
 * arguments, and sends each order's buttons to payment, detail, review or a server action.
 * initData sets up the adapter, the click handlers and the pull-to-refresh and load-more
 * listeners. onResume and onRefresh reset page to 1 and then call loadOrderListData, while
 * onLoadMore calls it with the current page. page and orderList are shared state: each successful
 * non-empty response appends to orderList and advances page, and a page-1 response clears the list
 * first. Delete and confirm-receipt ask in an AppAlertPopWindow first, then call the server and
 * use autoRefresh so the list reloads from page 1.
 */
package com.app.client.yuanfar.MVC.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseFragment;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.mine.order.OrderDetailActivity;
import com.app.client.yuanfar.MVC.activity.mine.order.OrderDetailDiscussActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShopPayingActivity;
import com.app.client.yuanfar.MVC.adapter.OrderListAdapter;
import com.app.client.yuanfar.MVC.model.mine.OrderListModel;
import com.app.client.yuanfar.MVC.popwindow.AppAlertPopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.hjq.gson.factory.GsonFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment {


    @BindView(R.id.orderListRV)
    RecyclerView orderListRV;

    @BindView(R.id.orderRefreshLayout)
    SmartRefreshLayout orderRefreshLayout;

    @BindView(R.id.orderNoneDataLayout)
    LinearLayout orderNoneDataLayout;

    private OrderListAdapter orderListAdapter;
    /**
     * Sent as the type parameter of every list request; it stays empty until initData reads it
     * from the arguments.
     */
    private String orderType = "";
    /**
     * Backing list handed to OrderListAdapter by reference, so it is only changed in place and the
     * adapter is then notified.
     */
    private List<OrderListModel.OrderListOrdersModel> orderList = new ArrayList<>();
    /**
     * Next page to request, counted from 1; it advances only after a response that contains
     * orders, so a failed or empty load retries the same page.
     */
    private int page = 1;

    /**
     * Stores orderType under the "type" argument key, which initData reads back; keeping it in the
     * arguments lets the value survive fragment re-creation.
     */
    public static OrderListFragment getInstance(String orderType) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", orderType);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The "" default covers a missing key, but getArguments() itself must be non-null, so the
        // fragment has to be created through getInstance.
        orderType = getArguments().getString("type", "");
        orderListRV.setLayoutManager(new LinearLayoutManager(getContext()));
        orderListAdapter = new OrderListAdapter(getContext(), orderList);
        orderListRV.setAdapter(orderListAdapter);
        orderListAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                Intent orderDetailIntent = new Intent(getContext(), OrderDetailActivity.class);
                // Each group maps to one order, so groupPosition indexes orderList directly; which
                // child inside the group was tapped does not change the order that opens.
                orderDetailIntent.putExtra("orderId", String.valueOf(orderList.get(groupPosition).getOrder_id()));
                startActivity(orderDetailIntent);
            }
        });
        orderListAdapter.setOrderListClickListener(new OrderListAdapter.OnOrderListClickListener() {
            @Override
            public void onClick(int buttonIndex, OrderListModel.OrderListOrdersModel orderModel) {

                // Button 0 is the primary button: status 0 opens payment, status 2 opens the
                // detail screen, and other statuses do nothing. Any other index is handled by
                // status below; for example, button 1 on a status-1 order sends a reminder
                // request.
                if (buttonIndex == 0) {
                    //进入详情或去付款按钮
                    if (orderModel.getStatus() == 0) {
                        //待付款
                        Intent payIntent = new Intent(getContext(), ShopPayingActivity.class);
                        payIntent.putExtra("orderId", String.valueOf(orderModel.getOrder_id()));
                        startActivity(payIntent);
                    } else if (orderModel.getStatus() == 2) {
                        //待收货
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("orderId", String.valueOf(orderModel.getOrder_id()));
                        startActivity(intent);
                    }
                } else {
                    //删除、提醒发货、确认收货、评价等按钮
                    if (orderModel.getStatus() == 0) {
                        deleteOrderAction(String.valueOf(orderModel.getOrder_id()));
                    } else if (orderModel.getStatus() == 1) {
                        remindSendGoods(String.valueOf(orderModel.getOrder_id()));
                    } else if (orderModel.getStatus() == 2) {
                        confirmReceviced(String.valueOf(orderModel.getOrder_id()));
                    } else if (orderModel.getStatus() == 3) {
                        Intent discussIntent = new Intent(getContext(), OrderDetailDiscussActivity.class);
                        discussIntent.putExtra("orderId", String.valueOf(orderModel.getOrder_id()));
                        discussIntent.putExtra("isScoreOrder", false);//是否是积分订单
                        startActivity(discussIntent);
                    } else if (orderModel.getStatus() == 4) {
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("orderId", String.valueOf(orderModel.getOrder_id()));
                        startActivity(intent);
                    }
                }
            }
        });
        orderRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                page = 1;
                // Clears the no-more-data state left by an earlier empty page, so load-more works
                // again after the reset.
                refreshLayout.resetNoMoreData();
                loadOrderListData();
            }

            // Requests whatever page now holds, which the last successful non-empty response has
            // already advanced.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                loadOrderListData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes, for example on return from payment
        // or detail, so status changes made there appear in the list.
        page = 1;
        orderRefreshLayout.resetNoMoreData();
        loadOrderListData();
    }

    private void loadOrderListData() {
        // Captures the page this request is for, so the callback can compare it with page when the
        // response arrives.
        final int requestPage = page;
        RequestWay.myOrderList(String.valueOf(orderType), String.valueOf(page), new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isTrue, String gsonString, String message) {
                // Views are set to null when bindings are cleared, so each view use in the
                // callback is null-checked; both spinners stop whether or not the request
                // succeeded.
                if (orderRefreshLayout != null) {
                    orderRefreshLayout.finishRefresh();
                    orderRefreshLayout.finishLoadMore();
                }
                // A response for a page other than the one now expected is stale and is dropped.
                if (isTrue && requestPage == page) {
                    OrderListModel orderListModel = GsonFactory.getSingletonGson().fromJson(gsonString, OrderListModel.class);
                    // Page 1 replaces the list and later pages append. Example: after pages 1 and
                    // 2 arrive with 10 orders each, orderList holds 20 and page is 3; a
                    // pull-to-refresh clears the list when the new page 1 returns.
                    if (page == 1) {
                        orderList.clear();
                    }
                    // An empty page leaves page unchanged and marks the layout as having no more
                    // data, which blocks further load-more until a refresh resets it.
                    if (orderListModel.getOrders().size() > 0) {
                        page++;
                        orderList.addAll(orderListModel.getOrders());
                    } else {
                        //没有数据了
                        if (orderRefreshLayout != null) {
                            orderRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    if (orderNoneDataLayout != null) {
                        // The empty-state view shows only when no orders are held at all, such as
                        // a fresh page 1 that returned zero orders.
                        orderNoneDataLayout.setVisibility(orderList.size() == 0 ? View.VISIBLE : View.GONE);
                    }
                    if (orderListAdapter != null) {
                        orderListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, this));
    }

    //删除
    private void deleteOrderAction(String order_id) {
        // Nothing is sent until the user confirms in the popup.
        final AppAlertPopWindow alertPopWindow = new AppAlertPopWindow(getContext(), "确定删除该订单？");
        alertPopWindow.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                DialogTool.showLoading(getActivity(), "");
                RequestWay.deleteOrder(order_id, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isTrue, String gsonString, String message) {
                        DialogTool.dissmissLoading();
                        if (isTrue) {
                            DialogTool.showMyToast(getContext(), "删除成功");
                            if (orderRefreshLayout != null) {
                                // autoRefresh runs the onRefresh listener set in initData, which
                                // resets page to 1 and reloads, so the deleted order drops out of
                                // the list.
                                orderRefreshLayout.autoRefresh();
                            }
                        } else {
                            DialogTool.showMyToast(getContext(), message);
                        }
                    }
                }, OrderListFragment.this));
            }
        });
        alertPopWindow.showPopupWindow();
    }

    //确认收货
    private void confirmReceviced(final String order_id) {
        final AppAlertPopWindow alertPopWindow = new AppAlertPopWindow(getContext(), "确定已收到该订单商品？");
        alertPopWindow.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                DialogTool.showLoading(getActivity(), "");
                RequestWay.orderConfirmReceviced(order_id, "1", new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isTrue, String gsonString, String message) {
                        DialogTool.dissmissLoading();
                        if (isTrue) {
                            DialogTool.showMyToast(getContext(), "确认收货成功");
                            if (orderRefreshLayout != null) {
                                orderRefreshLayout.autoRefresh();
                            }
                            // After a successful confirmation the detail screen for the same order
                            // opens, while the list refresh runs behind it.
                            Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                            intent.putExtra("orderId", order_id);
                            startActivity(intent);
                        } else {
                            DialogTool.showMyToast(getContext(), message);
                        }
                    }
                }, OrderListFragment.this));
            }
        });
        alertPopWindow.showPopupWindow();
    }

    //提醒发货
    private void remindSendGoods(String order_id) {
        // There is no confirmation popup here, unlike delete and confirm-receipt; the loading
        // dialog is closed in the callback on success and failure alike, and the list is not
        // reloaded.
        DialogTool.showLoading(getActivity(), "");
        RequestWay.orderRemindSend(order_id, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isTrue, String gsonString, String message) {
                DialogTool.dissmissLoading();
                if (isTrue) {
                    DialogTool.showMyToast(getContext(), "已提醒");
                } else {
                    DialogTool.showMyToast(getContext(), message);
                }
            }
        }, this));
    }

}
