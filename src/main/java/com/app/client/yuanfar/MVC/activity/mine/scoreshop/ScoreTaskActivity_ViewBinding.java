/*
 * Binds ScoreTaskActivity to its layout. It fills scoreTaskPointTv and gives scoreTaskDetailLayout
 * a debounced click listener that calls onViewClicked. unbind undoes both, and can run only once.
 */
package com.app.client.yuanfar.MVC.activity.mine.scoreshop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class ScoreTaskActivity_ViewBinding implements Unbinder {
  private ScoreTaskActivity target;

  /**
   * Kept only so that unbind can remove the listener, since the activity has no field for this
   * view.
   */
  private View viewScoreTaskDetailLayout;

  public ScoreTaskActivity_ViewBinding(ScoreTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScoreTaskActivity_ViewBinding(final ScoreTaskActivity target, View source) {
    this.target = target;

    View view;
    target.scoreTaskPointTv = Utils.findRequiredViewAsType(source, R.id.scoreTaskPointTv, "field 'scoreTaskPointTv'", TextView.class);
    // Required lookup: a layout without this id makes the binding throw IllegalStateException
    // here.
    view = Utils.findRequiredView(source, R.id.scoreTaskDetailLayout, "method 'onViewClicked'");
    viewScoreTaskDetailLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScoreTaskActivity target = this.target;
    // A second unbind throws here, instead of failing on the view reference that was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreTaskPointTv = null;

    viewScoreTaskDetailLayout.setOnClickListener(null);
    viewScoreTaskDetailLayout = null;
  }
}
