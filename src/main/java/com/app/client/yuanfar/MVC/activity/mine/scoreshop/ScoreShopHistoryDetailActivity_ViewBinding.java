/*
 * Connects ScoreShopHistoryDetailActivity to its layout views. The constructor looks up
 * twenty-three views by id and stores each one in the matching activity field. It then finds four
 * more views by raw integer ids and gives each a debounced click listener that calls the
 * activity's onClick with the tapped view. The four clickable views are kept only in this object's
 * own fields, because the activity has no fields for them. unbind is the matching teardown and can
 * run once: it clears the activity's fields and detaches the listeners, so the view tree stops
 * holding the activity.
 */
package com.app.client.yuanfar.MVC.activity.mine.scoreshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

public class ScoreShopHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, and that null is how a second unbind call
   * is detected.
   */
  private ScoreShopHistoryDetailActivity target;

  /**
   * The click-only views, named after the raw ids used to find them. Holding them here is the only
   * way unbind can reach them again to remove their listeners.
   */
  private View view2131297074;
  private View view2131297069;
  private View view2131297073;
  private View view2131297070;

  /**
   * Uses the window's decor view as the search root, so the whole window is searched. It has to
   * run after the activity's layout is in place, or each required lookup below fails with an
   * exception.
   */
  public ScoreShopHistoryDetailActivity_ViewBinding(ScoreShopHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an id is absent from source, or the view cannot be cast to
   * the requested type, ButterKnife throws IllegalStateException and names the field from the
   * description string. So a layout that drops any of these ids fails at bind time rather than
   * later with a null field. Because the lookups run in order, a failure leaves the fields
   * assigned before it already set on the activity.
   */
  public ScoreShopHistoryDetailActivity_ViewBinding(final ScoreShopHistoryDetailActivity target, View source) {
    this.target = target;

    View view;
    target.orderPublicAddressNameTv = Utils.findRequiredViewAsType(source, R.id.orderPublicAddressNameTv, "field 'orderPublicAddressNameTv'", TextView.class);
    target.orderPublicAddressPhoneTv = Utils.findRequiredViewAsType(source, R.id.orderPublicAddressPhoneTv, "field 'orderPublicAddressPhoneTv'", TextView.class);
    target.orderPublicAddressDetailTv = Utils.findRequiredViewAsType(source, R.id.orderPublicAddressDetailTv, "field 'orderPublicAddressDetailTv'", TextView.class);
    target.orderPublicAddressIcon = Utils.findRequiredViewAsType(source, R.id.orderPublicAddressIcon, "field 'orderPublicAddressIcon'", ImageView.class);
    target.orderDetailLogisticsLayout = Utils.findRequiredViewAsType(source, R.id.orderDetailLogisticsLayout, "field 'orderDetailLogisticsLayout'", LinearLayout.class);
    target.orderPublicAddressArrowImg = Utils.findRequiredViewAsType(source, R.id.orderPublicAddressArrowImg, "field 'orderPublicAddressArrowImg'", ImageView.class);
    target.orderDetailRv = Utils.findRequiredViewAsType(source, R.id.orderDetailRv, "field 'orderDetailRv'", RecyclerView.class);
    target.orderDetailNumberTv = Utils.findRequiredViewAsType(source, R.id.orderDetailNumberTv, "field 'orderDetailNumberTv'", TextView.class);
    target.orderDetailCreatTimeTv = Utils.findRequiredViewAsType(source, R.id.orderDetailCreatTimeTv, "field 'orderDetailCreatTimeTv'", TextView.class);
    target.orderDetailMoneyTv = Utils.findRequiredViewAsType(source, R.id.orderDetailMoneyTv, "field 'orderDetailMoneyTv'", TextView.class);
    target.orderDetailPayTimeTv = Utils.findRequiredViewAsType(source, R.id.orderDetailPayTimeTv, "field 'orderDetailPayTimeTv'", TextView.class);
    target.orderDetailStatusTv = Utils.findRequiredViewAsType(source, R.id.orderDetailStatusTv, "field 'orderDetailStatusTv'", TextView.class);
    target.orderDetailLogisticsCompanyTv = Utils.findRequiredViewAsType(source, R.id.orderDetailLogisticsCompanyTv, "field 'orderDetailLogisticsCompanyTv'", TextView.class);
    target.orderDetailLogisticsNumberTv = Utils.findRequiredViewAsType(source, R.id.orderDetailLogisticsNumberTv, "field 'orderDetailLogisticsNumberTv'", TextView.class);
    target.orderDetailPayTimeLayout = Utils.findRequiredViewAsType(source, R.id.orderDetailPayTimeLayout, "field 'orderDetailPayTimeLayout'", LinearLayout.class);
    target.orderBottomStatusCustomerTv = Utils.findRequiredViewAsType(source, R.id.orderBottomStatusCustomerTv, "field 'orderBottomStatusCustomerTv'", TextView.class);
    target.orderBottomStatusBackMoneyTv = Utils.findRequiredViewAsType(source, R.id.orderBottomStatusBackMoneyTv, "field 'orderBottomStatusBackMoneyTv'", TextView.class);
    // These three fields are cast to RoundTextView, so the layout must use that widget, or a
    // subclass of it, at these ids.
    target.orderBottomStatusLeftTv = Utils.findRequiredViewAsType(source, R.id.orderBottomStatusLeftTv, "field 'orderBottomStatusLeftTv'", RoundTextView.class);
    target.orderBottomStatusRightTv = Utils.findRequiredViewAsType(source, R.id.orderBottomStatusRightTv, "field 'orderBottomStatusRightTv'", RoundTextView.class);
    target.orderDetailApplyFpTv = Utils.findRequiredViewAsType(source, R.id.orderDetailApplyFpTv, "field 'orderDetailApplyFpTv'", RoundTextView.class);
    // Cast to RoundLinearLayout. The plain LinearLayout fields above and below accept any
    // LinearLayout at their ids.
    target.orderDetailLogisticsParentLayout = Utils.findRequiredViewAsType(source, R.id.orderDetailLogisticsParentLayout, "field 'orderDetailLogisticsParentLayout'", RoundLinearLayout.class);
    target.orderBottomStatusPriceTv = Utils.findRequiredViewAsType(source, R.id.orderBottomStatusPriceTv, "field 'orderBottomStatusPriceTv'", TextView.class);
    target.orderBottomStatusPriceLayout = Utils.findRequiredViewAsType(source, R.id.orderBottomStatusPriceLayout, "field 'orderBottomStatusPriceLayout'", LinearLayout.class);
    // Found by a raw integer id instead of an R.id constant. The description says only method
    // 'onClick' because no activity field receives this view.
    view = Utils.findRequiredView(source, 2131297074, "method 'onClick'");
    view2131297074 = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click until its reset has been
    // posted back on the main thread, so a quick double tap reaches onClick once. The anonymous
    // class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All four listeners call the same onClick, so the passed view is the only thing that tells
    // these clicks apart.
    view = Utils.findRequiredView(source, 2131297069, "method 'onClick'");
    view2131297069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297073, "method 'onClick'");
    view2131297073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297070, "method 'onClick'");
    view2131297070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields below can still be nulled
    // through it.
    ScoreShopHistoryDetailActivity target = this.target;
    // Guards a repeated call. After the first unbind, the view fields below are null, and calling
    // setOnClickListener on them again would otherwise throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any callback that runs later in the
    // activity must null-check them before use.
    target.orderPublicAddressNameTv = null;
    target.orderPublicAddressPhoneTv = null;
    target.orderPublicAddressDetailTv = null;
    target.orderPublicAddressIcon = null;
    target.orderDetailLogisticsLayout = null;
    target.orderPublicAddressArrowImg = null;
    target.orderDetailRv = null;
    target.orderDetailNumberTv = null;
    target.orderDetailCreatTimeTv = null;
    target.orderDetailMoneyTv = null;
    target.orderDetailPayTimeTv = null;
    target.orderDetailStatusTv = null;
    target.orderDetailLogisticsCompanyTv = null;
    target.orderDetailLogisticsNumberTv = null;
    target.orderDetailPayTimeLayout = null;
    target.orderBottomStatusCustomerTv = null;
    target.orderBottomStatusBackMoneyTv = null;
    target.orderBottomStatusLeftTv = null;
    target.orderBottomStatusRightTv = null;
    target.orderDetailApplyFpTv = null;
    target.orderDetailLogisticsParentLayout = null;
    target.orderBottomStatusPriceTv = null;
    target.orderBottomStatusPriceLayout = null;

    // Detaching each listener drops the reference from the view to the anonymous class and through
    // it to the activity. Nulling the field afterwards means this binding keeps no views either.
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
    view2131297070.setOnClickListener(null);
    view2131297070 = null;
  }
}
