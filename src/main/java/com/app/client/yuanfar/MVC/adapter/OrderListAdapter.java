/*
 * Renders a list of orders as grouped rows. Each order is one group: a header with its order
 * number and creation time, one child row per entry in its info list, and a footer with the total
 * and up to two action buttons. The grouped-adapter base class sizes the list from getGroupCount
 * and getChildrenCount, then calls the matching bind method for each header, child or footer
 * position. All of these read the same list the caller passed in. Footer taps go to an optional
 * listener with a type code and the order; a tap on a status-1 order also marks it reminded and
 * redraws the list.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.client.yuanfar.MVC.model.mine.OrderListModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.kproduce.roundcorners.RoundTextView;

import java.util.List;

public class OrderListAdapter extends GroupedRecyclerViewAdapter {

    private Context mContext;
    /**
     * Only the caller's list reference is stored, not a copy, so a change the caller makes to it
     * shows up on the next bind.
     */
    private List<OrderListModel.OrderListOrdersModel> listModels;
    /**
     * May stay null; every footer click checks it before calling.
     */
    private OnOrderListClickListener orderListClickListener;

    public OrderListAdapter(Context context, List<OrderListModel.OrderListOrdersModel> list) {
        super(context);
        this.mContext = context;
        this.listModels = list;
    }

    public void setOrderListClickListener(OnOrderListClickListener orderListClickListener) {
        this.orderListClickListener = orderListClickListener;
    }

    /**
     * 返回分组的数量
     * total number of groups
     */
    @Override
    public int getGroupCount() {
        return listModels.size();
    }

    /**
     * 返回指定分组的子项数量
     * the number of children in the group
     *
     * @param groupPosition 分组的位置
     * @return 子项数量，无子项时返回0
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // An order whose info list is null counts as zero children, so its group shows only a
        // header and a footer and the child binder is never asked for it.
        if (listModels.get(groupPosition).getInfo() == null) {
            return 0;
        }
        return listModels.get(groupPosition).getInfo().size();
    }

    /**
     * 是否有头部
     * Whether the group has a header
     *
     * @param groupPosition 分组的位置
     * @return 有头部返回true，没有返回false
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header, so each order always shows its number and time even when it
        // has no items.
        return true;
    }

    /**
     * 是否有底部
     * Whether the group has a footer
     *
     * @param groupPosition 分组的位置
     * @return 有底部返回true，没有返回false
     */
    @Override
    public boolean hasFooter(int groupPosition) {
        // Every group gets a footer, because the total and the action buttons live there.
        return true;
    }

    /**
     * 获取头部的布局文件
     * Get the header's layout resource.
     *
     * @param viewType 头部的viewType
     * @return 返回头部的布局文件id
     */
    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_mine_order_header;
    }

    /**
     * 获取尾部的布局文件
     * Get the footer's layout resource.
     *
     * @param viewType 尾部的viewType
     * @return 返回尾部的布局文件id
     */
    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_mine_order_footer;
    }

    /**
     * 获取子项的布局文件
     * Get the child's layout resource.
     *
     * @param viewType 子项的viewType
     * @return 返回子项的布局文件id
     */
    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_order_list;
    }

    /**
     * 绑定头部的数据
     * Bind the data to the header view
     *
     * @param holder        ViewHolder
     * @param groupPosition 分组的位置
     */
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        TextView orderNumTv = (TextView) holder.get(R.id.orderNumTV);
        TextView orderTimeTv = (TextView) holder.get(R.id.orderTimeTV);
        // For example, out_trade_no "A123" is shown as "订单号:A123".
        orderNumTv.setText(String.format("订单号:%s", listModels.get(groupPosition).getOut_trade_no()));
        orderTimeTv.setText(listModels.get(groupPosition).getCreate_time());
    }

    /**
     * 绑定子项的数据
     * Bind the data to the child view
     *
     * @param holder        ViewHolder
     * @param groupPosition 分组的位置
     * @param childPosition 子项的位置
     */
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, int childPosition) {
        ImageView logoImg = (ImageView) holder.get(R.id.pCourseLogoImg);
        TextView countTv = (TextView) holder.get(R.id.pCourseCountTV);
        TextView nameTv = (TextView) holder.get(R.id.pCourseNameTV);
        TextView contentTv= (TextView) holder.get(R.id.pCourseContentTV);
        contentTv.setMaxLines(2);
        TextView priceTv = (TextView) holder.get(R.id.pCoursePriceTV);

        // This relies on getInfo being non-null, which holds here because getChildrenCount gives
        // zero children when it is null.
        OrderListModel.OrderListInfoModel infoModel = listModels.get(groupPosition).getInfo().get(childPosition);
        Glide.with(mContext).load(infoModel.getCourse().getPhoto()).into(logoImg);
        // A quantity of 3 is shown as "x3".
        countTv.setText(String.format("x%d", infoModel.getNum()));
        nameTv.setText(infoModel.getCourse().getTitle());
        contentTv.setText(infoModel.getCourse().getIntro());
        // Uses the fullwidth currency sign U+FFE5 with two decimals; a price of 12.5 is shown as
        // "￥12.50".
        priceTv.setText(String.format("\uffe5%.2f", infoModel.getCourse().getPrice()));
    }

    /**
     * 绑定尾部的数据
     * Bind the data to the footer view
     *
     * @param holder        ViewHolder
     * @param groupPosition 分组的位置
     */
    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, final int groupPosition) {
        RoundTextView footerOneTv = (RoundTextView) holder.get(R.id.orderFooterOneTv);
        RoundTextView footerTwoTv = (RoundTextView) holder.get(R.id.orderFooterTwoTv);
        TextView footerTtotalMoneyTv = (TextView) holder.get(R.id.orderFooterTotalMoneyTv);

        footerTtotalMoneyTv.setText(String.format("\uffe5%.2f", listModels.get(groupPosition).getMoney()));

        // The status picks the footer setup. Status 0 shows both buttons (pay and delete order).
        // Statuses 1 to 4 hide the first button and give the second a fixed label. Any other value
        // shows the order's own status_str in gray text.
        int status = listModels.get(groupPosition).getStatus();

        // recycled footers may still be disabled from a reminded order
        footerTwoTv.setEnabled(true);

        if (status == 0) {
            footerOneTv.setVisibility(View.VISIBLE);
            footerTwoTv.setVisibility(View.VISIBLE);

            footerOneTv.setText("去付款");
            footerTwoTv.setTextColor(Color.parseColor("#FFFFFF"));
            footerTwoTv.setBackgroundColor(Color.parseColor("#9a9a9a"));
            footerTwoTv.setText("删除订单");
        } else if (status == 1) {
            footerOneTv.setVisibility(View.GONE);
            footerTwoTv.setVisibility(View.VISIBLE);

            footerOneTv.setText("");
            footerTwoTv.setTextColor(Color.parseColor("#FFFFFF"));
            // A reminded order gets a gray, disabled second button; otherwise it is red and
            // clickable. The flag is set by the click handler below.
            footerTwoTv.setBackgroundColor(listModels.get(groupPosition).isReminderSuccess() ? Color.GRAY : Color.parseColor("#FF4D4D"));
            footerTwoTv.setEnabled(!listModels.get(groupPosition).isReminderSuccess());
            footerTwoTv.setText("提醒发货");
        } else if (status == 2) {
            footerOneTv.setVisibility(View.GONE);
            footerTwoTv.setVisibility(View.VISIBLE);

            footerOneTv.setText("查看物流");
            footerTwoTv.setTextColor(Color.parseColor("#FFFFFF"));
            footerTwoTv.setBackgroundColor(Color.parseColor("#FF4D4D"));
            footerTwoTv.setText("确认收货");
        } else if (status == 3) {
            footerOneTv.setVisibility(View.GONE);
            footerTwoTv.setVisibility(View.VISIBLE);

            footerOneTv.setText("");
            footerTwoTv.setTextColor(Color.parseColor("#FFFFFF"));
            footerTwoTv.setBackgroundColor(Color.parseColor("#FF4D4D"));
            footerTwoTv.setText("去评价");
        } else if (status == 4) {
            footerOneTv.setVisibility(View.GONE);
            footerTwoTv.setVisibility(View.VISIBLE);

            footerOneTv.setText("");
            footerTwoTv.setTextColor(Color.parseColor("#00B400"));
            footerTwoTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            footerTwoTv.setText("查看详情");
        } else {
            // Any status other than 0 to 4 lands here, so new status values still display, using
            // the text from the model.
            footerOneTv.setVisibility(View.GONE);
            footerTwoTv.setVisibility(View.VISIBLE);

            footerOneTv.setText("");
            footerTwoTv.setTextColor(Color.parseColor("#666666"));
            footerTwoTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            footerTwoTv.setText(listModels.get(groupPosition).getStatus_str());
        }

        // Listeners are set again on every bind so they refer to the group now shown in this
        // recycled holder. The first button always reports type 0.
        footerOneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderListClickListener != null)
                    orderListClickListener.onClick(0, listModels.get(groupPosition));
            }
        });

        footerTwoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a status-1 order, the order is marked reminded before the listener runs.
                // notifyDataSetChanged then rebinds the footer, graying and disabling the button.
                // The listener still receives type 1.
                if (listModels.get(groupPosition).getStatus() == 1) {
                    listModels.get(groupPosition).setReminderSuccess(true);
                    notifyDataSetChanged();
                }

                if (orderListClickListener != null)
                    orderListClickListener.onClick(1, listModels.get(groupPosition));
            }
        });
    }

    /**
     * type is 0 for the first footer button and 1 for the second; ordersModel is the order whose
     * footer was tapped.
     */
    public interface OnOrderListClickListener {
        void onClick(int type, OrderListModel.OrderListOrdersModel ordersModel);
    }

}
