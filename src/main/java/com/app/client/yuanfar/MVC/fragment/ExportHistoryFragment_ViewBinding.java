/*
 * Connects ExportHistoryFragment's annotated view fields and click handler to the views inside a
 * given root view, and undoes that in unbind. The constructor looks up each view by id and casts
 * it when the field has a specific type. It gives the two filter labels and the cancel and confirm
 * buttons a debouncing listener that forwards to onViewClicked. Those four views are kept in
 * fields so unbind can detach their listeners. unbind works once; a second call throws.
 */
package com.app.client.yuanfar.MVC.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExportHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the bindings as already cleared.
   */
  private ExportHistoryFragment target;

  /**
   * These four fields keep the views that got click listeners, so unbind can remove the listeners.
   */
  private View view7f0901cb;

  private View view7f0901cd;

  private View view7f0901c7;

  private View view7f0901c8;

  public ExportHistoryFragment_ViewBinding(final ExportHistoryFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here with an exception that names the field in the
    // given text.
    target.exportHistoryRv = Utils.findRequiredViewAsType(source, R.id.exportHistoryRv, "field 'exportHistoryRv'", RecyclerView.class);
    target.exportHistoryRefresh = Utils.findRequiredViewAsType(source, R.id.exportHistoryRefresh, "field 'exportHistoryRefresh'", SmartRefreshLayout.class);
    target.exportHistoryDeleteLayout = Utils.findRequiredViewAsType(source, R.id.exportHistoryDeleteLayout, "field 'exportHistoryDeleteLayout'", RoundLinearLayout.class);
    target.exportHistoryDeleteAllSelectedTv = Utils.findRequiredViewAsType(source, R.id.exportHistoryDeleteAllSelectedTv, "field 'exportHistoryDeleteAllSelectedTv'", CheckBox.class);
    // Views that are both a field and a click target are looked up once, cast, stored, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.exportHistoryFilterNameTv, "field 'exportHistoryFilterNameTv' and method 'onViewClicked'");
    target.exportHistoryFilterNameTv = Utils.castView(view, R.id.exportHistoryFilterNameTv, "field 'exportHistoryFilterNameTv'", TextView.class);
    view7f0901cb = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.exportHistoryFilterNameIcon = Utils.findRequiredViewAsType(source, R.id.exportHistoryFilterNameIcon, "field 'exportHistoryFilterNameIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.exportHistoryFilterSortTv, "field 'exportHistoryFilterSortTv' and method 'onViewClicked'");
    target.exportHistoryFilterSortTv = Utils.castView(view, R.id.exportHistoryFilterSortTv, "field 'exportHistoryFilterSortTv'", TextView.class);
    view7f0901cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.exportHistoryFilterSortIcon = Utils.findRequiredViewAsType(source, R.id.exportHistoryFilterSortIcon, "field 'exportHistoryFilterSortIcon'", ImageView.class);
    // The cancel and confirm buttons have no field, only the click handler.
    view = Utils.findRequiredView(source, R.id.exportHistoryDeleteCancelTv, "method 'onViewClicked'");
    view7f0901c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exportHistoryDeleteConformTv, "method 'onViewClicked'");
    view7f0901c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExportHistoryFragment target = this.target;
    // Clearing twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment keeps no references to views after unbinding.
    target.exportHistoryRv = null;
    target.exportHistoryRefresh = null;
    target.exportHistoryDeleteLayout = null;
    target.exportHistoryDeleteAllSelectedTv = null;
    target.exportHistoryFilterNameTv = null;
    target.exportHistoryFilterNameIcon = null;
    target.exportHistoryFilterSortTv = null;
    target.exportHistoryFilterSortIcon = null;

    // Removing the listeners stops these views from keeping the fragment reachable.
    view7f0901cb.setOnClickListener(null);
    view7f0901cb = null;
    view7f0901cd.setOnClickListener(null);
    view7f0901cd = null;
    view7f0901c7.setOnClickListener(null);
    view7f0901c7 = null;
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
  }
}
