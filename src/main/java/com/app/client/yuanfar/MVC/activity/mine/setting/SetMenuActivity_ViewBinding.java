/*
 * Connects SetMenuActivity to its layout. It looks up the cache label and the two switchable rows
 * and stores them in the activity's fields, and it puts a debouncing click listener on all twelve
 * clickable rows, each forwarding to onViewClicked. The constructor must run before the activity
 * touches those fields or gets any clicks. unbind undoes this once: it clears the activity's
 * fields, removes every listener and drops the stored views, so the layout no longer reaches the
 * activity.
 */
package com.app.client.yuanfar.MVC.activity.mine.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;

/**
 * Holds the activity and each clicked view from construction until unbind.
 */
public class SetMenuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SetMenuActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view later.
   */
  private View setDeleteAccountLLView;
  private View setPrivacyAgreementLLView;
  private View setPersonlLLView;
  private View setAccountSafeLLView;
  private View setAddressLLView;
  private View setDeviceLLView;
  private View setCacheLLView;
  private View setVersionLLView;
  private View setDiscussLLView;
  private View setAboutUsLLView;
  private View setExitLoginTVView;
  private View setFeedbackLLView;

  /**
   * Searches the window's decor view, which holds the activity's whole content layout.
   */
  public SetMenuActivity_ViewBinding(SetMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from source, so the
   * layout must contain all thirteen views looked up here.
   */
  public SetMenuActivity_ViewBinding(final SetMenuActivity target, View source) {
    this.target = target;

    View view;
    target.cacheSizeTv = Utils.findRequiredViewAsType(source, R.id.cacheSizeTv, "field 'cacheSizeTv'", TextView.class);
    // One lookup serves both the field and the click listener; castView fails if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.setDeleteAccountLL, "field 'setDeleteAccountLL' and method 'onViewClicked'");
    target.setDeleteAccountLL = Utils.castView(view, R.id.setDeleteAccountLL, "field 'setDeleteAccountLL'", LinearLayout.class);
    setDeleteAccountLLView = view;
    // DebouncingOnClickListener drops repeat clicks that come in too quickly, so one tap cannot
    // run an action such as a network request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setPrivacyAgreementLL, "field 'setPrivacyAgreementLL' and method 'onViewClicked'");
    target.setPrivacyAgreementLL = Utils.castView(view, R.id.setPrivacyAgreementLL, "field 'setPrivacyAgreementLL'", LinearLayout.class);
    setPrivacyAgreementLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows with only a click handler are never stored in the activity; the view is kept here just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.setPersonlLL, "method 'onViewClicked'");
    setPersonlLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setAccountSafeLL, "method 'onViewClicked'");
    setAccountSafeLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setAddressLL, "method 'onViewClicked'");
    setAddressLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setDeviceLL, "method 'onViewClicked'");
    setDeviceLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setCacheLL, "method 'onViewClicked'");
    setCacheLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setVersionLL, "method 'onViewClicked'");
    setVersionLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setDiscussLL, "method 'onViewClicked'");
    setDiscussLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setAboutUsLL, "method 'onViewClicked'");
    setAboutUsLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setExitLoginTV, "method 'onViewClicked'");
    setExitLoginTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setFeedbackLL, "method 'onViewClicked'");
    setFeedbackLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetMenuActivity target = this.target;
    // A second call throws instead of clearing again, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these three activity fields were assigned, so only they are cleared.
    target.cacheSizeTv = null;
    target.setDeleteAccountLL = null;
    target.setPrivacyAgreementLL = null;

    // Each listener holds the activity, so removing them stops the views from keeping it alive.
    setDeleteAccountLLView.setOnClickListener(null);
    setDeleteAccountLLView = null;
    setPrivacyAgreementLLView.setOnClickListener(null);
    setPrivacyAgreementLLView = null;
    setPersonlLLView.setOnClickListener(null);
    setPersonlLLView = null;
    setAccountSafeLLView.setOnClickListener(null);
    setAccountSafeLLView = null;
    setAddressLLView.setOnClickListener(null);
    setAddressLLView = null;
    setDeviceLLView.setOnClickListener(null);
    setDeviceLLView = null;
    setCacheLLView.setOnClickListener(null);
    setCacheLLView = null;
    setVersionLLView.setOnClickListener(null);
    setVersionLLView = null;
    setDiscussLLView.setOnClickListener(null);
    setDiscussLLView = null;
    setAboutUsLLView.setOnClickListener(null);
    setAboutUsLLView = null;
    setExitLoginTVView.setOnClickListener(null);
    setExitLoginTVView = null;
    setFeedbackLLView.setOnClickListener(null);
    setFeedbackLLView = null;
  }
}
