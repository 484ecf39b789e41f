/*
 * Links BookCourseActivity's annotated fields to views found by id under a source view. It also
 * routes clicks on six views to onViewClicked through debouncing listeners. Each clickable view is
 * also held in a field so unbind can detach its listener. unbind nulls every injected field and
 * may run only once.
 */
package com.app.client.yuanfar.MVC.activity.tabbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.youth.banner.Banner;
import com.zhpan.indicator.IndicatorView;

/**
 * Holds the activity until unbind, which drops it and thereby marks the binding as cleared.
 */
public class BookCourseActivity_ViewBinding implements Unbinder {
  private BookCourseActivity target;

  private View view7f0900d0;

  private View view7f0900d1;

  private View view7f0900d4;

  private View view7f0900d6;

  private View view7f0900cb;

  private View view7f0900d8;

  public BookCourseActivity_ViewBinding(BookCourseActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public BookCourseActivity_ViewBinding(final BookCourseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not the
    // expected type. The description strings name the field and method in those errors.
    view = Utils.findRequiredView(source, R.id.bookcourseChildHeader, "field 'bookcourseChildHeader' and method 'onViewClicked'");
    target.bookcourseChildHeader = Utils.castView(view, R.id.bookcourseChildHeader, "field 'bookcourseChildHeader'", RoundImageView.class);
    // Kept so that unbind can remove this listener later.
    view7f0900d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bookcourseChildNameTv, "field 'bookcourseChildNameTv' and method 'onViewClicked'");
    target.bookcourseChildNameTv = Utils.castView(view, R.id.bookcourseChildNameTv, "field 'bookcourseChildNameTv'", TextView.class);
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handling are found and cast in one call and need no extra field here.
    target.bookCourseRv = Utils.findRequiredViewAsType(source, R.id.bookCourseRv, "field 'bookCourseRv'", RecyclerView.class);
    target.bookCourseRemmendRv = Utils.findRequiredViewAsType(source, R.id.bookCourseRemmendRv, "field 'bookCourseRemmendRv'", RecyclerView.class);
    target.bookcourseNoneLayout = Utils.findRequiredViewAsType(source, R.id.bookcourseNoneLayout, "field 'bookcourseNoneLayout'", RoundLinearLayout.class);
    target.bookcourseBanner = Utils.findRequiredViewAsType(source, R.id.bookcourseBanner, "field 'bookcourseBanner'", Banner.class);
    target.bookcourseChildOneHeader = Utils.findRequiredViewAsType(source, R.id.bookcourseChildOneHeader, "field 'bookcourseChildOneHeader'", RoundImageView.class);
    // The field name and the layout id differ here: the field bookcourseChildOneNameTv is bound to
    // id bookcourseChildOneName.
    target.bookcourseChildOneNameTv = Utils.findRequiredViewAsType(source, R.id.bookcourseChildOneName, "field 'bookcourseChildOneNameTv'", TextView.class);
    target.bookCourseIndicatorView = Utils.findRequiredViewAsType(source, R.id.bookCourseIndicatorView, "field 'bookCourseIndicatorView'", IndicatorView.class);
    view = Utils.findRequiredView(source, R.id.bookcourseChildSwitchIcon, "field 'bookcourseChildSwitchIcon' and method 'onViewClicked'");
    target.bookcourseChildSwitchIcon = Utils.castView(view, R.id.bookcourseChildSwitchIcon, "field 'bookcourseChildSwitchIcon'", ImageView.class);
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bookCourseNoneDataTv = Utils.findRequiredViewAsType(source, R.id.bookCourseNoneDataTv, "field 'bookCourseNoneDataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bookcourseFreeAddIcon, "field 'bookcourseFreeAddIcon' and method 'onViewClicked'");
    target.bookcourseFreeAddIcon = Utils.castView(view, R.id.bookcourseFreeAddIcon, "field 'bookcourseFreeAddIcon'", ImageView.class);
    view7f0900d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The scan and look-more views have no field in the activity. They are found only to attach a
    // click listener and are kept here just to detach it in unbind.
    view = Utils.findRequiredView(source, R.id.bookCourseScanTv, "method 'onViewClicked'");
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bookcourseLookMoreTv, "method 'onViewClicked'");
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BookCourseActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any activity code that runs later
    // must null-check them.
    target.bookcourseChildHeader = null;
    target.bookcourseChildNameTv = null;
    target.bookCourseRv = null;
    target.bookCourseRemmendRv = null;
    target.bookcourseNoneLayout = null;
    target.bookcourseBanner = null;
    target.bookcourseChildOneHeader = null;
    target.bookcourseChildOneNameTv = null;
    target.bookCourseIndicatorView = null;
    target.bookcourseChildSwitchIcon = null;
    target.bookCourseNoneDataTv = null;
    target.bookcourseFreeAddIcon = null;

    // Detaching each listener stops later clicks from calling into an activity this binding has
    // released.
    view7f0900d0.setOnClickListener(null);
    view7f0900d0 = null;
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
    view7f0900d6.setOnClickListener(null);
    view7f0900d6 = null;
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
  }
}
