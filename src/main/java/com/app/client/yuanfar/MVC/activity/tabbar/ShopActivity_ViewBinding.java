/*
 * Connects ShopActivity's annotated fields and click method to its layout. The constructor finds
 * six required views and assigns them to the activity's fields, then puts debounced click
 * listeners on the search, cart and scan layouts, each forwarding to onViewClicked. unbind
 * reverses this: it clears the fields and listeners and allows only one call.
 */
package com.app.client.yuanfar.MVC.activity.tabbar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundTextView;
import com.youth.banner.Banner;

public class ShopActivity_ViewBinding implements Unbinder {
  private ShopActivity target;

  /**
   * The three layout views are kept so unbind can remove their click listeners.
   */
  private View view7f0904d0;

  private View view7f0904c9;

  private View view7f0904cf;

  public ShopActivity_ViewBinding(ShopActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the view is missing or of another type.
    target.shopMainRv = Utils.findRequiredViewAsType(source, R.id.shopMainRv, "field 'shopMainRv'", RecyclerView.class);
    target.shopHomeMenuRv = Utils.findRequiredViewAsType(source, R.id.shopHomeMenuRv, "field 'shopHomeMenuRv'", RecyclerView.class);
    target.shopHomeAdsRv = Utils.findRequiredViewAsType(source, R.id.shopHomeAdsRv, "field 'shopHomeAdsRv'", RecyclerView.class);
    target.shopBanner = Utils.findRequiredViewAsType(source, R.id.shopBanner, "field 'shopBanner'", Banner.class);
    target.shopHomeCartCountTv = Utils.findRequiredViewAsType(source, R.id.shopHomeCartCountTv, "field 'shopHomeCartCountTv'", RoundTextView.class);
    target.shopKeywordTv = Utils.findRequiredViewAsType(source, R.id.shopKeywordTv, "field 'shopKeywordTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopHomeSearchLayout, "method 'onViewClicked'");
    view7f0904d0 = view;
    // All three listeners forward to the same onViewClicked, which switches on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopHomeCartLayout, "method 'onViewClicked'");
    view7f0904c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopHomeScanLayout, "method 'onViewClicked'");
    view7f0904cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    // A second unbind throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopMainRv = null;
    target.shopHomeMenuRv = null;
    target.shopHomeAdsRv = null;
    target.shopBanner = null;
    target.shopHomeCartCountTv = null;
    target.shopKeywordTv = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    view7f0904d0.setOnClickListener(null);
    view7f0904d0 = null;
    view7f0904c9.setOnClickListener(null);
    view7f0904c9 = null;
    view7f0904cf.setOnClickListener(null);
    view7f0904cf = null;
  }
}
