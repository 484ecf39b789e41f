/*
 * Connects AddAddressActivity's @BindView fields and its onClick method to views in the layout.
 * The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each required view by id and stores it on the target. It also attaches a
 * DebouncingOnClickListener to addressInfoET and to addressSaveTv, each of which forwards the tap
 * to target.onClick. unbind reverses all of this once: it clears the fields and both listeners,
 * and a second call throws IllegalStateException.
 */
package com.app.client.yuanfar.MVC.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * view7f090081 and view7f090087 keep the two clickable views so that unbind can remove their
   * listeners.
   */
  private View view7f090081;

  private View view7f090087;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.addressNameET = Utils.findRequiredViewAsType(source, R.id.addressNameET, "field 'addressNameET'", EditText.class);
    target.addressPhoneET = Utils.findRequiredViewAsType(source, R.id.addressPhoneET, "field 'addressPhoneET'", EditText.class);
    target.addressDefaultSW = Utils.findRequiredViewAsType(source, R.id.addressDefaultSW, "field 'addressDefaultSW'", Switch.class);
    view = Utils.findRequiredView(source, R.id.addressInfoET, "field 'addressInfoET' and method 'onClick'");
    // The view is fetched once and then cast, because it serves both as the addressInfoET field
    // and as a click source.
    target.addressInfoET = Utils.castView(view, R.id.addressInfoET, "field 'addressInfoET'", EditText.class);
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addressDetailET = Utils.findRequiredViewAsType(source, R.id.addressDetailET, "field 'addressDetailET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addressSaveTv, "method 'onClick'");
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressNameET = null;
    target.addressPhoneET = null;
    target.addressDefaultSW = null;
    target.addressInfoET = null;
    target.addressDetailET = null;

    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
  }
}
