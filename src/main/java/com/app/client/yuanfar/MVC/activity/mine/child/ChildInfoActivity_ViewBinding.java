/*
 * Connects ChildInfoActivity to its layout. It looks up the RecyclerView and the add button under
 * a root view, stores them in the activity's fields, and routes add-button clicks to
 * onViewClicked. The one-argument constructor uses the window's decor view as that root, and
 * unbind reverses all of it.
 */
package com.app.client.yuanfar.MVC.activity.mine.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.R;

public class ChildInfoActivity_ViewBinding implements Unbinder {
  private ChildInfoActivity target;

  private View childInfoAddView;

  public ChildInfoActivity_ViewBinding(ChildInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildInfoActivity_ViewBinding(final ChildInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the layout has no view with this id, so the activity layout must
    // contain both views.
    target.childInfoRV = Utils.findRequiredViewAsType(source, R.id.childInfoRV, "field 'childInfoRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.childInfoAddTV, "field 'childInfoAddTV' and method 'onViewClicked'");
    target.childInfoAddTV = Utils.castView(view, R.id.childInfoAddTV, "field 'childInfoAddTV'", DesigbableTextView.class);
    // A reference to the button is kept so that unbind can detach the click listener.
    childInfoAddView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they forward to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChildInfoActivity target = this.target;
    // A second call to unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childInfoRV = null;
    target.childInfoAddTV = null;

    childInfoAddView.setOnClickListener(null);
    childInfoAddView = null;
  }
}
