/*
 * Connects a ScoreShopConfirmOrderActivity to its layout and undoes that link on request. The
 * constructor finds twelve views and assigns them to the activity's fields. It also attaches
 * forwarding click listeners to the address row and the exchange button, both of which call the
 * activity's one onClick. unbind clears the fields, detaches both listeners, and throws if it is
 * called a second time.
 */
package com.app.client.yuanfar.MVC.activity.mine.scoreshop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.kproduce.roundcorners.RoundRelativeLayout;

public class ScoreShopConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  private ScoreShopConfirmOrderActivity target;

  /**
   * The address row is kept here so that unbind can detach its listener.
   */
  private View view7f090362;

  private View view7f09042c;

  public ScoreShopConfirmOrderActivity_ViewBinding(ScoreShopConfirmOrderActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ScoreShopConfirmOrderActivity_ViewBinding(final ScoreShopConfirmOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of a different class makes the lookup throw, and the quoted text
    // names the field in the message.
    target.orderPublicAddressIcon = Utils.findRequiredViewAsType(source, R.id.orderPublicAddressIcon, "field 'orderPublicAddressIcon'", ImageView.class);
    target.orderPublicAddressNameTv = Utils.findRequiredViewAsType(source, R.id.orderPublicAddressNameTv, "field 'orderPublicAddressNameTv'", TextView.class);
    target.orderPublicAddressPhoneTv = Utils.findRequiredViewAsType(source, R.id.orderPublicAddressPhoneTv, "field 'orderPublicAddressPhoneTv'", TextView.class);
    target.orderPublicAddressDetailTv = Utils.findRequiredViewAsType(source, R.id.orderPublicAddressDetailTv, "field 'orderPublicAddressDetailTv'", TextView.class);
    target.orderPublicAddressArrowImg = Utils.findRequiredViewAsType(source, R.id.orderPublicAddressArrowImg, "field 'orderPublicAddressArrowImg'", ImageView.class);
    target.scoreOrderCouseIcon = Utils.findRequiredViewAsType(source, R.id.scoreOrderCouseIcon, "field 'scoreOrderCouseIcon'", ImageView.class);
    target.scoreOrderCourseNameTv = Utils.findRequiredViewAsType(source, R.id.scoreOrderCourseNameTv, "field 'scoreOrderCourseNameTv'", TextView.class);
    target.scoreOrderCourseDesTv = Utils.findRequiredViewAsType(source, R.id.scoreOrderCourseDesTv, "field 'scoreOrderCourseDesTv'", TextView.class);
    target.scoreOrderCoursePointTv = Utils.findRequiredViewAsType(source, R.id.scoreOrderCoursePointTv, "field 'scoreOrderCoursePointTv'", TextView.class);
    // The address row serves as both a field and a click target, so it is found once and then
    // cast, instead of going through the typed lookup used elsewhere.
    view = Utils.findRequiredView(source, R.id.orderPublicAddressLayout, "field 'orderPublicAddressLayout' and method 'onClick'");
    // The cast throws if the view under this id is not a RoundRelativeLayout.
    target.orderPublicAddressLayout = Utils.castView(view, R.id.orderPublicAddressLayout, "field 'orderPublicAddressLayout'", RoundRelativeLayout.class);
    view7f090362 = view;
    // Debouncing stops a fast double tap from opening the address chooser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scoreOrderRemarkET = Utils.findRequiredViewAsType(source, R.id.scoreOrderRemarkET, "field 'scoreOrderRemarkET'", EditText.class);
    target.scoreOrderPointTv = Utils.findRequiredViewAsType(source, R.id.scoreOrderPointTv, "field 'scoreOrderPointTv'", TextView.class);
    // The exchange button is not stored on the activity; only its click listener is set.
    view = Utils.findRequiredView(source, R.id.scoreOrderExchangeBtnTv, "method 'onClick'");
    view7f09042c = view;
    // Debouncing here keeps a double tap from sending the exchange request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScoreShopConfirmOrderActivity target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderPublicAddressIcon = null;
    target.orderPublicAddressNameTv = null;
    target.orderPublicAddressPhoneTv = null;
    target.orderPublicAddressDetailTv = null;
    target.orderPublicAddressArrowImg = null;
    target.scoreOrderCouseIcon = null;
    target.scoreOrderCourseNameTv = null;
    target.scoreOrderCourseDesTv = null;
    target.scoreOrderCoursePointTv = null;
    target.orderPublicAddressLayout = null;
    target.scoreOrderRemarkET = null;
    target.scoreOrderPointTv = null;

    // Dropping the listeners breaks the link from the views back to the activity, which the
    // anonymous listeners captured.
    view7f090362.setOnClickListener(null);
    view7f090362 = null;
    view7f09042c.setOnClickListener(null);
    view7f09042c = null;
  }
}
