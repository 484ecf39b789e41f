/*
 * Binds childCollectOthersRv from the layout into ChildCollectOthersFragment, and unbind sets it
 * back to null. The target is released on the first unbind, so any second call throws
 * IllegalStateException.
 */
package com.app.client.yuanfar.MVC.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class ChildCollectOthersFragment_ViewBinding implements Unbinder {
  private ChildCollectOthersFragment target;

  public ChildCollectOthersFragment_ViewBinding(ChildCollectOthersFragment target, View source) {
    this.target = target;

    // This throws if the view with this id is missing or is not a RecyclerView.
    target.childCollectOthersRv = Utils.findRequiredViewAsType(source, R.id.childCollectOthersRv, "field 'childCollectOthersRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChildCollectOthersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childCollectOthersRv = null;
  }
}
