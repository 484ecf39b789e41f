/*
 * Connects the activity's annotated fields to views in its layout and sends taps on two of them to
 * the activity's onClick. The one-argument constructor searches the window's decor view. The
 * two-argument one does the lookups and listener setup in declaration order. unbind may run only
 * once: it nulls every field and detaches both listeners.
 */
package com.app.client.yuanfar.MVC.activity.mine.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundTextView;

public class OrderDetailDiscussActivity_ViewBinding implements Unbinder {
  private OrderDetailDiscussActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View rightTvView;

  private View customerTvView;

  public OrderDetailDiscussActivity_ViewBinding(OrderDetailDiscussActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailDiscussActivity_ViewBinding(final OrderDetailDiscussActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type throws, and the quoted text names the field in
    // the error message.
    target.orderDetailDiscussRv = Utils.findRequiredViewAsType(source, R.id.orderDetailDiscussRv, "field 'orderDetailDiscussRv'", RecyclerView.class);
    target.orderBottomStatusPriceTv = Utils.findRequiredViewAsType(source, R.id.orderBottomStatusPriceTv, "field 'orderBottomStatusPriceTv'", TextView.class);
    target.orderBottomStatusPriceLayout = Utils.findRequiredViewAsType(source, R.id.orderBottomStatusPriceLayout, "field 'orderBottomStatusPriceLayout'", LinearLayout.class);
    // Finding and casting happen as separate steps so that the same view is stored in the field
    // and also given the click listener.
    view = Utils.findRequiredView(source, R.id.orderBottomStatusCustomerTv, "field 'orderBottomStatusCustomerTv' and method 'onClick'");
    target.orderBottomStatusCustomerTv = Utils.castView(view, R.id.orderBottomStatusCustomerTv, "field 'orderBottomStatusCustomerTv'", TextView.class);
    customerTvView = view;
    // A DebouncingOnClickListener ignores rapid repeat taps, so one quick double tap cannot start
    // two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.orderBottomStatusBackMoneyTv = Utils.findRequiredViewAsType(source, R.id.orderBottomStatusBackMoneyTv, "field 'orderBottomStatusBackMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderBottomStatusRightTv, "field 'orderBottomStatusRightTv' and method 'onClick'");
    target.orderBottomStatusRightTv = Utils.castView(view, R.id.orderBottomStatusRightTv, "field 'orderBottomStatusRightTv'", RoundTextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.orderBottomStatusLeftTv = Utils.findRequiredViewAsType(source, R.id.orderBottomStatusLeftTv, "field 'orderBottomStatusLeftTv'", RoundTextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailDiscussActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderDetailDiscussRv = null;
    target.orderBottomStatusPriceTv = null;
    target.orderBottomStatusPriceLayout = null;
    target.orderBottomStatusCustomerTv = null;
    target.orderBottomStatusBackMoneyTv = null;
    target.orderBottomStatusRightTv = null;
    target.orderBottomStatusLeftTv = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    customerTvView.setOnClickListener(null);
    customerTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
