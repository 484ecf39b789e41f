/*
 * Butter Knife binding for StudyPaperWebActivity. The constructor finds each required view by id
 * in the source view, which is the window's decor view by default. It assigns each view to the
 * activity's package-private field and throws if a view is missing or has the wrong type. It also
 * routes clicks on the back layout to onViewClicked through a debouncing listener.
 */
package com.app.client.yuanfar.MVC.activity.study;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class StudyPaperWebActivity_ViewBinding implements Unbinder {
  private StudyPaperWebActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View view2131297812;

  public StudyPaperWebActivity_ViewBinding(StudyPaperWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyPaperWebActivity_ViewBinding(final StudyPaperWebActivity target, View source) {
    this.target = target;

    View view;
    target.webViewLeftBackTv = Utils.findRequiredViewAsType(source, R.id.webViewLeftBackTv, "field 'webViewLeftBackTv'", TextView.class);
    target.webViewCenterTitleTv = Utils.findRequiredViewAsType(source, R.id.webViewCenterTitleTv, "field 'webViewCenterTitleTv'", TextView.class);
    target.webViewProgressBar = Utils.findRequiredViewAsType(source, R.id.webViewProgressBar, "field 'webViewProgressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.webViewLeftLinearlayout, "method 'onViewClicked'");
    view2131297812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    StudyPaperWebActivity target = this.target;
    // Binding can be cleared once; a second unbind throws here because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewLeftBackTv = null;
    target.webViewCenterTitleTv = null;
    target.webViewProgressBar = null;
    target.webView = null;

    view2131297812.setOnClickListener(null);
    view2131297812 = null;
  }
}
