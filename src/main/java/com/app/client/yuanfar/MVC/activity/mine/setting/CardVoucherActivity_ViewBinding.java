/*
 * Assigns CardVoucherActivity's tab layout and pager fields from views found under a root, by
 * default the window decor view, and clears them on unbind; a second unbind throws
 * IllegalStateException.
 */
package com.app.client.yuanfar.MVC.activity.mine.setting;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.flyco.tablayout.SegmentTabLayout;

public class CardVoucherActivity_ViewBinding implements Unbinder {
  private CardVoucherActivity target;

  public CardVoucherActivity_ViewBinding(CardVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardVoucherActivity_ViewBinding(CardVoucherActivity target, View source) {
    this.target = target;

    // Each lookup fails with its quoted description if the id is missing or the view is of a
    // different type.
    target.cardVoucherTabLayout = Utils.findRequiredViewAsType(source, R.id.cardVoucherTabLayout, "field 'cardVoucherTabLayout'", SegmentTabLayout.class);
    target.cardVoucherPager = Utils.findRequiredViewAsType(source, R.id.cardVoucherPager, "field 'cardVoucherPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CardVoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind is caught by the guard above.
    this.target = null;

    target.cardVoucherTabLayout = null;
    target.cardVoucherPager = null;
  }
}
