/*
 * Connects FeedbackActivity's five view fields to views in the source view, and every lookup fails
 * if its view is absent or has the wrong type. The picture icon and the submit button both send
 * clicks to the activity's one onClick method through debouncing listeners. unbind nulls the
 * fields and detaches both listeners, and it can run only once per instance.
 */
package com.app.client.yuanfar.MVC.activity.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View view7f0901d3;

  private View view7f0901d6;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this binding
    // is made.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.feedbackQuestionTypeLayout = Utils.findRequiredViewAsType(source, R.id.feedbackQuestionTypeLayout, "field 'feedbackQuestionTypeLayout'", TagFlowLayout.class);
    target.feedbackPlatformTypeLayout = Utils.findRequiredViewAsType(source, R.id.feedbackPlatformTypeLayout, "field 'feedbackPlatformTypeLayout'", TagFlowLayout.class);
    target.feedbackContentET = Utils.findRequiredViewAsType(source, R.id.feedbackContentET, "field 'feedbackContentET'", EditText.class);
    // The picture icon is both a field and a click target, so it is found once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.feedbackPictureIcon, "field 'feedbackPictureIcon' and method 'onClick'");
    target.feedbackPictureIcon = Utils.castView(view, R.id.feedbackPictureIcon, "field 'feedbackPictureIcon'", ImageView.class);
    // The view is kept only so unbind can detach its listener.
    view7f0901d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.feedbackPhoneTv = Utils.findRequiredViewAsType(source, R.id.feedbackPhoneTv, "field 'feedbackPhoneTv'", TextView.class);
    // The submit button has no field, only the click handler, so only its view reference is kept.
    view = Utils.findRequiredView(source, R.id.feedbackSubmitTv, "method 'onClick'");
    view7f0901d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackQuestionTypeLayout = null;
    target.feedbackPlatformTypeLayout = null;
    target.feedbackContentET = null;
    target.feedbackPictureIcon = null;
    target.feedbackPhoneTv = null;

    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0901d6.setOnClickListener(null);
    view7f0901d6 = null;
  }
}
