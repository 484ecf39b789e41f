/*
 * Binds cardVoucherRv from the layout into CardVoucherFragment and clears it on unbind. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.app.client.yuanfar.MVC.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class CardVoucherFragment_ViewBinding implements Unbinder {
  private CardVoucherFragment target;

  public CardVoucherFragment_ViewBinding(CardVoucherFragment target, View source) {
    this.target = target;

    // This throws if the view with this id is missing or is not a RecyclerView.
    target.cardVoucherRv = Utils.findRequiredViewAsType(source, R.id.cardVoucherRv, "field 'cardVoucherRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CardVoucherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardVoucherRv = null;
  }
}
