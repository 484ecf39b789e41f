/*
 * Connects ShopAllTypeActivity's views and click handlers to its layout and later releases them.
 * The constructor looks up the two view fields and the three clickable layouts under the source
 * view. It routes each click through a debouncing listener to the activity's onClick. It keeps the
 * clickable views so that unbind can detach their listeners. unbind nulls the fields and listeners
 * and may run only once.
 */
package com.app.client.yuanfar.MVC.activity.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundTextView;

public class ShopAllTypeActivity_ViewBinding implements Unbinder {
  private ShopAllTypeActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field for this view.
   */
  private View viewCartLayout;

  private View viewBackLayout;

  private View viewScanLayout;

  public ShopAllTypeActivity_ViewBinding(ShopAllTypeActivity target) {
    // Uses the window's decor view as the lookup root, so the ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShopAllTypeActivity_ViewBinding(final ShopAllTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the expected type; the description string
    // names the field in that error.
    target.shopAllTypeCartCountTv = Utils.findRequiredViewAsType(source, R.id.shopAllTypeCartCountTv, "field 'shopAllTypeCartCountTv'", RoundTextView.class);
    target.shopAllTypeRv = Utils.findRequiredViewAsType(source, R.id.shopAllTypeRv, "field 'shopAllTypeRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shopAllTypeCartLayout, "method 'onClick'");
    viewCartLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopAllTypeBackLayout, "method 'onClick'");
    viewBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopAllTypeScanLayout, "method 'onClick'");
    viewScanLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopAllTypeActivity target = this.target;
    // A second call throws, because the line below nulls target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopAllTypeCartCountTv = null;
    target.shopAllTypeRv = null;

    viewCartLayout.setOnClickListener(null);
    viewCartLayout = null;
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewScanLayout.setOnClickListener(null);
    viewScanLayout = null;
  }
}
