/*
 * Connects the download-cache screen's views to the fields of DownCacheLoadActivity and sends
 * clicks from the delete text and the left linear layout to the activity's one onClick method,
 * through debouncing listeners. The constructor finds each view inside the source view, and the
 * lookups throw if a required view is missing or has the wrong type. unbind undoes all of this and
 * works once per binding instance.
 */
package com.app.client.yuanfar.MVC.activity.mine.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.General.Inherit.NoScrollViewPager;
import com.app.client.yuanfar.R;
import com.flyco.tablayout.SlidingTabLayout;

public class DownCacheLoadActivity_ViewBinding implements Unbinder {
  private DownCacheLoadActivity target;

  private View view7f090184;

  private View view7f090187;

  public DownCacheLoadActivity_ViewBinding(DownCacheLoadActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DownCacheLoadActivity_ViewBinding(final DownCacheLoadActivity target, View source) {
    this.target = target;

    View view;
    target.downCacheTabLayout = Utils.findRequiredViewAsType(source, R.id.downCacheTabLayout, "field 'downCacheTabLayout'", SlidingTabLayout.class);
    target.downCachePager = Utils.findRequiredViewAsType(source, R.id.downCachePager, "field 'downCachePager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.downCacheDeleteTv, "field 'downCacheDeleteTv' and method 'onClick'");
    target.downCacheDeleteTv = Utils.castView(view, R.id.downCacheDeleteTv, "field 'downCacheDeleteTv'", TextView.class);
    // The clicked view is kept in a field only so unbind can remove its listener later.
    view7f090184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This layout gets a click handler but no field, so only the view reference is kept.
    view = Utils.findRequiredView(source, R.id.downCacheLoadLeftLinearlayout, "method 'onClick'");
    view7f090187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownCacheLoadActivity target = this.target;
    // A second unbind on the same instance fails here instead of clearing fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downCacheTabLayout = null;
    target.downCachePager = null;
    target.downCacheDeleteTv = null;

    // Listeners are detached so the views no longer hold the anonymous listeners, which point back
    // to the activity.
    view7f090184.setOnClickListener(null);
    view7f090184 = null;
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
  }
}
