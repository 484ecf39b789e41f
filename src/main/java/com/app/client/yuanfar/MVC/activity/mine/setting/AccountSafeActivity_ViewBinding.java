/*
 * Binds AccountSafeActivity's views for ButterKnife. The constructor looks up seven required views
 * in the source view, stores them in the activity's fields, and attaches debounced click listeners
 * to four of them, all of which call onViewClicked. unbind reverses this once by nulling the
 * fields and detaching the listeners. A second call to unbind throws.
 */
package com.app.client.yuanfar.MVC.activity.mine.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private AccountSafeActivity target;

  /**
   * These keep the four tappable views so unbind can detach their listeners; each is set right
   * after its view is found.
   */
  private View view2131296328;

  private View view2131296327;

  private View view2131296335;

  private View view2131296329;

  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    // With no source given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and its message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.accountPwdUpdateTV, "field 'accountPwdUpdateTV' and method 'onViewClicked'");
    target.accountPwdUpdateTV = Utils.castView(view, R.id.accountPwdUpdateTV, "field 'accountPwdUpdateTV'", TextView.class);
    view2131296328 = view;
    // The debouncing listener drops rapid repeat taps; every tap that passes goes to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountPhoneUpdateTV, "field 'accountPhoneUpdateTV' and method 'onViewClicked'");
    target.accountPhoneUpdateTV = Utils.castView(view, R.id.accountPhoneUpdateTV, "field 'accountPhoneUpdateTV'", TextView.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountWechatUpdateTV, "field 'accountWechatUpdateTV' and method 'onViewClicked'");
    target.accountWechatUpdateTV = Utils.castView(view, R.id.accountWechatUpdateTV, "field 'accountWechatUpdateTV'", TextView.class);
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountQQUpdateTV, "field 'accountQQUpdateTV' and method 'onViewClicked'");
    target.accountQQUpdateTV = Utils.castView(view, R.id.accountQQUpdateTV, "field 'accountQQUpdateTV'", TextView.class);
    view2131296329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three display views get no click listener, so unbind only has to null their fields.
    target.accountSafePhoneTv = Utils.findRequiredViewAsType(source, R.id.accountSafePhoneTv, "field 'accountSafePhoneTv'", TextView.class);
    target.accountSafeWechatNickTv = Utils.findRequiredViewAsType(source, R.id.accountSafeWechatNickTv, "field 'accountSafeWechatNickTv'", TextView.class);
    target.accountSafeQQNickTv = Utils.findRequiredViewAsType(source, R.id.accountSafeQQNickTv, "field 'accountSafeQQNickTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountSafeActivity target = this.target;
    // The target is cleared before the fields, so a repeated call fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountPwdUpdateTV = null;
    target.accountPhoneUpdateTV = null;
    target.accountWechatUpdateTV = null;
    target.accountQQUpdateTV = null;
    target.accountSafePhoneTv = null;
    target.accountSafeWechatNickTv = null;
    target.accountSafeQQNickTv = null;

    // Detaching the listeners stops them from calling onViewClicked on the activity after unbind.
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
  }
}
