/*
 * Connects DownLoadedFragment to its layout. The constructor looks up the RecyclerView, the delete
 * bar and the select-all CheckBox by id and stores them in the fragment's fields. It also gives
 * the delete and complete buttons click listeners that call onViewClicked. unbind clears those
 * fields and listeners, and it may run only once.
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

public class DownLoadedFragment_ViewBinding implements Unbinder {
  private DownLoadedFragment target;

  /**
   * The two button views are kept so that unbind can detach the listeners set on them.
   */
  private View deleteTvView;
  private View completeTvView;

  public DownLoadedFragment_ViewBinding(final DownLoadedFragment target, View source) {
    this.target = target;

    View view;
    target.downloadedRv = Utils.findRequiredViewAsType(source, R.id.downloadedRv, "field 'downloadedRv'", RecyclerView.class);
    target.downLoadedDeleteLayout = Utils.findRequiredViewAsType(source, R.id.downLoadedDeleteLayout, "field 'downLoadedDeleteLayout'", LinearLayout.class);
    target.downLoadedAllSelectedTv = Utils.findRequiredViewAsType(source, R.id.downLoadedAllSelectedTv, "field 'downLoadedAllSelectedTv'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.downLoadedDeleteTv, "method 'onViewClicked'");
    deleteTvView = view;
    // Both buttons forward to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.downLoadedCompleteTv, "method 'onViewClicked'");
    completeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DownLoadedFragment target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadedRv = null;
    target.downLoadedDeleteLayout = null;
    target.downLoadedAllSelectedTv = null;

    deleteTvView.setOnClickListener(null);
    deleteTvView = null;
    completeTvView.setOnClickListener(null);
    completeTvView = null;
  }
}
