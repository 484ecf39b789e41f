/*
 * Binds the search screen's nine views to ShopSearchActivity fields and sends clicks on the search
 * button and the delete icon to the activity's onClick, which switches on their ids. The
 * constructor must run after the content view exists, because every lookup is required and throws
 * when an id is missing. unbind reverses all of this once by nulling the fields and removing both
 * listeners.
 */
package com.app.client.yuanfar.MVC.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.R;
import com.flyco.tablayout.CommonTabLayout;

import me.gujun.android.taggroup.TagGroup;

public class ShopSearchActivity_ViewBinding implements Unbinder {
  private ShopSearchActivity target;

  private View searchBtnTvClick;

  private View searchDeleteImgClick;

  /**
   * Binds against the window's decor view, so lookups cover the whole window content.
   */
  public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopSearchActivity_ViewBinding(final ShopSearchActivity target, View source) {
    this.target = target;

    View view;
    target.shopSearchTabLayout = Utils.findRequiredViewAsType(source, R.id.shopSearchTabLayout, "field 'shopSearchTabLayout'", CommonTabLayout.class);
    target.searchKeywordET = Utils.findRequiredViewAsType(source, R.id.searchKeywordET, "field 'searchKeywordET'", EditText.class);
    target.searchHistoryLayout = Utils.findRequiredViewAsType(source, R.id.searchHistoryLayout, "field 'searchHistoryLayout'", TagGroup.class);
    target.searchHotLayout = Utils.findRequiredViewAsType(source, R.id.searchHotLayout, "field 'searchHotLayout'", TagGroup.class);
    target.searchResultRv = Utils.findRequiredViewAsType(source, R.id.searchResultRv, "field 'searchResultRv'", RecyclerView.class);
    target.searchTopLayout = Utils.findRequiredViewAsType(source, R.id.searchTopLayout, "field 'searchTopLayout'", LinearLayout.class);
    target.searchBottomLayout = Utils.findRequiredViewAsType(source, R.id.searchBottomLayout, "field 'searchBottomLayout'", LinearLayout.class);
    target.searchYouWantLayout = Utils.findRequiredViewAsType(source, R.id.searchYouWantLayout, "field 'searchYouWantLayout'", TagGroup.class);
    target.searchThinkRv = Utils.findRequiredViewAsType(source, R.id.searchThinkRv, "field 'searchThinkRv'", RecyclerView.class);
    // These two views get no activity field and are kept here only so unbind can remove their
    // listeners. The debouncing listener ignores rapid repeat taps, which limits duplicate search
    // or clear-history requests.
    view = Utils.findRequiredView(source, R.id.searchBtnTv, "method 'onClick'");
    searchBtnTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchDeleteImg, "method 'onClick'");
    searchDeleteImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopSearchActivity target = this.target;
    // A null target means unbind has already run; clearing it before the fields are nulled makes
    // any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopSearchTabLayout = null;
    target.searchKeywordET = null;
    target.searchHistoryLayout = null;
    target.searchHotLayout = null;
    target.searchResultRv = null;
    target.searchTopLayout = null;
    target.searchBottomLayout = null;
    target.searchYouWantLayout = null;
    target.searchThinkRv = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    searchBtnTvClick.setOnClickListener(null);
    searchBtnTvClick = null;
    searchDeleteImgClick.setOnClickListener(null);
    searchDeleteImgClick = null;
  }
}
