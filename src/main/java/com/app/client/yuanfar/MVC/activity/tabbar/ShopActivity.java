/*
 * Runs the shop home tab: a banner, a four-column category menu, a two-column ads grid and a
 * grouped course list are all filled from one shop-home request, and a cart-count badge comes from
 * a second request. Both requests run on every onResume, so coming back to the screen refreshes
 * everything. The three list fields are handed to their adapters once in initData and later
 * cleared and refilled in place. Two countdown timers start in onResume and are cancelled in
 * onPause: the shorter one calls uploadBrowserTimer each time it ends and then restarts, and the
 * longer one cancels the shorter when the user stays too long. Banner, menu, header, child and
 * top-bar clicks each open another screen through an intent.
 */
package com.app.client.yuanfar.MVC.activity.tabbar;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.Inherit.GridItemDecoration;
import com.app.client.yuanfar.General.utils.ActivityUtil;
import com.app.client.yuanfar.General.utils.MySingleton;
import com.app.client.yuanfar.General.utils.UtilManager;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.MyWebViewActivity;
import com.app.client.yuanfar.MVC.activity.bookcourse.QrCodeScanActivity;
import com.app.client.yuanfar.MVC.activity.mine.setting.CardVoucherActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShopAllTypeActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShopBookDetailActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShopListActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShopNewBookActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShopSearchActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShoppingCartActivity;
import com.app.client.yuanfar.MVC.adapter.ShopHomeAdsCourseAdapter;
import com.app.client.yuanfar.MVC.adapter.ShopHomeMenuAdapter;
import com.app.client.yuanfar.MVC.adapter.ShopMainAdapter;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.app.client.yuanfar.MVC.model.shop.BannerModel;
import com.app.client.yuanfar.MVC.model.shop.ShopAdsModel;
import com.app.client.yuanfar.MVC.model.shop.ShopCoursesModel;
import com.app.client.yuanfar.MVC.model.shop.ShopHomeModel;
import com.app.client.yuanfar.MVC.model.shop.ShopMajorsModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.UrlMacro;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.hjq.gson.factory.GsonFactory;
import com.kproduce.roundcorners.RoundRelativeLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopActivity extends BaseActivity {
    @BindView(R.id.shopMainRv)
    RecyclerView shopMainRv;
    @BindView(R.id.shopHomeMenuRv)
    RecyclerView shopHomeMenuRv;
    @BindView(R.id.shopHomeAdsRv)
    RecyclerView shopHomeAdsRv;
    @BindView(R.id.shopBanner)
    Banner shopBanner;
    @BindView(R.id.shopHomeCartCountTv)
    RoundTextView shopHomeCartCountTv;
    @BindView(R.id.shopKeywordTv)
    TextView shopKeywordTv;

    private ShopHomeMenuAdapter menuAdapter;
    private ShopHomeAdsCourseAdapter adsCourseAdapter;
    private ShopMainAdapter shopMainAdapter;

    /**
     * Stays null until the first successful shop-home response; the search click checks for null
     * before reading the default keyword.
     */
    private ShopHomeModel shopHomeModel = null;
    /**
     * These three lists are the objects passed to the adapter constructors, so loadData refills
     * them in place instead of assigning new lists.
     */
    private List<ShopMajorsModel> majorsModelList = new ArrayList<>();
    private List<ShopCoursesModel> coursesModelList = new ArrayList<>();
    private List<ShopAdsModel.ShopAdsHotNewMode> adsModelList = new ArrayList<>();

    /**
     * Created lazily on the first onResume; later resumes reuse it.
     */
    private CountDownTimer countDownTimer = null;
    /**
     * Built in initData but only started in onResume, so its countdown begins at each resume.
     */
    private CountDownTimer longCountDownTimer = null;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_shop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        hideActionBar();
        setJudgeExit(true); //可退出应用;
        // Four columns, with horizontal scrolling turned off by overriding canScrollHorizontally.
        shopHomeMenuRv.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override public boolean canScrollHorizontally() {
                return false;
            }
        });
        menuAdapter = new ShopHomeMenuAdapter(this, majorsModelList);
        menuAdapter.setMenuClickListener(new ShopHomeMenuAdapter.OnMenuClickListener() {
            @Override
            public void onClickItem(ShopMajorsModel model) {
                // Major id 0 opens the new-book screen, -1 the category screen (all types). Any
                // other id opens the list screen with isHotNew false and an empty hotNewType;
                // group headers below send the same three extras.
                if (model.getMajor_id() == 0) {
                    jumpViewAction(ShopActivity.this, ShopNewBookActivity.class);
                } else if (model.getMajor_id() == -1) {
                    startActivity(new Intent(ShopActivity.this, ShopAllTypeActivity.class).putExtra("type", ""));
                } else {
                    Intent listIntent = new Intent(ShopActivity.this, ShopListActivity.class);
                    listIntent.putExtra("majorsId", model.getMajor_id());
                    listIntent.putExtra("isHotNew", false);
                    listIntent.putExtra("hotNewType", "");
                    startActivity(listIntent);
                }
            }
        });
        shopHomeMenuRv.setAdapter(menuAdapter);
        shopHomeMenuRv.addItemDecoration(new GridItemDecoration(30));

        adsCourseAdapter = new ShopHomeAdsCourseAdapter(this, adsModelList);
        shopHomeAdsRv.setLayoutManager(new GridLayoutManager(this, 2));
        shopHomeAdsRv.setAdapter(adsCourseAdapter);
        shopHomeAdsRv.addItemDecoration(new GridItemDecoration(30, false));

        shopMainAdapter = new ShopMainAdapter(this, coursesModelList);
        shopMainAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                Intent listIntent = new Intent(ShopActivity.this, ShopListActivity.class);
                // groupPosition indexes coursesModelList directly, because the grouped adapter was
                // built from this same list with one group per element.
                listIntent.putExtra("majorsId", coursesModelList.get(groupPosition).getMajor_id());
                listIntent.putExtra("isHotNew", false);
                listIntent.putExtra("hotNewType", "");
                startActivity(listIntent);
            }
        });
        shopMainAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                Intent intent = new Intent(ShopActivity.this, ShopBookDetailActivity.class);
                // The child index selects one course inside that group's course list, and its
                // course id is passed to the detail screen.
                intent.putExtra("courseId", coursesModelList.get(groupPosition).getCourses().get(childPosition).getCourse_id());
                startActivity(intent);
            }
        });
        shopMainRv.setAdapter(shopMainAdapter);
        // Lays the grouped adapter out in a two-column grid.
        GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(this, 2, shopMainAdapter);
        shopMainRv.setLayoutManager(layoutManager);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration();
        shopMainRv.addItemDecoration(itemDecoration);

        //停留超时后停止浏览计时;
        longCountDownTimer = new CountDownTimer(1000 * UrlMacro.kViewStopTime, 1000) {
            // Ticks are ignored; only the end of the kViewStopTime-second countdown matters.
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Cancelling the browse timer halts the periodic uploads until the next onResume
                // starts it again.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        };

        // Captured once so the event handler can compare it with the singleton's value, which the
        // scan button sets to this same name.
        String currentClsName = getClass().getSimpleName();
        mRxManager.on("SCABJUMPSTUDY", new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> map) throws Throwable {
                // The scan-result event is handled here only when this screen launched the
                // scanner; the map's "ID" and "Str" entries go to the shared handler.
                if (MySingleton.getInstance().Show_Scan_Result_Activity.equals(currentClsName)) {
                    ActivityUtil.qrScanResultDel(ShopActivity.this, map.get("ID"), map.get("Str"));
                }
            }
        });
    }

    /**
     * Spaces the course cards in the two-column grid, using only RoundRelativeLayout views, so
     * headers get no offsets.
     */
    private class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (view instanceof RoundRelativeLayout) { //列表项的布局,不是HeaderView;
                // This is the flat adapter position, which also counts headers, so the even/odd
                // test uses this position and not the child index within a group.
                int itemPosition = parent.getChildAdapterPosition(view); //获取当前列表项位置;
                // Converts 10 dp to pixels on every call.
                int space = UtilManager.dp2px(ShopActivity.this, 10);
                // Position 0, and NO_POSITION (-1) for a view being removed, leave the offsets at
                // zero.
                if (itemPosition > 0) {
                    outRect.top = space;
                    // Position 4 gets 10 dp on top, left and right; position 5 gets 10 dp on top
                    // and left and none on the right.
                    if ((itemPosition % 2) == 0) { //偶数位置;
                        outRect.left = space;
                        outRect.right = space;
                    } else { //奇数位置;
                        outRect.left = space;
                        outRect.right = 0;
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // CountDownTimer.start restarts the countdown from its full duration, so each resume
        // begins a new kShopBrowserTime period.
        if (countDownTimer != null) {
            countDownTimer.start();
        } else {
            countDownTimer = new CountDownTimer(1000 * UrlMacro.kShopBrowserTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // When a period ends, the timer calls uploadBrowserTimer and then starts
                    // itself again. This repeats one upload per period until onPause, onDestroy or
                    // the long timer cancels it.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    uploadBrowserTimer();
                    countDownTimer.start();
                }
            }.start();
        }
        // Restarting here makes the kViewStopTime limit count from this resume.
        if (longCountDownTimer != null) {
            longCountDownTimer.start();
        }

        // Both requests run on every resume, not only the first, so the banner, lists and badge
        // reflect changes made on other screens.
        loadData();
        loadCartListData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both timers are paused here, so time spent away from the screen is neither uploaded nor
        // counted toward the stay limit.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (longCountDownTimer != null) {
            longCountDownTimer.cancel();
        }
    }

    private void loadData() {
        RequestWay.shopHome(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccess, String resultJson, String otherValue) {
                // A failed request changes nothing, so whatever was shown before stays on screen.
                if (isSuccess) {
                    shopHomeModel = GsonFactory.getSingletonGson().fromJson(resultJson, ShopHomeModel.class);
                    // A new banner adapter is built on each successful response from that
                    // response's banner list.
                    BannerImageAdapter<BannerModel> bannerImageAdapter = new BannerImageAdapter<BannerModel>(shopHomeModel.getBanners()) {
                        @Override
                        public void onBindView(BannerImageHolder holder, BannerModel data, int position, int size) {
                            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            // Images fill the view exactly, skip Glide's memory cache and get
                            // corners rounded with a 20-pixel radius.
                            Glide.with(ShopActivity.this)
                                    .load(data.getPhoto())
                                    .skipMemoryCache(true)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                                    .into(holder.imageView);
                        }
                    };
                    bannerImageAdapter.setOnBannerListener(new OnBannerListener<BannerModel>() {
                        @Override
                        public void OnBannerClick(BannerModel data, int position) {
                            // Jump type 1 opens course detail, 2 a web page, 3 to 5 the list
                            // screen and 6 the coupon list; any other value does nothing.
                            if (data.getJump_type() == 1) { //课程详情;
                                Intent detailIntent = new Intent(ShopActivity.this, ShopBookDetailActivity.class);
                                detailIntent.putExtra("courseId", data.getCourse_id());
                                startActivity(detailIntent);
                            } else if (data.getJump_type() == 2) { //跳转外部链接
                                WebViewParams params = new WebViewParams(data.getTitle(), data.getUrl());
                                UtilManager.jumpWebViewActivity(ShopActivity.this, params, MyWebViewActivity.class);
                            } else if (data.getJump_type() == 3 || data.getJump_type() == 4 || data.getJump_type() == 5) {
                                Intent listIntent = new Intent(ShopActivity.this, ShopListActivity.class);
                                // For type 3 the banner's major id is sent with isHotNew false;
                                // for types 4 and 5 the major id is 0 and isHotNew is true. All
                                // three types send the banner's type as hotNewType.
                                listIntent.putExtra("majorsId", data.getJump_type() == 3 ? data.getMajor_id() : 0); //3是专业;
                                listIntent.putExtra("isHotNew", data.getJump_type() != 3);
                                listIntent.putExtra("hotNewType", data.getType());
                                startActivity(listIntent);
                            } else if (data.getJump_type() == 6) { //优惠券列表;
                                CardVoucherActivity.showCardVoucherView(ShopActivity.this, 1);
                            }
                        }
                    });
                    // The view fields are null-checked because the response may arrive after the
                    // bindings are cleared.
                    if (shopBanner != null) {
                        shopBanner.setAdapter(bannerImageAdapter).setIndicator(new RectangleIndicator(ShopActivity.this));
                    }
                    // The keyword view is updated only for a non-empty keyword; otherwise its
                    // current text stays.
                    if (shopKeywordTv != null && !TextUtils.isEmpty(shopHomeModel.getDefault_keyword())) {
                        shopKeywordTv.setText(shopHomeModel.getDefault_keyword());
                    }

                    // Clearing before addAll keeps repeated resumes from duplicating menu entries.
                    majorsModelList.clear();
                    majorsModelList.addAll(shopHomeModel.getMajors());
                    if (menuAdapter != null) {
                        menuAdapter.notifyDataSetChanged();
                    }

                    // Holds zero, one or two entries: the hot entry first if present, then the
                    // new-goods entry.
                    adsModelList.clear();
                    if (shopHomeModel.getAds().getHot() != null) {
                        adsModelList.add(shopHomeModel.getAds().getHot());
                    }
                    if (shopHomeModel.getAds().getNewGood() != null) {
                        adsModelList.add(shopHomeModel.getAds().getNewGood());
                    }
                    if (adsCourseAdapter != null) {
                        adsCourseAdapter.notifyDataSetChanged();
                    }

                    // The grouped list is rebuilt the same way; the header and child click
                    // handlers index into this list.
                    coursesModelList.clear();
                    coursesModelList.addAll(shopHomeModel.getCourses());
                    if (shopMainAdapter != null) {
                        shopMainAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void loadCartListData() {
        RequestWay.shopCartCount(new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccess, String resultJson, String otherValue) {
                if (isSuccess) {
                    PropertyModel model = GsonFactory.getSingletonGson().fromJson(resultJson, PropertyModel.class);
                    if (model != null) {
                        // The badge is INVISIBLE for a count of 0 or less, which keeps its layout
                        // space; the text is set either way.
                        shopHomeCartCountTv.setVisibility(model.cart_count > 0 ? View.VISIBLE : View.INVISIBLE);
                        shopHomeCartCountTv.setText(String.valueOf(model.cart_count));
                    } else {
                        // An unparseable or empty body hides the badge, while a failed request
                        // leaves it unchanged.
                        shopHomeCartCountTv.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }, this));
    }

    @OnClick({R.id.shopHomeSearchLayout, R.id.shopHomeCartLayout, R.id.shopHomeScanLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shopHomeSearchLayout:
                Intent searchIntent = new Intent(this, ShopSearchActivity.class);
                // Sends the default keyword from the last response, or an empty string if nothing
                // has loaded yet or the keyword is null.
                searchIntent.putExtra("keyword", (shopHomeModel != null && shopHomeModel.getDefault_keyword() != null) ? shopHomeModel.getDefault_keyword() : "");
                startActivity(searchIntent);
                break;
            case R.id.shopHomeCartLayout: //购物车;
                jumpViewAction(this, ShoppingCartActivity.class);
                break;
            case R.id.shopHomeScanLayout:
                // Must be set before the scanner opens, because the scan-result handler in
                // initData acts only when this value equals this class's simple name.
                MySingleton.getInstance().Show_Scan_Result_Activity = getClass().getSimpleName();
                jumpViewAction(this, QrCodeScanActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Timers are cancelled and cleared before super.onDestroy so that no pending onFinish runs
        // on a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (longCountDownTimer != null) {
            longCountDownTimer.cancel();
            longCountDownTimer = null;
        }
        super.onDestroy();
    }
}
