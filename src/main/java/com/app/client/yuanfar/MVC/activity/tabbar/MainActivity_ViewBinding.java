/*
 * Binds MainActivity's centre image view and routes its clicks to onViewClicked through a
 * debouncing listener, which drops rapid repeat clicks. unbind clears both the field and the
 * listener.
 */
package com.app.client.yuanfar.MVC.activity.tabbar;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f090281;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no explicit source, the view is looked up in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.main_image_center, "field 'mainCenterImgView' and method 'onViewClicked'");
    target.mainCenterImgView = Utils.castView(view, R.id.main_image_center, "field 'mainCenterImgView'", ImageView.class);
    // The reference is kept only so unbind can remove the click listener.
    view7f090281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainCenterImgView = null;

    view7f090281.setOnClickListener(null);
    view7f090281 = null;
  }
}
