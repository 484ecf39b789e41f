/*
 * Assigns the invite-history RecyclerView of PoliteHistoryActivity from a root view and clears it
 * in unbind. The lookup throws if the id is missing or the view is not a RecyclerView. A second
 * unbind throws IllegalStateException.
 */
package com.app.client.yuanfar.MVC.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class PoliteHistoryActivity_ViewBinding implements Unbinder {
  private PoliteHistoryActivity target;

  @UiThread
  public PoliteHistoryActivity_ViewBinding(PoliteHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoliteHistoryActivity_ViewBinding(PoliteHistoryActivity target, View source) {
    this.target = target;

    target.inviteHistoryRv = Utils.findRequiredViewAsType(source, R.id.inviteHistoryRv, "field 'inviteHistoryRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliteHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.inviteHistoryRv = null;
  }
}
