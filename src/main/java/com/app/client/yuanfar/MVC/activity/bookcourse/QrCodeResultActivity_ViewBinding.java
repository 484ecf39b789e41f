/*
 * Connects QrCodeResultActivity's annotated fields and its join button to views in the layout, and
 * later releases them. The constructor looks each view up by id and assigns it to the activity's
 * field. It keeps the button so that unbind can detach its listener. unbind then clears every
 * field and may run only once.
 */
package com.app.client.yuanfar.MVC.activity.bookcourse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.youth.banner.Banner;

public class QrCodeResultActivity_ViewBinding implements Unbinder {
  private QrCodeResultActivity target;

  private View qrCodeResultBtnTvView;

  @UiThread
  public QrCodeResultActivity_ViewBinding(QrCodeResultActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeResultActivity_ViewBinding(final QrCodeResultActivity target, View source) {
    this.target = target;

    View view;
    target.qrCodeResultBanner = Utils.findRequiredViewAsType(source, R.id.qrCodeResultBanner, "field 'qrCodeResultBanner'", Banner.class);
    target.qrCodeResultTitleTv = Utils.findRequiredViewAsType(source, R.id.qrCodeResultTitleTv, "field 'qrCodeResultTitleTv'", TextView.class);
    target.qrCodeResultRv = Utils.findRequiredViewAsType(source, R.id.qrCodeResultRv, "field 'qrCodeResultRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.qrCodeResultBtnTv, "method 'onViewClicked'");
    qrCodeResultBtnTvView = view;
    // Clicks arriving in quick succession are dropped before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeResultActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCodeResultBanner = null;
    target.qrCodeResultTitleTv = null;
    target.qrCodeResultRv = null;

    qrCodeResultBtnTvView.setOnClickListener(null);
    qrCodeResultBtnTvView = null;
  }
}
