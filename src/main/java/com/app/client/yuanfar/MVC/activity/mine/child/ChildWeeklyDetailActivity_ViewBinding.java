/*
 * Binds eleven widgets of the weekly detail layout to fields of ChildWeeklyDetailActivity and
 * releases them again. The constructors look up each view by resource id, check its type and store
 * it in the activity. unbind() later sets every one of those fields back to null, and it may be
 * called only once per binding.
 */
package com.app.client.yuanfar.MVC.activity.mine.child;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.github.mikephil.charting.charts.LineChart;

public class ChildWeeklyDetailActivity_ViewBinding implements Unbinder {
  private ChildWeeklyDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity; otherwise the first required lookup fails.
   */
  public ChildWeeklyDetailActivity_ViewBinding(ChildWeeklyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildWeeklyDetailActivity_ViewBinding(ChildWeeklyDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that error message.
    target.weeklyDetailDateTv = Utils.findRequiredViewAsType(source, R.id.weeklyDetailDateTv, "field 'weeklyDetailDateTv'", TextView.class);
    target.weeklyDetailTodayTimesTv = Utils.findRequiredViewAsType(source, R.id.weeklyDetailTodayTimesTv, "field 'weeklyDetailTodayTimesTv'", TextView.class);
    target.weeklyDetailPassPeopleTv = Utils.findRequiredViewAsType(source, R.id.weeklyDetailPassPeopleTv, "field 'weeklyDetailPassPeopleTv'", TextView.class);
    target.weeklyDetailWeekTimesTv = Utils.findRequiredViewAsType(source, R.id.weeklyDetailWeekTimesTv, "field 'weeklyDetailWeekTimesTv'", TextView.class);
    target.weeklyDetailCourseCountTv = Utils.findRequiredViewAsType(source, R.id.weeklyDetailCourseCountTv, "field 'weeklyDetailCourseCountTv'", TextView.class);
    target.weeklyDetailVideoCountTv = Utils.findRequiredViewAsType(source, R.id.weeklyDetailVideoCountTv, "field 'weeklyDetailVideoCountTv'", TextView.class);
    target.weeklyDetailAudioCountTv = Utils.findRequiredViewAsType(source, R.id.weeklyDetailAudioCountTv, "field 'weeklyDetailAudioCountTv'", TextView.class);
    target.weeklyDetailPagerCountTv = Utils.findRequiredViewAsType(source, R.id.weeklyDetailPagerCountTv, "field 'weeklyDetailPagerCountTv'", TextView.class);
    target.weeklyDetailLineChart = Utils.findRequiredViewAsType(source, R.id.weeklyDetailLineChart, "field 'weeklyDetailLineChart'", LineChart.class);
    target.weeklyDetailTodayTimesFenTv = Utils.findRequiredViewAsType(source, R.id.weeklyDetailTodayTimesFenTv, "field 'weeklyDetailTodayTimesFenTv'", TextView.class);
    target.weeklyDetailWeekTimesFenTv = Utils.findRequiredViewAsType(source, R.id.weeklyDetailWeekTimesFenTv, "field 'weeklyDetailWeekTimesFenTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChildWeeklyDetailActivity target = this.target;
    // A second unbind() lands here, because the first call set this.target to null before clearing
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views it no longer shows.
    target.weeklyDetailDateTv = null;
    target.weeklyDetailTodayTimesTv = null;
    target.weeklyDetailPassPeopleTv = null;
    target.weeklyDetailWeekTimesTv = null;
    target.weeklyDetailCourseCountTv = null;
    target.weeklyDetailVideoCountTv = null;
    target.weeklyDetailAudioCountTv = null;
    target.weeklyDetailPagerCountTv = null;
    target.weeklyDetailLineChart = null;
    target.weeklyDetailTodayTimesFenTv = null;
    target.weeklyDetailWeekTimesFenTv = null;
  }
}
