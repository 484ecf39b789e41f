/*
 * Connects OrderDetailActivity's fields to the views of its order detail layout and routes clicks
 * on nine of those views to the activity's single onClick(View) method. The two-argument
 * constructor resolves every view by id and casts it to the field's declared widget type. For each
 * clickable view it also installs a debouncing listener and keeps the view in a private field of
 * this binding. unbind() reverses both steps: it nulls the activity's fields, then removes each
 * listener and forgets the stored view. The binding holds the activity only until unbind(), which
 * must be called no more than once.
 */
package com.app.client.yuanfar.MVC.activity.mine.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value marks the binding as spent.
   */
  private OrderDetailActivity target;

  /**
   * Views that received a click listener, kept here only so unbind() can detach those listeners;
   * two of them, the address layout and the copy control, have no matching field on the activity,
   * so these fields are the binding's only handle on them.
   */
  private View applyFpClickView;
  private View logisticsSubmitClickView;
  private View bottomCustomerClickView;
  private View bottomRightClickView;
  private View bottomLeftClickView;
  private View logisticsNumberUpdateClickView;
  private View lookFpClickView;
  private View publicAddressLayoutClickView;
  private View copyLogisClickView;

  /**
   * Searches the whole window's decor view, so it must run after the activity's content view is
   * set.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners below capture it; each listener therefore keeps
   * the activity reachable from its view until unbind() clears that listener.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Shared scratch variable reused for every clickable view; each value is copied into its own
    // field before being overwritten.
    View view;
    // Required lookups: a missing id or a view of another class makes the constructor throw, and
    // the error names the field from the description string.
    target.orderDetailLogisticsLayout = Utils.findRequiredViewAsType(source, R.id.orderDetailLogisticsLayout, "field 'orderDetailLogisticsLayout'", LinearLayout.class);
    target.orderPublicAddressIcon = Utils.findRequiredViewAsType(source, R.id.orderPublicAddressIcon, "field 'orderPublicAddressIcon'", ImageView.class);
    target.orderPublicAddressNameTv = Utils.findRequiredViewAsType(source, R.id.orderPublicAddressNameTv, "field 'orderPublicAddressNameTv'", TextView.class);
    target.orderPublicAddressPhoneTv = Utils.findRequiredViewAsType(source, R.id.orderPublicAddressPhoneTv, "field 'orderPublicAddressPhoneTv'", TextView.class);
    target.orderPublicAddressDetailTv = Utils.findRequiredViewAsType(source, R.id.orderPublicAddressDetailTv, "field 'orderPublicAddressDetailTv'", TextView.class);
    target.orderPublicAddressArrowImg = Utils.findRequiredViewAsType(source, R.id.orderPublicAddressArrowImg, "field 'orderPublicAddressArrowImg'", ImageView.class);
    // orderDetailRv is bound only as a RecyclerView; no adapter or layout manager is attached by
    // this binding.
    target.orderDetailRv = Utils.findRequiredViewAsType(source, R.id.orderDetailRv, "field 'orderDetailRv'", RecyclerView.class);
    target.orderDetailNumberTv = Utils.findRequiredViewAsType(source, R.id.orderDetailNumberTv, "field 'orderDetailNumberTv'", TextView.class);
    target.orderDetailCreatTimeTv = Utils.findRequiredViewAsType(source, R.id.orderDetailCreatTimeTv, "field 'orderDetailCreatTimeTv'", TextView.class);
    target.orderDetailMoneyTv = Utils.findRequiredViewAsType(source, R.id.orderDetailMoneyTv, "field 'orderDetailMoneyTv'", TextView.class);
    target.orderDetailPayWayTv = Utils.findRequiredViewAsType(source, R.id.orderDetailPayWayTv, "field 'orderDetailPayWayTv'", TextView.class);
    target.orderDetailPayWayLayout = Utils.findRequiredViewAsType(source, R.id.orderDetailPayWayLayout, "field 'orderDetailPayWayLayout'", LinearLayout.class);
    target.orderDetailPayTimeTv = Utils.findRequiredViewAsType(source, R.id.orderDetailPayTimeTv, "field 'orderDetailPayTimeTv'", TextView.class);
    target.orderDetailPayTimeLayout = Utils.findRequiredViewAsType(source, R.id.orderDetailPayTimeLayout, "field 'orderDetailPayTimeLayout'", LinearLayout.class);
    target.orderDetailStatusTv = Utils.findRequiredViewAsType(source, R.id.orderDetailStatusTv, "field 'orderDetailStatusTv'", TextView.class);
    // Clickable views are found first without a type check and then cast separately, so the same
    // View object both fills the typed field and carries the listener; the description mentions
    // the method, so a missing view is reported against the handler too.
    view = Utils.findRequiredView(source, R.id.orderDetailApplyFpTv, "field 'orderDetailApplyFpTv' and method 'onClick'");
    target.orderDetailApplyFpTv = Utils.castView(view, R.id.orderDetailApplyFpTv, "field 'orderDetailApplyFpTv'", RoundTextView.class);
    applyFpClickView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable step runs on the
    // main thread, and its on/off state is shared by all such listeners, so a fast tap on a second
    // button right after the first is also ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onClick and pass the clicked view, so the activity must
        // tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    target.orderDetailLogisticsCompanyTv = Utils.findRequiredViewAsType(source, R.id.orderDetailLogisticsCompanyTv, "field 'orderDetailLogisticsCompanyTv'", TextView.class);
    target.orderDetailLogisticsNumberTv = Utils.findRequiredViewAsType(source, R.id.orderDetailLogisticsNumberTv, "field 'orderDetailLogisticsNumberTv'", TextView.class);
    target.orderDetailLogisticsNumberET = Utils.findRequiredViewAsType(source, R.id.orderDetailLogisticsNumberET, "field 'orderDetailLogisticsNumberET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.orderDetailLogisticsSubmitTv, "field 'orderDetailLogisticsSubmitTv' and method 'onClick'");
    // orderDetailLogisticsSubmitTv must be a DesigbableTextView in the layout, not just any
    // TextView, or the cast fails.
    target.orderDetailLogisticsSubmitTv = Utils.castView(view, R.id.orderDetailLogisticsSubmitTv, "field 'orderDetailLogisticsSubmitTv'", DesigbableTextView.class);
    logisticsSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderDetailBackMoneyReasonTv = Utils.findRequiredViewAsType(source, R.id.orderDetailBackMoneyReasonTv, "field 'orderDetailBackMoneyReasonTv'", TextView.class);
    // These two layouts must be RoundLinearLayout instances; a plain LinearLayout with this id
    // would make the constructor throw.
    target.orderDetailBackMoneyReasonLayout = Utils.findRequiredViewAsType(source, R.id.orderDetailBackMoneyReasonLayout, "field 'orderDetailBackMoneyReasonLayout'", RoundLinearLayout.class);
    target.orderDetailShopperWarTv = Utils.findRequiredViewAsType(source, R.id.orderDetailShopperWarTv, "field 'orderDetailShopperWarTv'", TextView.class);
    target.orderDetailShopperWarLayout = Utils.findRequiredViewAsType(source, R.id.orderDetailShopperWarLayout, "field 'orderDetailShopperWarLayout'", RoundLinearLayout.class);
    target.orderBottomStatusPriceTv = Utils.findRequiredViewAsType(source, R.id.orderBottomStatusPriceTv, "field 'orderBottomStatusPriceTv'", TextView.class);
    target.orderBottomStatusPriceLayout = Utils.findRequiredViewAsType(source, R.id.orderBottomStatusPriceLayout, "field 'orderBottomStatusPriceLayout'", LinearLayout.class);
    // orderBottomStatusCustomerTv is a plain TextView, unlike the rounded left and right buttons
    // bound next, but it is wired to the same onClick handler.
    view = Utils.findRequiredView(source, R.id.orderBottomStatusCustomerTv, "field 'orderBottomStatusCustomerTv' and method 'onClick'");
    target.orderBottomStatusCustomerTv = Utils.castView(view, R.id.orderBottomStatusCustomerTv, "field 'orderBottomStatusCustomerTv'", TextView.class);
    bottomCustomerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // orderBottomStatusBackMoneyTv gets no click listener from this binding, unlike its
    // neighbours.
    target.orderBottomStatusBackMoneyTv = Utils.findRequiredViewAsType(source, R.id.orderBottomStatusBackMoneyTv, "field 'orderBottomStatusBackMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderBottomStatusRightTv, "field 'orderBottomStatusRightTv' and method 'onClick'");
    target.orderBottomStatusRightTv = Utils.castView(view, R.id.orderBottomStatusRightTv, "field 'orderBottomStatusRightTv'", RoundTextView.class);
    bottomRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderBottomStatusLeftTv, "field 'orderBottomStatusLeftTv' and method 'onClick'");
    target.orderBottomStatusLeftTv = Utils.castView(view, R.id.orderBottomStatusLeftTv, "field 'orderBottomStatusLeftTv'", RoundTextView.class);
    bottomLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logistics container is also typed as RoundLinearLayout, while orderDetailSubLogNoLayout
    // accepts a plain LinearLayout.
    target.orderDetailLogisticsParentLayout = Utils.findRequiredViewAsType(source, R.id.orderDetailLogisticsParentLayout, "field 'orderDetailLogisticsParentLayout'", RoundLinearLayout.class);
    target.orderDetailSubLogNoLayout = Utils.findRequiredViewAsType(source, R.id.orderDetailSubLogNoLayout, "field 'orderDetailSubLogNoLayout'", LinearLayout.class);
    target.orderDetailShopperResultTv = Utils.findRequiredViewAsType(source, R.id.orderDetailShopperResultTv, "field 'orderDetailShopperResultTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderDetailLogisticsNumberUpdateTv, "field 'orderDetailLogisticsNumberUpdateTv' and method 'onClick'");
    target.orderDetailLogisticsNumberUpdateTv = Utils.castView(view, R.id.orderDetailLogisticsNumberUpdateTv, "field 'orderDetailLogisticsNumberUpdateTv'", TextView.class);
    logisticsNumberUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderDetailCouponMoneyTv = Utils.findRequiredViewAsType(source, R.id.orderDetailCouponMoneyTv, "field 'orderDetailCouponMoneyTv'", TextView.class);
    target.orderDetailRealMoneyTv = Utils.findRequiredViewAsType(source, R.id.orderDetailRealMoneyTv, "field 'orderDetailRealMoneyTv'", TextView.class);
    target.orderDetailCouponMoneyLayout = Utils.findRequiredViewAsType(source, R.id.orderDetailCouponMoneyLayout, "field 'orderDetailCouponMoneyLayout'", LinearLayout.class);
    target.orderDetailRealMoneyLayout = Utils.findRequiredViewAsType(source, R.id.orderDetailRealMoneyLayout, "field 'orderDetailRealMoneyLayout'", LinearLayout.class);
    target.orderDetailFaPiaoLayout = Utils.findRequiredViewAsType(source, R.id.orderDetailFaPiaoLayout, "field 'orderDetailFaPiaoLayout'", LinearLayout.class);
    target.orderFaPiaoStatusTv = Utils.findRequiredViewAsType(source, R.id.orderFaPiaoStatusTv, "field 'orderFaPiaoStatusTv'", TextView.class);
    // orderDetailLookFpTv and orderDetailApplyFpTv both require RoundTextView and both route to
    // onClick, so the handler must separate them by id.
    view = Utils.findRequiredView(source, R.id.orderDetailLookFpTv, "field 'orderDetailLookFpTv' and method 'onClick'");
    target.orderDetailLookFpTv = Utils.castView(view, R.id.orderDetailLookFpTv, "field 'orderDetailLookFpTv'", RoundTextView.class);
    lookFpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderDetailScoreMoneyLayout = Utils.findRequiredViewAsType(source, R.id.orderDetailScoreMoneyLayout, "field 'orderDetailScoreMoneyLayout'", LinearLayout.class);
    target.orderDetailScoreMoneyTv = Utils.findRequiredViewAsType(source, R.id.orderDetailScoreMoneyTv, "field 'orderDetailScoreMoneyTv'", TextView.class);
    // Bound for clicks only: the description has no field part, and the view is never stored on
    // the activity, only in publicAddressLayoutClickView.
    view = Utils.findRequiredView(source, R.id.orderPublicAddressLayout, "method 'onClick'");
    publicAddressLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the address layout, the copy control exists for this binding only as a click source.
    view = Utils.findRequiredView(source, R.id.orderDetailCopyLogisTv, "method 'onClick'");
    copyLogisClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // unbind() throws here on any second call, because the first call sets this.target to null
    // before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields first drops its references to the views; any later access to
    // them in the activity would see null.
    target.orderDetailLogisticsLayout = null;
    target.orderPublicAddressIcon = null;
    target.orderPublicAddressNameTv = null;
    target.orderPublicAddressPhoneTv = null;
    target.orderPublicAddressDetailTv = null;
    target.orderPublicAddressArrowImg = null;
    target.orderDetailRv = null;
    target.orderDetailNumberTv = null;
    target.orderDetailCreatTimeTv = null;
    target.orderDetailMoneyTv = null;
    target.orderDetailPayWayTv = null;
    target.orderDetailPayWayLayout = null;
    target.orderDetailPayTimeTv = null;
    target.orderDetailPayTimeLayout = null;
    target.orderDetailStatusTv = null;
    target.orderDetailApplyFpTv = null;
    target.orderDetailLogisticsCompanyTv = null;
    target.orderDetailLogisticsNumberTv = null;
    target.orderDetailLogisticsNumberET = null;
    target.orderDetailLogisticsSubmitTv = null;
    target.orderDetailBackMoneyReasonTv = null;
    target.orderDetailBackMoneyReasonLayout = null;
    target.orderDetailShopperWarTv = null;
    target.orderDetailShopperWarLayout = null;
    target.orderBottomStatusPriceTv = null;
    target.orderBottomStatusPriceLayout = null;
    target.orderBottomStatusCustomerTv = null;
    target.orderBottomStatusBackMoneyTv = null;
    target.orderBottomStatusRightTv = null;
    target.orderBottomStatusLeftTv = null;
    target.orderDetailLogisticsParentLayout = null;
    target.orderDetailSubLogNoLayout = null;
    target.orderDetailShopperResultTv = null;
    target.orderDetailLogisticsNumberUpdateTv = null;
    target.orderDetailCouponMoneyTv = null;
    target.orderDetailRealMoneyTv = null;
    target.orderDetailCouponMoneyLayout = null;
    target.orderDetailRealMoneyLayout = null;
    target.orderDetailFaPiaoLayout = null;
    target.orderFaPiaoStatusTv = null;
    target.orderDetailLookFpTv = null;
    target.orderDetailScoreMoneyLayout = null;
    target.orderDetailScoreMoneyTv = null;

    // Removing each listener breaks the view-to-activity link held by the captured target, then
    // the stored view is forgotten; none of the nine fields is null here, because the constructor
    // either set every one of them or threw.
    applyFpClickView.setOnClickListener(null);
    applyFpClickView = null;
    logisticsSubmitClickView.setOnClickListener(null);
    logisticsSubmitClickView = null;
    bottomCustomerClickView.setOnClickListener(null);
    bottomCustomerClickView = null;
    bottomRightClickView.setOnClickListener(null);
    bottomRightClickView = null;
    bottomLeftClickView.setOnClickListener(null);
    bottomLeftClickView = null;
    logisticsNumberUpdateClickView.setOnClickListener(null);
    logisticsNumberUpdateClickView = null;
    lookFpClickView.setOnClickListener(null);
    lookFpClickView = null;
    // The last two views have no activity field, so this is the only place their listeners are
    // cleared.
    publicAddressLayoutClickView.setOnClickListener(null);
    publicAddressLayoutClickView = null;
    copyLogisClickView.setOnClickListener(null);
    copyLogisClickView = null;
  }
}
