/*
 * Looks up ChildWeeklyActivity's RecyclerView under the window's decor view and stores it in the
 * activity's field; unbind clears it again.
 */
package com.app.client.yuanfar.MVC.activity.mine.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class ChildWeeklyActivity_ViewBinding implements Unbinder {
  private ChildWeeklyActivity target;

  public ChildWeeklyActivity_ViewBinding(ChildWeeklyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildWeeklyActivity_ViewBinding(ChildWeeklyActivity target, View source) {
    this.target = target;

    target.childWeeklyRv = Utils.findRequiredViewAsType(source, R.id.childWeeklyRv, "field 'childWeeklyRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChildWeeklyActivity target = this.target;
    // Repeated unbinding throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childWeeklyRv = null;
  }
}
