/*
 * Connects FreeAddCourseFragment's three annotated view fields to views in an inflated layout, and
 * sets them back to null on unbind.
 */
package com.app.client.yuanfar.MVC.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class FreeAddCourseFragment_ViewBinding implements Unbinder {
  private FreeAddCourseFragment target;

  public FreeAddCourseFragment_ViewBinding(FreeAddCourseFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type,
    // naming the field in the message.
    target.freeAddRv = Utils.findRequiredViewAsType(source, R.id.freeAddRv, "field 'freeAddRv'", RecyclerView.class);
    target.noneDataTipTv = Utils.findRequiredViewAsType(source, R.id.noneDataTipTv, "field 'noneDataTipTv'", TextView.class);
    target.noneDataBgLayout = Utils.findRequiredViewAsType(source, R.id.noneDataBgLayout, "field 'noneDataBgLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FreeAddCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating. The nulled fields
    // are why the fragment's request callbacks check its views for null.
    this.target = null;

    target.freeAddRv = null;
    target.noneDataTipTv = null;
    target.noneDataBgLayout = null;
  }
}
