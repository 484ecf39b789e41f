/*
 * Connects ShopListActivity's annotated fields and click handler to its layout views. The
 * constructor looks up each view by id and assigns it to the activity. It also attaches click
 * listeners that forward taps on the "more" image and the cart layout to onViewClicked. unbind
 * later clears the same fields and listeners.
 */
package com.app.client.yuanfar.MVC.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ShopListActivity_ViewBinding implements Unbinder {
  private ShopListActivity target;

  private View shopListMoreImgView;
  private View shopListCartLayoutView;

  /**
   * Uses the window's decor view as the root, so all ids are looked up across the whole activity
   * layout.
   */
  public ShopListActivity_ViewBinding(ShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopListActivity_ViewBinding(final ShopListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field in the description string if the id is
    // missing or the view has the wrong type.
    target.shopListPager = Utils.findRequiredViewAsType(source, R.id.shopListPager, "field 'shopListPager'", ViewPager.class);
    target.shopListBanner = Utils.findRequiredViewAsType(source, R.id.shopListBanner, "field 'shopListBanner'", Banner.class);
    target.shopListLineImg = Utils.findRequiredViewAsType(source, R.id.shopListLineImg, "field 'shopListLineImg'", RoundImageView.class);
    target.shopListTabLayout = Utils.findRequiredViewAsType(source, R.id.shopListTabLayout, "field 'shopListTabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.shopListMoreImg, "field 'shopListMoreImg' and method 'onViewClicked'");
    target.shopListMoreImg = Utils.castView(view, R.id.shopListMoreImg, "field 'shopListMoreImg'", ImageView.class);
    shopListMoreImgView = view;
    // The debouncing listener keeps a rapid second tap from calling onViewClicked again right
    // away.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopListRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shopListRefreshLayout, "field 'shopListRefreshLayout'", SmartRefreshLayout.class);
    target.shopListTabParent = Utils.findRequiredViewAsType(source, R.id.shopListTabParent, "field 'shopListTabParent'", LinearLayout.class);
    target.shopListNoneDataLayout = Utils.findRequiredViewAsType(source, R.id.shopListNoneDataLayout, "field 'shopListNoneDataLayout'", LinearLayout.class);
    target.shopListCartCountTv = Utils.findRequiredViewAsType(source, R.id.shopListCartCountTv, "field 'shopListCartCountTv'", RoundTextView.class);
    // The cart layout has no field on the activity; the view is kept here only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.shopListCartLayout, "method 'onViewClicked'");
    shopListCartLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopListActivity target = this.target;
    // A second unbind call fails because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopListPager = null;
    target.shopListBanner = null;
    target.shopListLineImg = null;
    target.shopListTabLayout = null;
    target.shopListMoreImg = null;
    target.shopListRefreshLayout = null;
    target.shopListTabParent = null;
    target.shopListNoneDataLayout = null;
    target.shopListCartCountTv = null;

    // The listeners are removed because they capture the activity, so they would otherwise keep it
    // reachable from the views.
    shopListMoreImgView.setOnClickListener(null);
    shopListMoreImgView = null;
    shopListCartLayoutView.setOnClickListener(null);
    shopListCartLayoutView = null;
  }
}
