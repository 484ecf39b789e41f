/*
 * Looks up the tab strip and the pager of MineNewsActivity under a root view, assigns them to its
 * fields, and clears them again in unbind. Both lookups throw if the id is missing or the view has
 * another type. A second unbind throws IllegalStateException.
 */
package com.app.client.yuanfar.MVC.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MineNewsActivity_ViewBinding implements Unbinder {
  private MineNewsActivity target;

  @UiThread
  public MineNewsActivity_ViewBinding(MineNewsActivity target) {
    // Searches the whole view tree of the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineNewsActivity_ViewBinding(MineNewsActivity target, View source) {
    this.target = target;

    target.newsTabLayout = Utils.findRequiredViewAsType(source, R.id.newsTabLayout, "field 'newsTabLayout'", SlidingTabLayout.class);
    target.newsViewPager = Utils.findRequiredViewAsType(source, R.id.newsViewPager, "field 'newsViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.newsTabLayout = null;
    target.newsViewPager = null;
  }
}
