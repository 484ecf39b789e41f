/*
 * Wires the payment screen's views into ShopPayingActivity fields and routes clicks on five of
 * them to the activity's single onClick(View), which has to tell them apart by view id. The
 * constructor looks up every view in the source tree and assigns the typed fields. It also keeps
 * each clickable view in a private field so unbind can later detach its listener. unbind then
 * nulls the activity's view fields and those listeners, and it may run only once per binding.
 */
package com.app.client.yuanfar.MVC.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

/**
 * Holds the bound activity and one reference per click-wired view; target also serves as the bound
 * or unbound flag that unbind checks.
 */
public class ShopPayingActivity_ViewBinding implements Unbinder {
  private ShopPayingActivity target;

  private View shopPayConfirmTvClick;

  private View shopPayWalletLayoutClick;

  private View shopPayingAlipayLayoutClick;

  private View shopPayingWechatLayoutClick;

  private View shopPayingNavLeftClick;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public ShopPayingActivity_ViewBinding(ShopPayingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopPayingActivity_ViewBinding(final ShopPayingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type, so a layout change that drops or retypes one of these
    // views fails at bind time rather than later.
    target.shopPayingAlipayRB = Utils.findRequiredViewAsType(source, R.id.shopPayingAlipayRB, "field 'shopPayingAlipayRB'", RadioButton.class);
    target.shopPayingWechatRB = Utils.findRequiredViewAsType(source, R.id.shopPayingWechatRB, "field 'shopPayingWechatRB'", RadioButton.class);
    target.shopPayingWalletTv = Utils.findRequiredViewAsType(source, R.id.shopPayingWalletTv, "field 'shopPayingWalletTv'", RoundTextView.class);
    // Views that are both a field and a click target are found once as a plain View and then cast,
    // so one reference serves the field, the listener and the saved field used by unbind.
    view = Utils.findRequiredView(source, R.id.shopPayConfirmTv, "field 'shopPayConfirmTv' and method 'onClick'");
    target.shopPayConfirmTv = Utils.castView(view, R.id.shopPayConfirmTv, "field 'shopPayConfirmTv'", DesigbableTextView.class);
    shopPayConfirmTvClick = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // a quick double tap on confirm reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopPayingNoneVoucherTv = Utils.findRequiredViewAsType(source, R.id.shopPayingNoneVoucherTv, "field 'shopPayingNoneVoucherTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopPayingWalletLayout, "field 'shopPayingWalletLayout' and method 'onClick'");
    target.shopPayingWalletLayout = Utils.castView(view, R.id.shopPayingWalletLayout, "field 'shopPayingWalletLayout'", RoundLinearLayout.class);
    shopPayWalletLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopPayingAgentDesTv = Utils.findRequiredViewAsType(source, R.id.shopPayingAgentDesTv, "field 'shopPayingAgentDesTv'", TextView.class);
    target.shopPayScoreLayout = Utils.findRequiredViewAsType(source, R.id.shopPayScoreLayout, "field 'shopPayScoreLayout'", LinearLayout.class);
    target.shopPayScoreMoneyTv = Utils.findRequiredViewAsType(source, R.id.shopPayScoreMoneyTv, "field 'shopPayScoreMoneyTv'", TextView.class);
    target.shopPayScoreET = Utils.findRequiredViewAsType(source, R.id.shopPayScoreET, "field 'shopPayScoreET'", EditText.class);
    target.shopPayingAgentScoreDesTv = Utils.findRequiredViewAsType(source, R.id.shopPayingAgentScoreDesTv, "field 'shopPayingAgentScoreDesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopPayingAlipayLayout, "field 'shopPayingAlipayLayout' and method 'onClick'");
    target.shopPayingAlipayLayout = Utils.castView(view, R.id.shopPayingAlipayLayout, "field 'shopPayingAlipayLayout'", LinearLayout.class);
    shopPayingAlipayLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopPayingWechatLayout, "field 'shopPayingWechatLayout' and method 'onClick'");
    target.shopPayingWechatLayout = Utils.castView(view, R.id.shopPayingWechatLayout, "field 'shopPayingWechatLayout'", LinearLayout.class);
    shopPayingWechatLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The left navigation view gets no activity field, only a click listener, so onClick must
    // recognise it by its id alone.
    view = Utils.findRequiredView(source, R.id.shopPayingNavLeftLinearlayout, "method 'onClick'");
    shopPayingNavLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopPayingActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail fast instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopPayingAlipayRB = null;
    target.shopPayingWechatRB = null;
    target.shopPayingWalletTv = null;
    target.shopPayConfirmTv = null;
    target.shopPayingNoneVoucherTv = null;
    target.shopPayingWalletLayout = null;
    target.shopPayingAgentDesTv = null;
    target.shopPayScoreLayout = null;
    target.shopPayScoreMoneyTv = null;
    target.shopPayScoreET = null;
    target.shopPayingAgentScoreDesTv = null;
    target.shopPayingAlipayLayout = null;
    target.shopPayingWechatLayout = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    shopPayConfirmTvClick.setOnClickListener(null);
    shopPayConfirmTvClick = null;
    shopPayWalletLayoutClick.setOnClickListener(null);
    shopPayWalletLayoutClick = null;
    shopPayingAlipayLayoutClick.setOnClickListener(null);
    shopPayingAlipayLayoutClick = null;
    shopPayingWechatLayoutClick.setOnClickListener(null);
    shopPayingWechatLayoutClick = null;
    shopPayingNavLeftClick.setOnClickListener(null);
    shopPayingNavLeftClick = null;
  }
}
