/*
 * Binds courseDiscussRv and sends clicks on the submit view to BookCourseDiscussActivity.onClick,
 * keeping that view so unbind() can remove its listener. The one-argument constructor searches the
 * activity's decor view. unbind() nulls the list field, detaches the listener, and throws if the
 * bindings were already cleared.
 */
package com.app.client.yuanfar.MVC.activity.bookcourse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

public class BookCourseDiscussActivity_ViewBinding implements Unbinder {
  private BookCourseDiscussActivity target;

  private View view7f09014b;

  public BookCourseDiscussActivity_ViewBinding(BookCourseDiscussActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookCourseDiscussActivity_ViewBinding(final BookCourseDiscussActivity target, View source) {
    this.target = target;

    View view;
    target.courseDiscussRv = Utils.findRequiredViewAsType(source, R.id.courseDiscussRv, "field 'courseDiscussRv'", RecyclerView.class);
    // The submit view has no field on the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.courseDiscussSubmitTv, "method 'onClick'");
    view7f09014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookCourseDiscussActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseDiscussRv = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    view7f09014b.setOnClickListener(null);
    view7f09014b = null;
  }
}
