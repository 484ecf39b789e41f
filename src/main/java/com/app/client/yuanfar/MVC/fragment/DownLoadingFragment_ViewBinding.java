/*
 * Connects the fragment's layout to its fields and click handler. The constructor finds the
 * required views by id, assigns the list, delete bar and checkbox fields, and attaches debouncing
 * listeners that send the delete and complete clicks to onViewClicked. unbind clears the fields
 * and listeners, and a second call throws IllegalStateException.
 */
package com.app.client.yuanfar.MVC.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class DownLoadingFragment_ViewBinding implements Unbinder {
  private DownLoadingFragment target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View viewDeleteTv;

  private View viewCompleteTv;

  public DownLoadingFragment_ViewBinding(final DownLoadingFragment target, View source) {
    this.target = target;

    target.downLoadingRv = Utils.findRequiredViewAsType(source, R.id.downLoadingRv, "field 'downLoadingRv'", RecyclerView.class);
    target.downingDeleteLayout = Utils.findRequiredViewAsType(source, R.id.downingDeleteLayout, "field 'downingDeleteLayout'", LinearLayout.class);
    target.downingAllSelectedTv = Utils.findRequiredViewAsType(source, R.id.downingAllSelectedTv, "field 'downingAllSelectedTv'", CheckBox.class);
    viewDeleteTv = Utils.findRequiredView(source, R.id.downingDeleteTv, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a repeat click that arrives before the first one has been
    // handled, so a double tap does not open two confirm dialogs.
    viewDeleteTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewCompleteTv = Utils.findRequiredView(source, R.id.downingCompleteTv, "method 'onViewClicked'");
    viewCompleteTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownLoadingFragment target = this.target;
    // A null target means unbind has already run, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downLoadingRv = null;
    target.downingDeleteLayout = null;
    target.downingAllSelectedTv = null;

    viewDeleteTv.setOnClickListener(null);
    viewDeleteTv = null;
    viewCompleteTv.setOnClickListener(null);
    viewCompleteTv = null;
  }
}
