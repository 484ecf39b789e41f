/*
 * Connects the cart screen's layout views to the activity's fields by ID, and fails with a message
 * naming the field if a view is missing or has the wrong type. Clicks on the confirm view go
 * through a debouncing listener to the activity's onViewClicked. unbind clears every bound field
 * and that click listener, and throws if it is called a second time.
 */
package com.app.client.yuanfar.MVC.activity.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  /**
   * Kept so unbind can remove the click listener from the confirm view after the activity's field
   * has been cleared.
   */
  private View view7f0904ae;

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    target.shopCartRv = Utils.findRequiredViewAsType(source, R.id.shopCartRv, "field 'shopCartRv'", RecyclerView.class);
    target.shopCartAllChooseRB = Utils.findRequiredViewAsType(source, R.id.shopCartAllChooseRB, "field 'shopCartAllChooseRB'", CheckBox.class);
    target.shopCartAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.shopCartAllMoneyTv, "field 'shopCartAllMoneyTv'", TextView.class);
    // Looked up as a plain View first, so the same reference can take the click listener before it
    // is cast to the activity's field type.
    view = Utils.findRequiredView(source, R.id.shopCartConfirmTv, "field 'shopCartConfirmTv' and method 'onViewClicked'");
    target.shopCartConfirmTv = Utils.castView(view, R.id.shopCartConfirmTv, "field 'shopCartConfirmTv'", DesigbableTextView.class);
    view7f0904ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopCartPayLabelTv = Utils.findRequiredViewAsType(source, R.id.shopCartPayLabelTv, "field 'shopCartPayLabelTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind fails instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopCartRv = null;
    target.shopCartAllChooseRB = null;
    target.shopCartAllMoneyTv = null;
    target.shopCartConfirmTv = null;
    target.shopCartPayLabelTv = null;

    view7f0904ae.setOnClickListener(null);
    view7f0904ae = null;
  }
}
