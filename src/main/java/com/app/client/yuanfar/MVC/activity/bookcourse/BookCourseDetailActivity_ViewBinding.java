/*
 * Binds the views of BookCourseDetailActivity by id and sends clicks from ten of them to the
 * activity's single onClick(View). The two-argument constructor does every lookup against one root
 * view, and the one-argument form uses the activity's window decor view as that root. Each view
 * that gets a listener is also kept in a private field of this class so that unbind() can detach
 * it. unbind() nulls the activity's view fields and those listeners, and it may run only once per
 * binding.
 */
package com.app.client.yuanfar.MVC.activity.bookcourse;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.General.IJKPlayer.JzvdStdSpeed;
import com.app.client.yuanfar.R;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public class BookCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind(); a null value here marks the bindings as
   * already cleared.
   */
  private BookCourseDetailActivity target;

  /**
   * This field and the nine like it below each keep one clicked view, only so unbind() can remove
   * its listener.
   */
  private View view7f090536;

  private View view7f09053c;

  private View view7f09053d;

  private View view7f090546;

  private View view7f090537;

  private View view7f090543;

  private View view7f09053e;

  private View view7f09053b;

  private View view7f090538;

  private View view7f090544;

  public BookCourseDetailActivity_ViewBinding(BookCourseDetailActivity target) {
    // The decor view contains the content view, so this constructor works only after the activity
    // has set its layout; otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public BookCourseDetailActivity_ViewBinding(final BookCourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not under source or the view has a different
    // type; the quoted text names the field in that error.
    target.studyCourseDetailBanner = Utils.findRequiredViewAsType(source, R.id.studyCourseDetailBanner, "field 'studyCourseDetailBanner'", Banner.class);
    target.studyCourseDetailJzPlayer = Utils.findRequiredViewAsType(source, R.id.studyCourseDetailJzPlayer, "field 'studyCourseDetailJzPlayer'", JzvdStdSpeed.class);
    target.studyCourseDetailNameTv = Utils.findRequiredViewAsType(source, R.id.studyCourseDetailNameTv, "field 'studyCourseDetailNameTv'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, stored
    // for unbind(), and then given its listener.
    view = Utils.findRequiredView(source, R.id.studyCourseDetailAdviceBackTv, "field 'studyCourseDetailAdviceBackTv' and method 'onClick'");
    target.studyCourseDetailAdviceBackTv = Utils.castView(view, R.id.studyCourseDetailAdviceBackTv, "field 'studyCourseDetailAdviceBackTv'", TextView.class);
    view7f090536 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same onClick with the clicked view, so the
        // activity must branch on v.getId() to tell them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.studyCourseDetailCollectIcon, "field 'studyCourseDetailCollectIcon' and method 'onClick'");
    target.studyCourseDetailCollectIcon = Utils.castView(view, R.id.studyCourseDetailCollectIcon, "field 'studyCourseDetailCollectIcon'", ImageView.class);
    view7f09053c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.studyCourseDetailCollectTv, "field 'studyCourseDetailCollectTv' and method 'onClick'");
    target.studyCourseDetailCollectTv = Utils.castView(view, R.id.studyCourseDetailCollectTv, "field 'studyCourseDetailCollectTv'", TextView.class);
    view7f09053d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.studyCourseDetailTabLayout = Utils.findRequiredViewAsType(source, R.id.studyCourseDetailTabLayout, "field 'studyCourseDetailTabLayout'", TabLayout.class);
    target.studyCourseDetailWebView = Utils.findRequiredViewAsType(source, R.id.studyCourseDetailWebView, "field 'studyCourseDetailWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.studyCourseDetailVideoTv, "field 'studyCourseDetailVideoTv' and method 'onClick'");
    target.studyCourseDetailVideoTv = Utils.castView(view, R.id.studyCourseDetailVideoTv, "field 'studyCourseDetailVideoTv'", TextView.class);
    view7f090546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.studyCourseDetailAudioTv, "field 'studyCourseDetailAudioTv' and method 'onClick'");
    target.studyCourseDetailAudioTv = Utils.castView(view, R.id.studyCourseDetailAudioTv, "field 'studyCourseDetailAudioTv'", TextView.class);
    view7f090537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.studyCourseDetailPaperTv, "field 'studyCourseDetailPaperTv' and method 'onClick'");
    target.studyCourseDetailPaperTv = Utils.castView(view, R.id.studyCourseDetailPaperTv, "field 'studyCourseDetailPaperTv'", TextView.class);
    view7f090543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.studyCourseDetailDocumentTv, "field 'studyCourseDetailDocumentTv' and method 'onClick'");
    target.studyCourseDetailDocumentTv = Utils.castView(view, R.id.studyCourseDetailDocumentTv, "field 'studyCourseDetailDocumentTv'", TextView.class);
    view7f09053e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.studyCourseDetailMediaRv = Utils.findRequiredViewAsType(source, R.id.studyCourseDetailMediaRv, "field 'studyCourseDetailMediaRv'", RecyclerView.class);
    target.studyCourseDetailMediaTypeLayout = Utils.findRequiredViewAsType(source, R.id.studyCourseDetailMediaTypeLayout, "field 'studyCourseDetailMediaTypeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.studyCourseDetailCacheTv, "field 'studyCourseDetailCacheTv' and method 'onClick'");
    target.studyCourseDetailCacheTv = Utils.castView(view, R.id.studyCourseDetailCacheTv, "field 'studyCourseDetailCacheTv'", TextView.class);
    view7f09053b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.studyCourseDetailCacheLayout = Utils.findRequiredViewAsType(source, R.id.studyCourseDetailCacheLayout, "field 'studyCourseDetailCacheLayout'", RelativeLayout.class);
    // The back and scan layouts get only a listener and no field on the activity, so unbind()
    // clears just their listeners.
    view = Utils.findRequiredView(source, R.id.studyCourseDetailBackLayout, "method 'onClick'");
    view7f090538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.studyCourseDetailScanLayout, "method 'onClick'");
    view7f090544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookCourseDetailActivity target = this.target;
    // A second unbind() call fails here instead of dereferencing the views, which were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so a repeat call is rejected even though the rest of
    // the method has run.
    this.target = null;

    // Nulling the activity's fields drops its references to views that may outlive their screen.
    target.studyCourseDetailBanner = null;
    target.studyCourseDetailJzPlayer = null;
    target.studyCourseDetailNameTv = null;
    target.studyCourseDetailAdviceBackTv = null;
    target.studyCourseDetailCollectIcon = null;
    target.studyCourseDetailCollectTv = null;
    target.studyCourseDetailTabLayout = null;
    target.studyCourseDetailWebView = null;
    target.studyCourseDetailVideoTv = null;
    target.studyCourseDetailAudioTv = null;
    target.studyCourseDetailPaperTv = null;
    target.studyCourseDetailDocumentTv = null;
    target.studyCourseDetailMediaRv = null;
    target.studyCourseDetailMediaTypeLayout = null;
    target.studyCourseDetailCacheTv = null;
    target.studyCourseDetailCacheLayout = null;

    // Each listener captures the activity, so it is removed before the stored view is dropped;
    // otherwise the views would keep the activity reachable.
    view7f090536.setOnClickListener(null);
    view7f090536 = null;
    view7f09053c.setOnClickListener(null);
    view7f09053c = null;
    view7f09053d.setOnClickListener(null);
    view7f09053d = null;
    view7f090546.setOnClickListener(null);
    view7f090546 = null;
    view7f090537.setOnClickListener(null);
    view7f090537 = null;
    view7f090543.setOnClickListener(null);
    view7f090543 = null;
    view7f09053e.setOnClickListener(null);
    view7f09053e = null;
    view7f09053b.setOnClickListener(null);
    view7f09053b = null;
    view7f090538.setOnClickListener(null);
    view7f090538 = null;
    view7f090544.setOnClickListener(null);
    view7f090544 = null;
  }
}
