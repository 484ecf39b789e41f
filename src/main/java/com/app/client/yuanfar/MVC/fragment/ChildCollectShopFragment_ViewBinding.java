/*
 * Binds the fragment's childCollectShopRv field to the RecyclerView with that id in the given root
 * view, and unbind sets the field back to null.
 */
package com.app.client.yuanfar.MVC.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class ChildCollectShopFragment_ViewBinding implements Unbinder {
  private ChildCollectShopFragment target;

  public ChildCollectShopFragment_ViewBinding(ChildCollectShopFragment target, View source) {
    this.target = target;

    target.childCollectShopRv = Utils.findRequiredViewAsType(source, R.id.childCollectShopRv, "field 'childCollectShopRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChildCollectShopFragment target = this.target;
    // A second unbind fails here, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childCollectShopRv = null;
  }
}
