/*
 * Connects PersonalInfoActivity's annotated fields to views found under a root view and routes
 * clicks on five views to its onClick. The one-argument constructor uses the activity's window
 * decor view as root; the two-argument one looks up each id, assigns the fields and attaches
 * DebouncingOnClickListener instances, keeping each clickable view in its own field. unbind
 * reverses this: it nulls the activity's fields, detaches the listeners and may run only once.
 */
package com.app.client.yuanfar.MVC.activity.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  private PersonalInfoActivity target;

  private View view7f090389;

  private View view7f090386;

  private View view7f09038f;

  private View view7f090387;

  private View view7f09038e;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception carrying the given description when the id is
    // missing, so every bound id must exist in the layout.
    view = Utils.findRequiredView(source, R.id.personalHeaderImg, "field 'personalHeaderImg' and method 'onClick'");
    target.personalHeaderImg = Utils.castView(view, R.id.personalHeaderImg, "field 'personalHeaderImg'", RoundImageView.class);
    // Kept only so unbind can remove the listener from this view.
    view7f090389 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personalRemendET = Utils.findRequiredViewAsType(source, R.id.personalRemendET, "field 'personalRemendET'", EditText.class);
    target.personalPhoneET = Utils.findRequiredViewAsType(source, R.id.personalPhoneET, "field 'personalPhoneET'", EditText.class);
    target.personalNickNameET = Utils.findRequiredViewAsType(source, R.id.personalNickNameET, "field 'personalNickNameET'", EditText.class);
    target.personalMealRB = Utils.findRequiredViewAsType(source, R.id.personalMealRB, "field 'personalMealRB'", RadioButton.class);
    target.personalFamealRB = Utils.findRequiredViewAsType(source, R.id.personalFamealRB, "field 'personalFamealRB'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.personalAddressET, "field 'personalAddressET' and method 'onClick'");
    target.personalAddressET = Utils.castView(view, R.id.personalAddressET, "field 'personalAddressET'", EditText.class);
    view7f090386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field holds this view; it is looked up only to forward its clicks.
    view = Utils.findRequiredView(source, R.id.personalUploadHeaderTV, "method 'onClick'");
    view7f09038f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalAddressLayout, "method 'onClick'");
    view7f090387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalSaveTv, "method 'onClick'");
    view7f09038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call fails the check above.
    this.target = null;

    // The activity's callbacks test these for null, so a late network answer skips the views.
    target.personalHeaderImg = null;
    target.personalRemendET = null;
    target.personalPhoneET = null;
    target.personalNickNameET = null;
    target.personalMealRB = null;
    target.personalFamealRB = null;
    target.personalAddressET = null;

    // Removing the listeners stops clicks from reaching the activity after unbind.
    view7f090389.setOnClickListener(null);
    view7f090389 = null;
    view7f090386.setOnClickListener(null);
    view7f090386 = null;
    view7f09038f.setOnClickListener(null);
    view7f09038f = null;
    view7f090387.setOnClickListener(null);
    view7f090387 = null;
    view7f09038e.setOnClickListener(null);
    view7f09038e = null;
  }
}
