/*
 * Binds ShopNewBookActivity's RecyclerView field to its layout view. The constructor looks it up
 * by id, and unbind clears it.
 */
package com.app.client.yuanfar.MVC.activity.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class ShopNewBookActivity_ViewBinding implements Unbinder {
  private ShopNewBookActivity target;

  public ShopNewBookActivity_ViewBinding(ShopNewBookActivity target) {
    // The decor view is the lookup root for the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShopNewBookActivity_ViewBinding(ShopNewBookActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view is not a RecyclerView.
    target.shopNewBookRv = Utils.findRequiredViewAsType(source, R.id.shopNewBookRv, "field 'shopNewBookRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopNewBookActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopNewBookRv = null;
  }
}
