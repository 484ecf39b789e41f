/*
 * Connects ManualWrongListActivity's three view fields and three clickable views to the layout.
 * Each click is routed to onViewClicked with the clicked view, and its switch on the id decides
 * the action. The binding keeps the target and the three click views so unbind can null the fields
 * and remove the listeners; unbind may run only once.
 */
package com.app.client.yuanfar.MVC.activity.wrong;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class ManualWrongListActivity_ViewBinding implements Unbinder {
  private ManualWrongListActivity target;

  private View viewManualWrongCourseLayout;
  private View viewManualWrongSectionLayout;
  private View viewManualWrongSubmitTv;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public ManualWrongListActivity_ViewBinding(ManualWrongListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManualWrongListActivity_ViewBinding(final ManualWrongListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing from the
    // layout or the view has another type.
    target.manualWrongCourseTv = Utils.findRequiredViewAsType(source, R.id.manualWrongCourseTv, "field 'manualWrongCourseTv'", TextView.class);
    target.manualWrongSectionTv = Utils.findRequiredViewAsType(source, R.id.manualWrongSectionTv, "field 'manualWrongSectionTv'", TextView.class);
    target.manualWrongRv = Utils.findRequiredViewAsType(source, R.id.manualWrongRv, "field 'manualWrongRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.manualWrongCourseLayout, "method 'onViewClicked'");
    viewManualWrongCourseLayout = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
    // pickers or send two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manualWrongSectionLayout, "method 'onViewClicked'");
    viewManualWrongSectionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manualWrongSubmitTv, "method 'onViewClicked'");
    viewManualWrongSubmitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManualWrongListActivity target = this.target;
    // A second call to unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manualWrongCourseTv = null;
    target.manualWrongSectionTv = null;
    target.manualWrongRv = null;

    // Removing the listeners drops the views' references to the activity.
    viewManualWrongCourseLayout.setOnClickListener(null);
    viewManualWrongCourseLayout = null;
    viewManualWrongSectionLayout.setOnClickListener(null);
    viewManualWrongSectionLayout = null;
    viewManualWrongSubmitTv.setOnClickListener(null);
    viewManualWrongSubmitTv = null;
  }
}
