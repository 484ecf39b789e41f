/*
 * Wires LoginActivity's views. The constructor looks up nine required views and stores them in the
 * activity's fields, then attaches a debounced click listener to six more views, each forwarding
 * to target.onViewClicked. unbind reverses this by clearing the fields and the listeners, and it
 * can succeed only once. The one-argument constructor searches the window's decor view, so it
 * needs the layout to be set already.
 */
package com.app.client.yuanfar.MVC.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.flyco.tablayout.CommonTabLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check there turns a second unbind into an IllegalStateException.
   */
  private LoginActivity target;

  /**
   * These six fields are kept only so unbind can remove their click listeners; each holds the view
   * found under the number in its name.
   */
  private View view2131296886;
  private View view2131296893;
  private View view2131296883;
  private View view2131296895;
  private View view2131296892;
  private View view2131296882;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window hierarchy, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has another type; the
    // quoted string names the field in that message.
    target.loginPhoneET = Utils.findRequiredViewAsType(source, R.id.loginPhoneET, "field 'loginPhoneET'", EditText.class);
    target.loginTabLayout = Utils.findRequiredViewAsType(source, R.id.loginTabLayout, "field 'loginTabLayout'", CommonTabLayout.class);
    target.loginCodeLayout = Utils.findRequiredViewAsType(source, R.id.loginCodeLayout, "field 'loginCodeLayout'", LinearLayout.class);
    target.loginCaptchaET = Utils.findRequiredViewAsType(source, R.id.loginCaptchaET, "field 'loginCaptchaET'", EditText.class);
    target.loginSendCodeTv = Utils.findRequiredViewAsType(source, R.id.loginSendCodeTv, "field 'loginSendCodeTv'", RoundTextView.class);
    target.loginPwdLayout = Utils.findRequiredViewAsType(source, R.id.loginPwdLayout, "field 'loginPwdLayout'", RoundLinearLayout.class);
    target.loginPwdET = Utils.findRequiredViewAsType(source, R.id.loginPwdET, "field 'loginPwdET'", EditText.class);
    target.loginPwdCheckbox = Utils.findRequiredViewAsType(source, R.id.loginPwdCheckbox, "field 'loginPwdCheckbox'", CheckBox.class);
    target.loginCheckbox = Utils.findRequiredViewAsType(source, R.id.loginCheckbox, "field 'loginCheckbox'", CheckBox.class);
    // The view is stored before its listener is set, so unbind can reach it later.
    view = Utils.findRequiredView(source, 2131296886, "method 'onViewClicked'");
    view2131296886 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views share one handler, which must tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296893, "method 'onViewClicked'");
    view2131296893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296883, "method 'onViewClicked'");
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296895, "method 'onViewClicked'");
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296892, "method 'onViewClicked'");
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296882, "method 'onViewClicked'");
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken because the field is nulled next and the activity's fields are cleared
    // through this copy.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind fails at the null check instead of clearing twice.
    this.target = null;

    // Drops the activity's references to its views.
    target.loginPhoneET = null;
    target.loginTabLayout = null;
    target.loginCodeLayout = null;
    target.loginCaptchaET = null;
    target.loginSendCodeTv = null;
    target.loginPwdLayout = null;
    target.loginPwdET = null;
    target.loginPwdCheckbox = null;
    target.loginCheckbox = null;

    // Removing each listener releases the anonymous listener, which holds the activity through its
    // captured target.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296893.setOnClickListener(null);
    view2131296893 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
  }
}
