/*
 * Binds the question book screen's views and clicks by hand. The constructor finds each view by id
 * under a source view and casts it into the matching activity field. Five of the views also get a
 * debouncing click listener that forwards to onViewClicked. unbind reverses this: it clears the
 * fields and detaches the listeners, and can run only once.
 */
package com.app.client.yuanfar.MVC.activity.tabbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.General.Inherit.NoScrollViewPager;
import com.app.client.yuanfar.R;
import com.google.android.material.tabs.TabLayout;
import com.kproduce.roundcorners.RoundImageView;

public class QuestionBookActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a second call is detected.
   */
  private QuestionBookActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * own fields are cleared.
   */
  private View questionBookChildHeaderView;

  private View questionBookChildNameTvView;

  private View questionBookExportTvView;

  private View questionBookChildSwitchIconView;

  /**
   * The manual export icon has no activity field. It is reached only through its click listener.
   */
  private View questionBookManualExportIconView;

  /**
   * Binds against the window's decor view, so the layout must already be set on the activity.
   */
  public QuestionBookActivity_ViewBinding(QuestionBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionBookActivity_ViewBinding(final QuestionBookActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the error raised when the id is missing or the view has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.questionBookChildHeader, "field 'questionBookChildHeader' and method 'onViewClicked'");
    target.questionBookChildHeader = Utils.castView(view, R.id.questionBookChildHeader, "field 'questionBookChildHeader'", RoundImageView.class);
    questionBookChildHeaderView = view;
    // A debouncing listener filters rapid repeat clicks, so a double tap usually reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.questionBookChildNameTv, "field 'questionBookChildNameTv' and method 'onViewClicked'");
    target.questionBookChildNameTv = Utils.castView(view, R.id.questionBookChildNameTv, "field 'questionBookChildNameTv'", TextView.class);
    questionBookChildNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab layout and pager are bound without click handling.
    target.questionBookTabLayout = Utils.findRequiredViewAsType(source, R.id.questionBookTabLayout, "field 'questionBookTabLayout'", TabLayout.class);
    target.questionBookViewPager = Utils.findRequiredViewAsType(source, R.id.questionBookViewPager, "field 'questionBookViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.questionBookExportTv, "field 'questionBookExportTv' and method 'onViewClicked'");
    target.questionBookExportTv = Utils.castView(view, R.id.questionBookExportTv, "field 'questionBookExportTv'", TextView.class);
    questionBookExportTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.questionBookChildSwitchIcon, "field 'questionBookChildSwitchIcon' and method 'onViewClicked'");
    target.questionBookChildSwitchIcon = Utils.castView(view, R.id.questionBookChildSwitchIcon, "field 'questionBookChildSwitchIcon'", ImageView.class);
    questionBookChildSwitchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionBookTitleTv = Utils.findRequiredViewAsType(source, R.id.questionBookTitleTv, "field 'questionBookTitleTv'", TextView.class);
    // Looked up only so that its click can be routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.questionBookManualExportIcon, "method 'onViewClicked'");
    questionBookManualExportIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionBookActivity target = this.target;
    // A second call fails here instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields is why the activity's network callback checks each view for null
    // before using it.
    target.questionBookChildHeader = null;
    target.questionBookChildNameTv = null;
    target.questionBookTabLayout = null;
    target.questionBookViewPager = null;
    target.questionBookExportTv = null;
    target.questionBookChildSwitchIcon = null;
    target.questionBookTitleTv = null;

    // Each listener is detached before its reference is dropped, so the views no longer call into
    // the activity.
    questionBookChildHeaderView.setOnClickListener(null);
    questionBookChildHeaderView = null;
    questionBookChildNameTvView.setOnClickListener(null);
    questionBookChildNameTvView = null;
    questionBookExportTvView.setOnClickListener(null);
    questionBookExportTvView = null;
    questionBookChildSwitchIconView.setOnClickListener(null);
    questionBookChildSwitchIconView = null;
    questionBookManualExportIconView.setOnClickListener(null);
    questionBookManualExportIconView = null;
  }
}
