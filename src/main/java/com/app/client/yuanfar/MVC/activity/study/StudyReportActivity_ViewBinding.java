/*
 * Connects StudyReportActivity's thirteen @BindView fields and its share click handler to the
 * views of an inflated layout, and undoes that wiring on unbind. The constructor looks up each
 * view by id under the given root and casts it to the field's declared type. It then sets a
 * debounced listener on the share view that calls onViewClicked, and keeps that view so unbind can
 * later detach the listener.
 */
package com.app.client.yuanfar.MVC.activity.study;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

public class StudyReportActivity_ViewBinding implements Unbinder {
  private StudyReportActivity target;

  /**
   * Holds the share view, the only click target, so unbind can clear its listener.
   */
  private View view2131297633;

  public StudyReportActivity_ViewBinding(StudyReportActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set or the
    // first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public StudyReportActivity_ViewBinding(final StudyReportActivity target, View source) {
    this.target = target;

    View view;
    // The logo and completion views are cast to RoundImageView and RoundTextView; if the layout
    // declares another view type, the cast fails with an IllegalStateException naming the field.
    target.studyReportLogoImg = Utils.findRequiredViewAsType(source, R.id.studyReportLogoImg, "field 'studyReportLogoImg'", RoundImageView.class);
    target.studyReportNameTv = Utils.findRequiredViewAsType(source, R.id.studyReportNameTv, "field 'studyReportNameTv'", TextView.class);
    target.studyReportContentTv = Utils.findRequiredViewAsType(source, R.id.studyReportContentTv, "field 'studyReportContentTv'", TextView.class);
    target.studyReportPeopleNumTv = Utils.findRequiredViewAsType(source, R.id.studyReportPeopleNumTv, "field 'studyReportPeopleNumTv'", TextView.class);
    target.studyReportCompleteTv = Utils.findRequiredViewAsType(source, R.id.studyReportCompleteTv, "field 'studyReportCompleteTv'", RoundTextView.class);
    target.studyReportStartDateTv = Utils.findRequiredViewAsType(source, R.id.studyReportStartDateTv, "field 'studyReportStartDateTv'", TextView.class);
    target.studyReportCompleteDateTv = Utils.findRequiredViewAsType(source, R.id.studyReportCompleteDateTv, "field 'studyReportCompleteDateTv'", TextView.class);
    target.studyReportVideoCountTv = Utils.findRequiredViewAsType(source, R.id.studyReportVideoCountTv, "field 'studyReportVideoCountTv'", TextView.class);
    target.studyReportAudioCountTv = Utils.findRequiredViewAsType(source, R.id.studyReportAudioCountTv, "field 'studyReportAudioCountTv'", TextView.class);
    target.studyReportPaperCountTv = Utils.findRequiredViewAsType(source, R.id.studyReportPaperCountTv, "field 'studyReportPaperCountTv'", TextView.class);
    target.studyReportTotalHoursTimeTv = Utils.findRequiredViewAsType(source, R.id.studyReportTotalHoursTimeTv, "field 'studyReportTotalHoursTimeTv'", TextView.class);
    target.studyReportTotalMinutesTimeTv = Utils.findRequiredViewAsType(source, R.id.studyReportTotalMinutesTimeTv, "field 'studyReportTotalMinutesTimeTv'", TextView.class);
    target.studyReportPassNumTv = Utils.findRequiredViewAsType(source, R.id.studyReportPassNumTv, "field 'studyReportPassNumTv'", TextView.class);
    // The share view has no field on the activity, only the click method, so it is found as a
    // plain View.
    view = Utils.findRequiredView(source, R.id.studyReportShareTv, "method 'onViewClicked'");
    view2131297633 = view;
    // Extra taps are ignored until the main thread has run the re-enable the listener posts, so
    // one burst of taps opens one share popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudyReportActivity target = this.target;
    // target is nulled first, so a second unbind call throws here and no view is touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the activity from holding views after unbind.
    target.studyReportLogoImg = null;
    target.studyReportNameTv = null;
    target.studyReportContentTv = null;
    target.studyReportPeopleNumTv = null;
    target.studyReportCompleteTv = null;
    target.studyReportStartDateTv = null;
    target.studyReportCompleteDateTv = null;
    target.studyReportVideoCountTv = null;
    target.studyReportAudioCountTv = null;
    target.studyReportPaperCountTv = null;
    target.studyReportTotalHoursTimeTv = null;
    target.studyReportTotalMinutesTimeTv = null;
    target.studyReportPassNumTv = null;

    // The listener captures the activity, so removing it drops the share view's reference back to
    // the activity.
    view2131297633.setOnClickListener(null);
    view2131297633 = null;
  }
}
