/*
 * Wires the views of the wrong-book fragment's inflated layout into the fragment's fields and
 * click handling, using ButterKnife's Utils lookups. The constructor finds each required view in
 * source, casts it and stores it on the fragment. Five of those views also get a
 * DebouncingOnClickListener that forwards to the fragment's single onViewClicked method. unbind
 * reverses all of this and may run only once; after it, the fragment must not touch those fields.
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

import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WrongBookFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bindings. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private WrongBookFragment target;

  /**
   * These views are kept only so unbind can detach their click listeners. The cancel and confirm
   * entries have no matching field on the fragment.
   */
  private View questionBookGoTvView;
  private View questionBookFilterNameTvView;
  private View questionBookFilterSortTvView;
  private View wrongListCancelTvView;
  private View wrongListConformTvView;

  public WrongBookFragment_ViewBinding(final WrongBookFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
    // missing from source or the view has the wrong type. A layout change therefore fails here at
    // bind time instead of leaving a null field to fail later.
    target.questionBookRv = Utils.findRequiredViewAsType(source, R.id.questionBookRv, "field 'questionBookRv'", RecyclerView.class);
    target.wrongListRefresh = Utils.findRequiredViewAsType(source, R.id.wrongListRefresh, "field 'wrongListRefresh'", SmartRefreshLayout.class);
    target.wrongListExportLayout = Utils.findRequiredViewAsType(source, R.id.wrongListExportLayout, "field 'wrongListExportLayout'", RoundLinearLayout.class);
    target.wrongListAllSelectedTv = Utils.findRequiredViewAsType(source, R.id.wrongListAllSelectedTv, "field 'wrongListAllSelectedTv'", CheckBox.class);
    View view;
    // For clickable views, the lookup and the cast are separate steps so the same View object can
    // be stored on the fragment and also given a listener.
    view = Utils.findRequiredView(source, R.id.questionBookGoTv, "field 'questionBookGoTv' and method 'onViewClicked'");
    target.questionBookGoTv = Utils.castView(view, R.id.questionBookGoTv, "field 'questionBookGoTv'", DesigbableTextView.class);
    questionBookGoTvView = view;
    // The debouncing listener drops rapid repeat clicks. Every listener here passes the clicked
    // view on, so onViewClicked has to tell the five sources apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.questionBookFilterNameTv, "field 'questionBookFilterNameTv' and method 'onViewClicked'");
    target.questionBookFilterNameTv = Utils.castView(view, R.id.questionBookFilterNameTv, "field 'questionBookFilterNameTv'", TextView.class);
    questionBookFilterNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionBookFilterNameIcon = Utils.findRequiredViewAsType(source, R.id.questionBookFilterNameIcon, "field 'questionBookFilterNameIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.questionBookFilterSortTv, "field 'questionBookFilterSortTv' and method 'onViewClicked'");
    target.questionBookFilterSortTv = Utils.castView(view, R.id.questionBookFilterSortTv, "field 'questionBookFilterSortTv'", TextView.class);
    questionBookFilterSortTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionBookFilterSortIcon = Utils.findRequiredViewAsType(source, R.id.questionBookFilterSortIcon, "field 'questionBookFilterSortIcon'", ImageView.class);
    // Cancel and confirm are bound for clicks only, so the fragment gets a listener for each but
    // no field.
    view = Utils.findRequiredView(source, R.id.wrongListCancelTv, "method 'onViewClicked'");
    wrongListCancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrongListConformTv, "method 'onViewClicked'");
    wrongListConformTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared first, so the method works only once: a second
    // call finds null and throws.
    WrongBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the layout, so nothing reaches
    // those views after unbinding.
    target.questionBookRv = null;
    target.wrongListRefresh = null;
    target.wrongListExportLayout = null;
    target.wrongListAllSelectedTv = null;
    target.questionBookGoTv = null;
    target.questionBookFilterNameTv = null;
    target.questionBookFilterNameIcon = null;
    target.questionBookFilterSortTv = null;
    target.questionBookFilterSortIcon = null;

    // Listeners are removed before the view references are cleared, because once cleared the
    // binding no longer holds those views.
    questionBookGoTvView.setOnClickListener(null);
    questionBookGoTvView = null;
    questionBookFilterNameTvView.setOnClickListener(null);
    questionBookFilterNameTvView = null;
    questionBookFilterSortTvView.setOnClickListener(null);
    questionBookFilterSortTvView = null;
    wrongListCancelTvView.setOnClickListener(null);
    wrongListCancelTvView = null;
    wrongListConformTvView.setOnClickListener(null);
    wrongListConformTvView = null;
  }
}
