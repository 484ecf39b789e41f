/*
 * Assigns the title view, the date view and the WebView of MineNewsDetailActivity from a root
 * view, and clears those fields in unbind. Each lookup throws if the id is absent or the view has
 * another type, so the layout must hold all three. unbind works once; after that it throws
 * IllegalStateException.
 */
package com.app.client.yuanfar.MVC.activity.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class MineNewsDetailActivity_ViewBinding implements Unbinder {
  private MineNewsDetailActivity target;

  @UiThread
  public MineNewsDetailActivity_ViewBinding(MineNewsDetailActivity target) {
    // Searches the whole view tree of the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineNewsDetailActivity_ViewBinding(MineNewsDetailActivity target, View source) {
    this.target = target;

    target.messageDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.messageDetailTitleTv, "field 'messageDetailTitleTv'", TextView.class);
    target.messageDetailDateTv = Utils.findRequiredViewAsType(source, R.id.messageDetailDateTv, "field 'messageDetailDateTv'", TextView.class);
    target.messageDetailContentWebView = Utils.findRequiredViewAsType(source, R.id.messageDetailContentWebView, "field 'messageDetailContentWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineNewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // unbind only nulls the fields. Destroying the WebView is left to the activity's onDestroy,
    // which checks the field for null first.
    target.messageDetailTitleTv = null;
    target.messageDetailDateTv = null;
    target.messageDetailContentWebView = null;
  }
}
