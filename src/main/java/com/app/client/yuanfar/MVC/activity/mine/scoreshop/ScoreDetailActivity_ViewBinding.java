/*
 * Finds the two views of ScoreDetailActivity by id, stores them in its fields, and clears those
 * fields again in unbind.
 */
package com.app.client.yuanfar.MVC.activity.mine.scoreshop;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ScoreDetailActivity_ViewBinding implements Unbinder {
  private ScoreDetailActivity target;

  @UiThread
  public ScoreDetailActivity_ViewBinding(ScoreDetailActivity target) {
    // When only the activity is given, its window's decor view is the root that is searched for
    // the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreDetailActivity_ViewBinding(ScoreDetailActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type raises an error that names the quoted field.
    target.scoreDetailRV = Utils.findRequiredViewAsType(source, R.id.scoreDetailRV, "field 'scoreDetailRV'", RecyclerView.class);
    target.scoreDetailRefresh = Utils.findRequiredViewAsType(source, R.id.scoreDetailRefresh, "field 'scoreDetailRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ScoreDetailActivity target = this.target;
    // unbind works once and throws on a second call. It nulls the view fields, so callbacks that
    // arrive later must check for null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreDetailRV = null;
    target.scoreDetailRefresh = null;
  }
}
