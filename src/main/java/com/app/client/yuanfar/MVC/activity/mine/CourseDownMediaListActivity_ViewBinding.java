/*
 * Binds the views of the CourseDownMediaListActivity layout into the activity's fields and sends
 * taps on six views to the activity's single onClick method, then undoes both in unbind. The
 * constructor looks up every view under the given root view. It assigns nine activity fields and
 * keeps a private reference to each clickable view, so that unbind can later detach its listener.
 * Each required lookup throws if the view is missing or has the wrong type, so the layout must
 * contain all these ids. unbind can run only once; a second call throws IllegalStateException.
 */
package com.app.client.yuanfar.MVC.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.General.IJKPlayer.JzvdStdSpeed;
import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundLinearLayout;

public class CourseDownMediaListActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CourseDownMediaListActivity target;

  /**
   * These six fields hold the clickable views so unbind can remove their listeners. The video and
   * audio views are also stored in activity fields; the other four are held only here.
   */
  private View view7f090158;

  private View view7f09014d;

  private View view7f090150;

  private View view7f090153;

  private View view7f09014e;

  private View view7f090157;

  @UiThread
  public CourseDownMediaListActivity_ViewBinding(CourseDownMediaListActivity target) {
    // Uses the window's decor view as the search root, so the whole view tree of the activity is
    // searched; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDownMediaListActivity_ViewBinding(final CourseDownMediaListActivity target,
      View source) {
    this.target = target;

    View view;
    target.courseDownBannerImg = Utils.findRequiredViewAsType(source, R.id.courseDownBannerImg, "field 'courseDownBannerImg'", ImageView.class);
    target.courseDownJzPlayer = Utils.findRequiredViewAsType(source, R.id.courseDownJzPlayer, "field 'courseDownJzPlayer'", JzvdStdSpeed.class);
    target.courseDownTitleTv = Utils.findRequiredViewAsType(source, R.id.courseDownTitleTv, "field 'courseDownTitleTv'", TextView.class);
    // The view is looked up once and then cast, because it serves both as a field and as a click
    // source. The description string only appears in the exception message when the view is
    // absent.
    view = Utils.findRequiredView(source, R.id.courseDownVideoTv, "field 'courseDownVideoTv' and method 'onClick'");
    target.courseDownVideoTv = Utils.castView(view, R.id.courseDownVideoTv, "field 'courseDownVideoTv'", TextView.class);
    view7f090158 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
    // re-enables it, so a fast double tap yields one onClick call. All six listeners call the same
    // target.onClick, which must tell the source apart from the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.courseDownAudioTv, "field 'courseDownAudioTv' and method 'onClick'");
    target.courseDownAudioTv = Utils.castView(view, R.id.courseDownAudioTv, "field 'courseDownAudioTv'", TextView.class);
    view7f09014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.courseDownMediaRv = Utils.findRequiredViewAsType(source, R.id.courseDownMediaRv, "field 'courseDownMediaRv'", RecyclerView.class);
    target.courseDownAllSelectedTv = Utils.findRequiredViewAsType(source, R.id.courseDownAllSelectedTv, "field 'courseDownAllSelectedTv'", CheckBox.class);
    target.courseDownDeleteLayout = Utils.findRequiredViewAsType(source, R.id.courseDownDeleteLayout, "field 'courseDownDeleteLayout'", RoundLinearLayout.class);
    target.courseDownDeleteTitleTv = Utils.findRequiredViewAsType(source, R.id.courseDownDeleteTitleTv, "field 'courseDownDeleteTitleTv'", TextView.class);
    // Cancel, delete, back and top-right delete are only click sources, so they are found without
    // a cast and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.courseDownCancelTv, "method 'onClick'");
    view7f090150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.courseDownDeleteTv, "method 'onClick'");
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.courseDownBackLayout, "method 'onClick'");
    view7f09014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.courseDownTopRightDeleteLayout, "method 'onClick'");
    view7f090157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDownMediaListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail at the check above.
    this.target = null;

    // After this the activity's view fields are null, so activity code that touches them after
    // unbind gets null.
    target.courseDownBannerImg = null;
    target.courseDownJzPlayer = null;
    target.courseDownTitleTv = null;
    target.courseDownVideoTv = null;
    target.courseDownAudioTv = null;
    target.courseDownMediaRv = null;
    target.courseDownAllSelectedTv = null;
    target.courseDownDeleteLayout = null;
    target.courseDownDeleteTitleTv = null;

    // Each anonymous listener captures the activity, so removing it stops the view from keeping
    // the activity reachable; the reference is then dropped as well.
    view7f090158.setOnClickListener(null);
    view7f090158 = null;
    view7f09014d.setOnClickListener(null);
    view7f09014d = null;
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f09014e.setOnClickListener(null);
    view7f09014e = null;
    view7f090157.setOnClickListener(null);
    view7f090157 = null;
  }
}
