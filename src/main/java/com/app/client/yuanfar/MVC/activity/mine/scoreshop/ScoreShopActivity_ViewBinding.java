/*
 * Connects a ScoreShopActivity to its layout and undoes that link on request. The constructor
 * looks up fifteen views by id, stores each in a field of the activity, and attaches a click
 * listener to three layouts that forwards every click to the activity's single onClick. unbind
 * reverses both steps and can run only once per binding. The three clickable layouts are kept in
 * this object's own fields only so that unbind can detach their listeners.
 */
package com.app.client.yuanfar.MVC.activity.mine.scoreshop;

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
import com.kproduce.roundcorners.RoundTextView;

public class ScoreShopActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private ScoreShopActivity target;

  /**
   * Not stored on the activity; kept here only so unbind can remove the listener it was given.
   */
  private View view7f090437;

  private View view7f090444;

  private View view7f09044a;

  public ScoreShopActivity_ViewBinding(ScoreShopActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ScoreShopActivity_ViewBinding(final ScoreShopActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the root or the view is not of the
    // given class; the quoted text names the field in that error.
    target.scoreShopHeadImg = Utils.findRequiredViewAsType(source, R.id.scoreShopHeadImg, "field 'scoreShopHeadImg'", RoundImageView.class);
    target.scoreShopNameTv = Utils.findRequiredViewAsType(source, R.id.scoreShopNameTv, "field 'scoreShopNameTv'", TextView.class);
    target.scoreShopPointTv = Utils.findRequiredViewAsType(source, R.id.scoreShopPointTv, "field 'scoreShopPointTv'", TextView.class);
    target.scoreShopFirstImg = Utils.findRequiredViewAsType(source, R.id.scoreShopFirstImg, "field 'scoreShopFirstImg'", ImageView.class);
    target.scoreShopFirstTitleTv = Utils.findRequiredViewAsType(source, R.id.scoreShopFirstTitleTv, "field 'scoreShopFirstTitleTv'", TextView.class);
    target.scoreShopFirstPointTv = Utils.findRequiredViewAsType(source, R.id.scoreShopFirstPointTv, "field 'scoreShopFirstPointTv'", RoundTextView.class);
    target.scoreShopSecondImg = Utils.findRequiredViewAsType(source, R.id.scoreShopSecondImg, "field 'scoreShopSecondImg'", ImageView.class);
    target.scoreShopSecondTitleTv = Utils.findRequiredViewAsType(source, R.id.scoreShopSecondTitleTv, "field 'scoreShopSecondTitleTv'", TextView.class);
    target.scoreShopSecondPointTv = Utils.findRequiredViewAsType(source, R.id.scoreShopSecondPointTv, "field 'scoreShopSecondPointTv'", RoundTextView.class);
    target.scoreShopThreeImg = Utils.findRequiredViewAsType(source, R.id.scoreShopThreeImg, "field 'scoreShopThreeImg'", ImageView.class);
    target.scoreShopThreeTitleTv = Utils.findRequiredViewAsType(source, R.id.scoreShopThreeTitleTv, "field 'scoreShopThreeTitleTv'", TextView.class);
    target.scoreShopThreePointTv = Utils.findRequiredViewAsType(source, R.id.scoreShopThreePointTv, "field 'scoreShopThreePointTv'", RoundTextView.class);
    target.scoreShopMiddleRv = Utils.findRequiredViewAsType(source, R.id.scoreShopMiddleRv, "field 'scoreShopMiddleRv'", RecyclerView.class);
    target.scoreShopBottomRv = Utils.findRequiredViewAsType(source, R.id.scoreShopBottomRv, "field 'scoreShopBottomRv'", RecyclerView.class);
    target.scoreShopTabLayout = Utils.findRequiredViewAsType(source, R.id.scoreShopTabLayout, "field 'scoreShopTabLayout'", TabLayout.class);
    // The same local view variable is reused for each clickable layout, and it is copied into its
    // own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.scoreShopFirstLayout, "method 'onClick'");
    view7f090437 = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap reaches onClick once; all three layouts call the
    // same onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreShopSecondLayout, "method 'onClick'");
    view7f090444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scoreShopThreeLayout, "method 'onClick'");
    view7f09044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScoreShopActivity target = this.target;
    // A second call fails loudly instead of silently nulling fields of an activity that is no
    // longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this object stops referencing the activity even though the fields
    // below are reset afterwards.
    this.target = null;

    target.scoreShopHeadImg = null;
    target.scoreShopNameTv = null;
    target.scoreShopPointTv = null;
    target.scoreShopFirstImg = null;
    target.scoreShopFirstTitleTv = null;
    target.scoreShopFirstPointTv = null;
    target.scoreShopSecondImg = null;
    target.scoreShopSecondTitleTv = null;
    target.scoreShopSecondPointTv = null;
    target.scoreShopThreeImg = null;
    target.scoreShopThreeTitleTv = null;
    target.scoreShopThreePointTv = null;
    target.scoreShopMiddleRv = null;
    target.scoreShopBottomRv = null;
    target.scoreShopTabLayout = null;

    // Removing the listeners matters because each anonymous listener captures the activity, and it
    // would otherwise keep the activity reachable through the view.
    view7f090437.setOnClickListener(null);
    view7f090437 = null;
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
    view7f09044a.setOnClickListener(null);
    view7f09044a = null;
  }
}
