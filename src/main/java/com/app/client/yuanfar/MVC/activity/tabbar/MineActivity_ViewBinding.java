/*
 * Connects MineActivity to its layout views. The constructor fills eight activity fields and gives
 * nineteen views debounced click listeners, each of which calls the same onViewClicked with the
 * tapped view. Three views serve both roles and are looked up once, then cast: the header image,
 * the sign text and the add-child view. Every clickable view is also kept in a field of this
 * object. That lets unbind, which can run once, detach each listener and clear the activity's
 * fields, so the view tree no longer references the activity.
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
import com.google.android.material.tabs.TabLayout;
import com.kproduce.roundcorners.RoundImageView;

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MineActivity target;

  /**
   * One field for each of the nineteen clickable views, whether or not the activity also holds
   * that view. unbind uses these to reach click-only views that the activity never stored.
   */
  private View viewMineScoreShopImg;
  private View viewMineArrowRightImg;
  private View viewMineOrderAllTV;
  private View viewMineHeaderImg;
  private View viewMineSignTv;
  private View viewMineNoticeLayout;
  private View viewMineTopInfoRL;
  private View viewMineScoreTaskImg;
  private View viewMineChildMangeTV;
  private View viewMineAddChildTV;
  private View viewMineChildCollectTV;
  private View viewMineChildWeeklyTV;
  private View viewMineChildWrongTV;
  private View viewMineToolCardTV;
  private View viewMineToolInviteTV;
  private View viewMineToolAdressTV;
  private View viewMineToolQuestionTV;
  private View viewMineToolDownloadTV;
  private View viewMineToolSetV;

  /**
   * Searches from the window's decor view, so the activity's layout must already be in place, or
   * each required lookup below throws.
   */
  public MineActivity_ViewBinding(MineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id throws IllegalStateException that carries the
   * description string. Because the steps run in order, a failure partway through leaves the
   * activity fields assigned before it already set.
   */
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, findRequiredView finds it once and
    // castView checks its type, so a single lookup serves both the field and the listener. The
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.mineHeaderImg, "field 'mineHeaderImg' and method 'onViewClicked'");
    target.mineHeaderImg = Utils.castView(view, R.id.mineHeaderImg, "field 'mineHeaderImg'", RoundImageView.class);
    viewMineHeaderImg = view;
    // The debouncing listener ignores a further click until its reset is posted back on the main
    // thread, so a rapid double tap reaches onViewClicked once. It captures target, which unbind
    // releases.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields used only for display are found with findRequiredViewAsType and get no listener.
    target.mineNameTv = Utils.findRequiredViewAsType(source, R.id.mineNameTv, "field 'mineNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mineSignTv, "field 'mineSignTv' and method 'onViewClicked'");
    target.mineSignTv = Utils.castView(view, R.id.mineSignTv, "field 'mineSignTv'", TextView.class);
    viewMineSignTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineAddressTv = Utils.findRequiredViewAsType(source, R.id.mineAddressTv, "field 'mineAddressTv'", TextView.class);
    target.mineTabLayout = Utils.findRequiredViewAsType(source, R.id.mineTabLayout, "field 'mineTabLayout'", TabLayout.class);
    // Cast to ImageView, so the view at mineAddChildTV must be an ImageView or a subclass of it,
    // or castView throws.
    view = Utils.findRequiredView(source, R.id.mineAddChildTV, "field 'mineAddChildTV' and method 'onViewClicked'");
    target.mineAddChildTV = Utils.castView(view, R.id.mineAddChildTV, "field 'mineAddChildTV'", ImageView.class);
    viewMineAddChildTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the notice count are display-only here, with no listener attached.
    target.mineOrderMenuRv = Utils.findRequiredViewAsType(source, R.id.mineOrderMenuRv, "field 'mineOrderMenuRv'", RecyclerView.class);
    target.mineNoticeCountTv = Utils.findRequiredViewAsType(source, R.id.mineNoticeCountTv, "field 'mineNoticeCountTv'", TextView.class);
    // From here on each view is only a click target. The activity has no field for it, so the
    // reference stored in this object is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.mineScoreShopImg, "method 'onViewClicked'");
    viewMineScoreShopImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineArrowRightImg, "method 'onViewClicked'");
    viewMineArrowRightImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineOrderAllTV, "method 'onViewClicked'");
    viewMineOrderAllTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineNoticeLayout, "method 'onViewClicked'");
    viewMineNoticeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like every listener here, this one forwards to the single onViewClicked, so the passed view
    // is all that separates a tap on the top info row from a tap on the header image.
    view = Utils.findRequiredView(source, R.id.mineTopInfoRL, "method 'onViewClicked'");
    viewMineTopInfoRL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineScoreTaskImg, "method 'onViewClicked'");
    viewMineScoreTaskImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineChildMangeTV, "method 'onViewClicked'");
    viewMineChildMangeTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineChildCollectTV, "method 'onViewClicked'");
    viewMineChildCollectTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineChildWeeklyTV, "method 'onViewClicked'");
    viewMineChildWeeklyTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineChildWrongTV, "method 'onViewClicked'");
    viewMineChildWrongTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineToolCardTV, "method 'onViewClicked'");
    viewMineToolCardTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineToolInviteTV, "method 'onViewClicked'");
    viewMineToolInviteTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineToolAdressTV, "method 'onViewClicked'");
    viewMineToolAdressTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineToolQuestionTV, "method 'onViewClicked'");
    viewMineToolQuestionTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineToolDownloadTV, "method 'onViewClicked'");
    viewMineToolDownloadTV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding step. After it, all eight activity fields and all nineteen listeners are in
    // place.
    view = Utils.findRequiredView(source, R.id.mineToolSetV, "method 'onViewClicked'");
    viewMineToolSetV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the activity fields can still be reached
    // below.
    MineActivity target = this.target;
    // A repeated call stops here. Without this check it would reach the click-view fields, which
    // are already null, and throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight views that have activity fields are nulled on the activity, because the
    // click-only views were never stored there.
    target.mineHeaderImg = null;
    target.mineNameTv = null;
    target.mineSignTv = null;
    target.mineAddressTv = null;
    target.mineTabLayout = null;
    target.mineAddChildTV = null;
    target.mineOrderMenuRv = null;
    target.mineNoticeCountTv = null;

    // Listeners are removed in declaration order, not binding order. Each removal is independent,
    // so the order has no effect.
    viewMineScoreShopImg.setOnClickListener(null);
    viewMineScoreShopImg = null;
    viewMineArrowRightImg.setOnClickListener(null);
    viewMineArrowRightImg = null;
    viewMineOrderAllTV.setOnClickListener(null);
    viewMineOrderAllTV = null;
    // The header image, sign text and add-child view were already nulled above as activity fields.
    // Their listeners are detached here through this object's own references.
    viewMineHeaderImg.setOnClickListener(null);
    viewMineHeaderImg = null;
    viewMineSignTv.setOnClickListener(null);
    viewMineSignTv = null;
    viewMineNoticeLayout.setOnClickListener(null);
    viewMineNoticeLayout = null;
    viewMineTopInfoRL.setOnClickListener(null);
    viewMineTopInfoRL = null;
    viewMineScoreTaskImg.setOnClickListener(null);
    viewMineScoreTaskImg = null;
    viewMineChildMangeTV.setOnClickListener(null);
    viewMineChildMangeTV = null;
    viewMineAddChildTV.setOnClickListener(null);
    viewMineAddChildTV = null;
    viewMineChildCollectTV.setOnClickListener(null);
    viewMineChildCollectTV = null;
    viewMineChildWeeklyTV.setOnClickListener(null);
    viewMineChildWeeklyTV = null;
    viewMineChildWrongTV.setOnClickListener(null);
    viewMineChildWrongTV = null;
    viewMineToolCardTV.setOnClickListener(null);
    viewMineToolCardTV = null;
    viewMineToolInviteTV.setOnClickListener(null);
    viewMineToolInviteTV = null;
    viewMineToolAdressTV.setOnClickListener(null);
    viewMineToolAdressTV = null;
    viewMineToolQuestionTV.setOnClickListener(null);
    viewMineToolQuestionTV = null;
    viewMineToolDownloadTV.setOnClickListener(null);
    viewMineToolDownloadTV = null;
    // After this the binding holds no views, and none of the cleared listeners is reachable from
    // the view tree to keep the activity alive.
    viewMineToolSetV.setOnClickListener(null);
    viewMineToolSetV = null;
  }
}
