/*
 * Fills the two @BindView fields of a ShopListFragment from its inflated view, and
 * Utils.findRequiredViewAsType fails if a view id is missing or has another type. unbind sets both
 * fields and the stored target to null, so calling it twice throws IllegalStateException.
 */
package com.app.client.yuanfar.MVC.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopListFragment_ViewBinding implements Unbinder {
  private ShopListFragment target;

  public ShopListFragment_ViewBinding(ShopListFragment target, View source) {
    this.target = target;

    target.shopListRv = Utils.findRequiredViewAsType(source, R.id.shopListRv, "field 'shopListRv'", RecyclerView.class);
    target.shopCourseListRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shopCourseListRefreshLayout, "field 'shopCourseListRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopListRv = null;
    target.shopCourseListRefreshLayout = null;
  }
}
