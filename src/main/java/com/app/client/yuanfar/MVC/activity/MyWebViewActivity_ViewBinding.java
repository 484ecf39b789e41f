/*
 * Binds MyWebViewActivity's four views into its fields and sends debounced clicks on the back area
 * to onViewClicked. unbind clears those fields and the listener, and throws if it is called a
 * second time.
 */
package com.app.client.yuanfar.MVC.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class MyWebViewActivity_ViewBinding implements Unbinder {
  private MyWebViewActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewWebViewLeftLinearlayout;

  public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
    // Looks views up from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyWebViewActivity_ViewBinding(final MyWebViewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the view is missing or of another
    // type.
    target.webViewLeftBackTv = Utils.findRequiredViewAsType(source, R.id.webViewLeftBackTv, "field 'webViewLeftBackTv'", TextView.class);
    target.webViewCenterTitleTv = Utils.findRequiredViewAsType(source, R.id.webViewCenterTitleTv, "field 'webViewCenterTitleTv'", TextView.class);
    target.webViewProgressBar = Utils.findRequiredViewAsType(source, R.id.webViewProgressBar, "field 'webViewProgressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.webViewLeftLinearlayout, "method 'onViewClicked'");
    viewWebViewLeftLinearlayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Forwards the clicked view so the activity can switch on its id.
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the null check above.
    this.target = null;

    target.webViewLeftBackTv = null;
    target.webViewCenterTitleTv = null;
    target.webViewProgressBar = null;
    target.webView = null;

    // Removing the listener drops the reference it holds to the activity.
    viewWebViewLeftLinearlayout.setOnClickListener(null);
    viewWebViewLeftLinearlayout = null;
  }
}
