/*
 * Binds the views and click handlers of ShopConfirmOrderActivity in the form ButterKnife uses for
 * its generated bindings. The constructor finds each required view by ID and stores it in the
 * activity's fields. It also routes clicks on the address row and the submit button to the
 * activity's single onClick. unbind clears those fields and listeners once; a second call throws.
 */
package com.app.client.yuanfar.MVC.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class ShopConfirmOrderActivity_ViewBinding implements Unbinder {
  private ShopConfirmOrderActivity target;

  private View view7f090362;

  private View view7f0904bb;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public ShopConfirmOrderActivity_ViewBinding(ShopConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopConfirmOrderActivity_ViewBinding(final ShopConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the view is missing or has another type.
    target.shopConfirmOrderRv = Utils.findRequiredViewAsType(source, R.id.shopConfirmOrderRv, "field 'shopConfirmOrderRv'", RecyclerView.class);
    target.orderPublicAddressNameTv = Utils.findRequiredViewAsType(source, R.id.orderPublicAddressNameTv, "field 'orderPublicAddressNameTv'", TextView.class);
    target.orderPublicAddressPhoneTv = Utils.findRequiredViewAsType(source, R.id.orderPublicAddressPhoneTv, "field 'orderPublicAddressPhoneTv'", TextView.class);
    target.orderPublicAddressDetailTv = Utils.findRequiredViewAsType(source, R.id.orderPublicAddressDetailTv, "field 'orderPublicAddressDetailTv'", TextView.class);
    target.shopConfirmOrderRemarkET = Utils.findRequiredViewAsType(source, R.id.shopConfirmOrderRemarkET, "field 'shopConfirmOrderRemarkET'", EditText.class);
    target.shopConfirmOrderPriceTv = Utils.findRequiredViewAsType(source, R.id.shopConfirmOrderPriceTv, "field 'shopConfirmOrderPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderPublicAddressLayout, "method 'onClick'");
    view7f090362 = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both views call the same onClick, which tells them apart by view ID.
    view = Utils.findRequiredView(source, R.id.shopConfirmOrderSubmitTv, "method 'onClick'");
    view7f0904bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopConfirmOrderActivity target = this.target;
    // Guards against a second unbind, since the target and views are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopConfirmOrderRv = null;
    target.orderPublicAddressNameTv = null;
    target.orderPublicAddressPhoneTv = null;
    target.orderPublicAddressDetailTv = null;
    target.shopConfirmOrderRemarkET = null;
    target.shopConfirmOrderPriceTv = null;

    // Removes the listeners so the views no longer hold the activity through their anonymous click
    // handlers.
    view7f090362.setOnClickListener(null);
    view7f090362 = null;
    view7f0904bb.setOnClickListener(null);
    view7f0904bb = null;
  }
}
