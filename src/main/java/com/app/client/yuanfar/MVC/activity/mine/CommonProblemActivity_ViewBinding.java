/*
 * Looks up the RecyclerView with id commonProblemRV in the decor view or the given root and stores
 * it in CommonProblemActivity's field. unbind nulls that field and marks the binding as cleared,
 * so calling it again throws IllegalStateException.
 */
package com.app.client.yuanfar.MVC.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class CommonProblemActivity_ViewBinding implements Unbinder {
  private CommonProblemActivity target;

  public CommonProblemActivity_ViewBinding(CommonProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonProblemActivity_ViewBinding(CommonProblemActivity target, View source) {
    this.target = target;

    target.commonProblemRV = Utils.findRequiredViewAsType(source, R.id.commonProblemRV, "field 'commonProblemRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommonProblemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonProblemRV = null;
  }
}
