/*
 * Connects ShopBookDetailActivity's views and click handlers to its layout and later releases
 * them. The constructor assigns 25 view fields on the activity and attaches click listeners to 13
 * views. Ten of those views are also fields, while cart, back and scan are click-only. Every
 * listener forwards the clicked view to the activity's single onClick. unbind nulls all 25 fields,
 * detaches the 13 listeners through the binding's own references, and may run only once.
 */
package com.app.client.yuanfar.MVC.activity.shop;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.client.yuanfar.General.IJKPlayer.JzvdStdSpeed;
import com.app.client.yuanfar.R;
import com.google.android.material.tabs.TabLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.youth.banner.Banner;

public class ShopBookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private ShopBookDetailActivity target;

  /**
   * These view fields exist so unbind can remove listeners; unbind nulls the activity's fields
   * first, so it cannot reach the views through them.
   */
  private View viewCollectIcon;

  private View viewCollectTv;

  private View viewPramsLayout;

  private View viewCustomerTv;

  private View viewAddCartTv;

  private View viewNowBuyTv;

  private View viewVideoTv;

  private View viewAudioTv;

  private View viewPaperTv;

  private View viewDocumentTv;

  private View viewCartLayout;

  private View viewBackLayout;

  private View viewScanLayout;

  public ShopBookDetailActivity_ViewBinding(ShopBookDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ShopBookDetailActivity_ViewBinding(final ShopBookDetailActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view while its listener is attached.
    View view;
    // Each required lookup throws at bind time if the id is missing or has another view type, so
    // the layout and the activity's field types must agree.
    target.shopBookDetailCartCountTv = Utils.findRequiredViewAsType(source, R.id.shopBookDetailCartCountTv, "field 'shopBookDetailCartCountTv'", RoundTextView.class);
    target.shopBookDetailBanner = Utils.findRequiredViewAsType(source, R.id.shopBookDetailBanner, "field 'shopBookDetailBanner'", Banner.class);
    target.shopBookDetailCourseNameTv = Utils.findRequiredViewAsType(source, R.id.shopBookDetailCourseNameTv, "field 'shopBookDetailCourseNameTv'", TextView.class);
    // Views that are both a field and a click target are found once and then type-checked by
    // castView. The description names both uses so an error identifies which binding failed.
    view = Utils.findRequiredView(source, R.id.shopBookDetailCollectIcon, "field 'shopBookDetailCollectIcon' and method 'onClick'");
    target.shopBookDetailCollectIcon = Utils.castView(view, R.id.shopBookDetailCollectIcon, "field 'shopBookDetailCollectIcon'", ImageView.class);
    viewCollectIcon = view;
    // The listener captures the final target and passes the clicked view to onClick, which must
    // tell the views apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopBookDetailCollectTv, "field 'shopBookDetailCollectTv' and method 'onClick'");
    target.shopBookDetailCollectTv = Utils.castView(view, R.id.shopBookDetailCollectTv, "field 'shopBookDetailCollectTv'", TextView.class);
    viewCollectTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Price, sales and parameter views are bound as fields only and get no listener.
    target.shopBookDetailOldPriceTv = Utils.findRequiredViewAsType(source, R.id.shopBookDetailOldPriceTv, "field 'shopBookDetailOldPriceTv'", TextView.class);
    target.shopBookDetailNowPriceTv = Utils.findRequiredViewAsType(source, R.id.shopBookDetailNowPriceTv, "field 'shopBookDetailNowPriceTv'", TextView.class);
    target.shopBookDetailTotalScalesTv = Utils.findRequiredViewAsType(source, R.id.shopBookDetailTotalScalesTv, "field 'shopBookDetailTotalScalesTv'", TextView.class);
    target.shopBookDetailPramsTv = Utils.findRequiredViewAsType(source, R.id.shopBookDetailPramsTv, "field 'shopBookDetailPramsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopBookDetailPramsLayout, "field 'shopBookDetailPramsLayout' and method 'onClick'");
    target.shopBookDetailPramsLayout = Utils.castView(view, R.id.shopBookDetailPramsLayout, "field 'shopBookDetailPramsLayout'", LinearLayout.class);
    viewPramsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab layout is bound only; nothing here attaches tab listeners.
    target.shopBookDetailTabLayout = Utils.findRequiredViewAsType(source, R.id.shopBookDetailTabLayout, "field 'shopBookDetailTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.shopBookDetailCustomerTv, "field 'shopBookDetailCustomerTv' and method 'onClick'");
    target.shopBookDetailCustomerTv = Utils.castView(view, R.id.shopBookDetailCustomerTv, "field 'shopBookDetailCustomerTv'", TextView.class);
    viewCustomerTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopBookDetailAddCartTv, "field 'shopBookDetailAddCartTv' and method 'onClick'");
    target.shopBookDetailAddCartTv = Utils.castView(view, R.id.shopBookDetailAddCartTv, "field 'shopBookDetailAddCartTv'", TextView.class);
    viewAddCartTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopBookDetailNowBuyTv, "field 'shopBookDetailNowBuyTv' and method 'onClick'");
    target.shopBookDetailNowBuyTv = Utils.castView(view, R.id.shopBookDetailNowBuyTv, "field 'shopBookDetailNowBuyTv'", TextView.class);
    viewNowBuyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The WebView and the media-type container are bound as fields only.
    target.shopBookDetailWebView = Utils.findRequiredViewAsType(source, R.id.shopBookDetailWebView, "field 'shopBookDetailWebView'", WebView.class);
    target.shopBookDetailMediaTypeLayout = Utils.findRequiredViewAsType(source, R.id.shopBookDetailMediaTypeLayout, "field 'shopBookDetailMediaTypeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shopBookDetailVideoTv, "field 'shopBookDetailVideoTv' and method 'onClick'");
    target.shopBookDetailVideoTv = Utils.castView(view, R.id.shopBookDetailVideoTv, "field 'shopBookDetailVideoTv'", TextView.class);
    viewVideoTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopBookDetailAudioTv, "field 'shopBookDetailAudioTv' and method 'onClick'");
    target.shopBookDetailAudioTv = Utils.castView(view, R.id.shopBookDetailAudioTv, "field 'shopBookDetailAudioTv'", TextView.class);
    viewAudioTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopBookDetailPaperTv, "field 'shopBookDetailPaperTv' and method 'onClick'");
    target.shopBookDetailPaperTv = Utils.castView(view, R.id.shopBookDetailPaperTv, "field 'shopBookDetailPaperTv'", TextView.class);
    viewPaperTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopBookDetailDocumentTv, "field 'shopBookDetailDocumentTv' and method 'onClick'");
    target.shopBookDetailDocumentTv = Utils.castView(view, R.id.shopBookDetailDocumentTv, "field 'shopBookDetailDocumentTv'", TextView.class);
    viewDocumentTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopBookDetailMediaRv = Utils.findRequiredViewAsType(source, R.id.shopBookDetailMediaRv, "field 'shopBookDetailMediaRv'", RecyclerView.class);
    // The layout must declare this player type or a subclass, otherwise the typed lookup fails.
    target.shopBookDetailJzPlayer = Utils.findRequiredViewAsType(source, R.id.shopBookDetailJzPlayer, "field 'shopBookDetailJzPlayer'", JzvdStdSpeed.class);
    target.shopBookDetailTopDesTv = Utils.findRequiredViewAsType(source, R.id.shopBookDetailTopDesTv, "field 'shopBookDetailTopDesTv'", TextView.class);
    target.shopBookDetailWebLayout = Utils.findRequiredViewAsType(source, R.id.shopBookDetailWebLayout, "field 'shopBookDetailWebLayout'", LinearLayout.class);
    target.shopBookDetailRecommendRv = Utils.findRequiredViewAsType(source, R.id.shopBookDetailRecommendRv, "field 'shopBookDetailRecommendRv'", RecyclerView.class);
    // Cart, back and scan are click-only, so they are not assigned to the activity and need no
    // specific type.
    view = Utils.findRequiredView(source, R.id.shopBookDetailCartLayout, "method 'onClick'");
    viewCartLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopBookDetailBackLayout, "method 'onClick'");
    viewBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopBookDetailScanLayout, "method 'onClick'");
    viewScanLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopBookDetailActivity target = this.target;
    // A second call throws, because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields sees null, so it must not run after
    // unbind.
    target.shopBookDetailCartCountTv = null;
    target.shopBookDetailBanner = null;
    target.shopBookDetailCourseNameTv = null;
    target.shopBookDetailCollectIcon = null;
    target.shopBookDetailCollectTv = null;
    target.shopBookDetailOldPriceTv = null;
    target.shopBookDetailNowPriceTv = null;
    target.shopBookDetailTotalScalesTv = null;
    target.shopBookDetailPramsTv = null;
    target.shopBookDetailPramsLayout = null;
    target.shopBookDetailTabLayout = null;
    target.shopBookDetailCustomerTv = null;
    target.shopBookDetailAddCartTv = null;
    target.shopBookDetailNowBuyTv = null;
    target.shopBookDetailWebView = null;
    target.shopBookDetailMediaTypeLayout = null;
    target.shopBookDetailVideoTv = null;
    target.shopBookDetailAudioTv = null;
    target.shopBookDetailPaperTv = null;
    target.shopBookDetailDocumentTv = null;
    target.shopBookDetailMediaRv = null;
    target.shopBookDetailJzPlayer = null;
    target.shopBookDetailTopDesTv = null;
    target.shopBookDetailWebLayout = null;
    target.shopBookDetailRecommendRv = null;

    // Listeners are removed through the binding's own references, because the activity's fields
    // were already nulled above; the click-only views had no activity field at all.
    viewCollectIcon.setOnClickListener(null);
    viewCollectIcon = null;
    viewCollectTv.setOnClickListener(null);
    viewCollectTv = null;
    viewPramsLayout.setOnClickListener(null);
    viewPramsLayout = null;
    viewCustomerTv.setOnClickListener(null);
    viewCustomerTv = null;
    viewAddCartTv.setOnClickListener(null);
    viewAddCartTv = null;
    viewNowBuyTv.setOnClickListener(null);
    viewNowBuyTv = null;
    viewVideoTv.setOnClickListener(null);
    viewVideoTv = null;
    viewAudioTv.setOnClickListener(null);
    viewAudioTv = null;
    viewPaperTv.setOnClickListener(null);
    viewPaperTv = null;
    viewDocumentTv.setOnClickListener(null);
    viewDocumentTv = null;
    viewCartLayout.setOnClickListener(null);
    viewCartLayout = null;
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    // This clears the last reference the binding holds to the layout's views.
    viewScanLayout.setOnClickListener(null);
    viewScanLayout = null;
  }
}
