/*
 * Connects BindPhoneActivity's annotated fields and click handler to the views under a root view.
 * The constructor looks up each view by id and writes it into the activity's field. Clicks on the
 * send-code text, the submit button and the agreement text are routed to target.onClick through
 * debouncing listeners. unbind undoes all of this once and throws on a second call.
 */
package com.app.client.yuanfar.MVC.activity.mine.setting;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundTextView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * The three click views are kept here so unbind can detach their listeners; the agreement view
   * has no field on the activity.
   */
  private View bindPhoneSendCodeView;

  private View bindPhoneBtnView;

  private View bindPhoneLoginAgreementView;

  /**
   * Uses the activity window's decor view as the root for all lookups.
   */
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is absent or the view
    // has another type.
    target.bindPhoneImgView = Utils.findRequiredViewAsType(source, R.id.bindPhoneImgView, "field 'bindPhoneImgView'", ImageView.class);
    target.bindPhoneChooseAreaTv = Utils.findRequiredViewAsType(source, R.id.bindPhoneChooseAreaTv, "field 'bindPhoneChooseAreaTv'", TextView.class);
    target.bindPhoneET = Utils.findRequiredViewAsType(source, R.id.bindPhoneET, "field 'bindPhoneET'", EditText.class);
    target.bindPhoneCaptchaET = Utils.findRequiredViewAsType(source, R.id.bindPhoneCaptchaET, "field 'bindPhoneCaptchaET'", EditText.class);
    // One lookup serves both the field and the click binding, so the description names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.bindPhoneSendCodeTv, "field 'bindPhoneSendCodeTv' and method 'onClick'");
    target.bindPhoneSendCodeTv = Utils.castView(view, R.id.bindPhoneSendCodeTv, "field 'bindPhoneSendCodeTv'", RoundTextView.class);
    bindPhoneSendCodeView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick, which limits
    // duplicate SMS or bind requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bindPhoneBtnTV, "field 'bindPhoneBtnTV' and method 'onClick'");
    target.bindPhoneBtnTV = Utils.castView(view, R.id.bindPhoneBtnTV, "field 'bindPhoneBtnTV'", TextView.class);
    bindPhoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bindPhoneCheckbox = Utils.findRequiredViewAsType(source, R.id.bindPhoneCheckbox, "field 'bindPhoneCheckbox'", CheckBox.class);
    // The agreement text is bound only for clicks and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.bindPhoneLoginAgreementTv, "method 'onClick'");
    bindPhoneLoginAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind hits the guard above and throws.
    this.target = null;

    target.bindPhoneImgView = null;
    target.bindPhoneChooseAreaTv = null;
    target.bindPhoneET = null;
    target.bindPhoneCaptchaET = null;
    target.bindPhoneSendCodeTv = null;
    target.bindPhoneBtnTV = null;
    target.bindPhoneCheckbox = null;

    // Listeners are removed so the views no longer hold a reference to this binding or the
    // activity.
    bindPhoneSendCodeView.setOnClickListener(null);
    bindPhoneSendCodeView = null;
    bindPhoneBtnView.setOnClickListener(null);
    bindPhoneBtnView = null;
    bindPhoneLoginAgreementView.setOnClickListener(null);
    bindPhoneLoginAgreementView = null;
  }
}
