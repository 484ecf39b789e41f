/*
 * Binds ShopPaySuccessActivity's three view fields and its onClick handler to views in the
 * activity's layout, and unbind reverses this. The one-argument constructor searches the window's
 * decor view. Each lookup throws if a required view is absent or of the wrong type.
 */
package com.app.client.yuanfar.MVC.activity.shop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class ShopPaySuccessActivity_ViewBinding implements Unbinder {
  private ShopPaySuccessActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View paySuccessBackTvView;

  public ShopPaySuccessActivity_ViewBinding(ShopPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopPaySuccessActivity_ViewBinding(final ShopPaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.paySuccessRv = Utils.findRequiredViewAsType(source, R.id.paySuccessRv, "field 'paySuccessRv'", RecyclerView.class);
    target.paySuccessPayWayTv = Utils.findRequiredViewAsType(source, R.id.paySuccessPayWayTv, "field 'paySuccessPayWayTv'", TextView.class);
    target.paySuccessMoneyTv = Utils.findRequiredViewAsType(source, R.id.paySuccessMoneyTv, "field 'paySuccessMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.paySuccessBackTv, "method 'onClick'");
    paySuccessBackTvView = view;
    // Rapid repeat clicks are filtered before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopPaySuccessActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.paySuccessRv = null;
    target.paySuccessPayWayTv = null;
    target.paySuccessMoneyTv = null;

    paySuccessBackTvView.setOnClickListener(null);
    paySuccessBackTvView = null;
  }
}
