/*
 * Connects a StudyPlanTaskActivity's view fields and click handlers to the views of an inflated
 * layout, and undoes that wiring on unbind. The constructor finds each view by resource id under
 * the given root and stores the text views and the remark EditText in the activity's fields. For
 * six views it also installs a debounced listener that forwards to the activity's single onClick,
 * keeping each of those views in a private field. unbind can run once per binding: it clears the
 * activity's fields and detaches the six listeners.
 */
package com.app.client.yuanfar.MVC.activity.study;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class StudyPlanTaskActivity_ViewBinding implements Unbinder {
  private StudyPlanTaskActivity target;

  /**
   * Each of these six fields holds one clickable view, kept only so unbind can remove its
   * listener.
   */
  private View view7f0903ac;

  private View view7f0903a6;

  private View view7f0903aa;

  private View view7f0903a4;

  private View view7f0903a8;

  private View view7f0903ad;

  public StudyPlanTaskActivity_ViewBinding(StudyPlanTaskActivity target) {
    // Searches the whole window's decor view, so it must run after the content view is set; a
    // missing required view makes the lookup throw IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  public StudyPlanTaskActivity_ViewBinding(final StudyPlanTaskActivity target, View source) {
    this.target = target;

    View view;
    target.planStartDateTv = Utils.findRequiredViewAsType(source, R.id.planStartDateTv, "field 'planStartDateTv'", TextView.class);
    target.planEndDateTv = Utils.findRequiredViewAsType(source, R.id.planEndDateTv, "field 'planEndDateTv'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View, cast to
    // TextView for the field, and that same instance is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.planStartTimeTv, "field 'planStartTimeTv' and method 'onClick'");
    target.planStartTimeTv = Utils.castView(view, R.id.planStartTimeTv, "field 'planStartTimeTv'", TextView.class);
    view7f0903ac = view;
    // The debouncing listener ignores clicks until the re-enable it posts to the main thread has
    // run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, so the activity has to tell the source apart by
        // the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.planEndTimeTv, "field 'planEndTimeTv' and method 'onClick'");
    target.planEndTimeTv = Utils.castView(view, R.id.planEndTimeTv, "field 'planEndTimeTv'", TextView.class);
    view7f0903a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.planRemindTimeTv = Utils.findRequiredViewAsType(source, R.id.planRemindTimeTv, "field 'planRemindTimeTv'", TextView.class);
    target.planRemarkET = Utils.findRequiredViewAsType(source, R.id.planRemarkET, "field 'planRemarkET'", EditText.class);
    // The date and remind layouts, and the submit view, only carry click handlers and have no
    // activity field, so only the private reference is stored.
    view = Utils.findRequiredView(source, R.id.planStartDateLayout, "method 'onClick'");
    view7f0903aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.planEndDateLayout, "method 'onClick'");
    view7f0903a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.planRemindTimeLayout, "method 'onClick'");
    view7f0903a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.planSubmitTv, "method 'onClick'");
    view7f0903ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudyPlanTaskActivity target = this.target;
    // target is cleared before anything else, so a second unbind call fails here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.planStartDateTv = null;
    target.planEndDateTv = null;
    target.planStartTimeTv = null;
    target.planEndTimeTv = null;
    target.planRemindTimeTv = null;
    target.planRemarkET = null;

    // Every anonymous listener captures the activity, so setting each one to null removes the path
    // from these views back to the activity.
    view7f0903ac.setOnClickListener(null);
    view7f0903ac = null;
    view7f0903a6.setOnClickListener(null);
    view7f0903a6 = null;
    view7f0903aa.setOnClickListener(null);
    view7f0903aa = null;
    view7f0903a4.setOnClickListener(null);
    view7f0903a4 = null;
    view7f0903a8.setOnClickListener(null);
    view7f0903a8 = null;
    view7f0903ad.setOnClickListener(null);
    view7f0903ad = null;
  }
}
