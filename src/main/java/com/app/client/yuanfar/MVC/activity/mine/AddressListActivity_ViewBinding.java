/*
 * Assigns AddressListActivity's addressRV field from the layout, using the window's decor view
 * when no root is given, and unbind clears the field again. unbind may run only once: a second
 * call finds target null and throws IllegalStateException.
 */
package com.app.client.yuanfar.MVC.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;

    target.addressRV = Utils.findRequiredViewAsType(source, R.id.addressRV, "field 'addressRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressRV = null;
  }
}
