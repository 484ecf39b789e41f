/*
 * Connects MyNewsListFragment's list and refresh layout fields to views in an inflated layout, and
 * sets them back to null on unbind.
 */
package com.app.client.yuanfar.MVC.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyNewsListFragment_ViewBinding implements Unbinder {
  private MyNewsListFragment target;

  public MyNewsListFragment_ViewBinding(MyNewsListFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, with the field named in the message.
    target.newsRv = Utils.findRequiredViewAsType(source, R.id.newsRv, "field 'newsRv'", RecyclerView.class);
    target.newsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.newsRefreshLayout, "field 'newsRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyNewsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw. The nulled refresh layout is why the
    // fragment's callbacks and reloadData check it for null.
    this.target = null;

    target.newsRv = null;
    target.newsRefreshLayout = null;
  }
}
