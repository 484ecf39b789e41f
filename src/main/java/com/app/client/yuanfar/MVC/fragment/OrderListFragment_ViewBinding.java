/*
 * Fills the three @BindView fields of an OrderListFragment from its inflated view, and
 * Utils.findRequiredViewAsType fails if a view id is missing or has another type. unbind sets
 * those fields and the stored target to null, so a second unbind throws IllegalStateException. The
 * fragment's request callbacks null-check these fields because responses can arrive after
 * unbinding.
 */
package com.app.client.yuanfar.MVC.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.orderListRV = Utils.findRequiredViewAsType(source, R.id.orderListRV, "field 'orderListRV'", RecyclerView.class);
    target.orderRefreshLayout = Utils.findRequiredViewAsType(source, R.id.orderRefreshLayout, "field 'orderRefreshLayout'", SmartRefreshLayout.class);
    target.orderNoneDataLayout = Utils.findRequiredViewAsType(source, R.id.orderNoneDataLayout, "field 'orderNoneDataLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListRV = null;
    target.orderRefreshLayout = null;
    target.orderNoneDataLayout = null;
  }
}
