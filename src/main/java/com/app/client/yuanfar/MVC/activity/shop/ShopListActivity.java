/*
 * Shows one shop listing, either for a major or for a hot/new list, depending on intent extras
 * read in initData, with a header banner, an optional intro image, a cart-count badge and a pager
 * of ShopListFragment pages. Each loader sends one request and builds the banner, tabs and pager
 * from the parsed ShopListModel in its callback. Two CountDownTimers share state: countDownTimer
 * repeatedly calls uploadBrowserTimer while the screen is in use, and longCountDownTimer cancels
 * it once no touch has restarted it in time. The lifecycle methods start, cancel and release both
 * timers, and dispatchTouchEvent restarts them on touch.
 */
package com.app.client.yuanfar.MVC.activity.shop;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.ActivityUtil;
import com.app.client.yuanfar.General.utils.MySingleton;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.bookcourse.QrCodeScanActivity;
import com.app.client.yuanfar.MVC.fragment.ShopListFragment;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.shop.ShopListModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.UrlMacro;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 用途：商城列表界面
 */
public class ShopListActivity extends BaseActivity {
    @BindView(R.id.shopListPager)
    ViewPager shopListPager;
    @BindView(R.id.shopListBanner)
    Banner shopListBanner;
    @BindView(R.id.shopListLineImg)
    RoundImageView shopListLineImg;
    @BindView(R.id.shopListTabLayout)
    SlidingTabLayout shopListTabLayout;
    @BindView(R.id.shopListMoreImg)
    ImageView shopListMoreImg;
    /**
     * Used only as a container, since initData disables both refresh and load-more on it.
     */
    @BindView(R.id.shopListRefreshLayout)
    SmartRefreshLayout shopListRefreshLayout;
    @BindView(R.id.shopListTabParent)
    LinearLayout shopListTabParent;
    @BindView(R.id.shopListNoneDataLayout)
    LinearLayout shopListNoneDataLayout;
    /**
     * Badge holding the cart count, shown only when that count is above zero.
     */
    @BindView(R.id.shopListCartCountTv)
    RoundTextView shopListCartCountTv;

    /**
     * String form of the int "majorsId" extra, so a missing extra becomes "0".
     */
    private String majorsId = "";
    private boolean isFromHotNew = false;//是否来自热卖或新品
    /**
     * Read with getStringExtra, so it is null when the extra is absent, and it is passed to the
     * request unchanged.
     */
    private String hotNewType = "";//热卖或新品标识

    /**
     * Repeating browse timer: each time it finishes it uploads browse data and starts itself
     * again; it is created lazily in onResume.
     */
    private CountDownTimer countDownTimer = null;
    /**
     * Idle timer: if it runs out without a touch restarting it, it cancels countDownTimer, which
     * stops the periodic uploads.
     */
    private CountDownTimer longCountDownTimer = null;//长时间定时器

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reading the id as an int and then calling String.valueOf means that, for example, an
        // extra of 12 becomes "12" for the request.
        majorsId = String.valueOf(getIntent().getIntExtra("majorsId", 0));
        isFromHotNew = getIntent().getBooleanExtra("isHotNew", false);
        hotNewType = getIntent().getStringExtra("hotNewType");

        // Captured once so the scan click and the scan-result handler below compare the same class
        // name.
        final String clsName = getClass().getSimpleName();
        TextView rightTextView = getRightTextView();
        rightTextView.setText("扫一扫");
        Drawable drawable = getResources().getDrawable(R.mipmap.scan_black);
        rightTextView.setTextSize(14);
        rightTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        rightTextView.setCompoundDrawablePadding(5);
        // Records this class as the scan requester before opening the scanner; the SCABJUMPSTUDY
        // handler only acts when that record still matches.
        addRightLayoutClickEvent(new OnRightLayoutEvent() {
            @Override
            public void onClickEvent() {
                //扫一扫事件
                MySingleton.getInstance().Show_Scan_Result_Activity = clsName;
                jumpViewAction(ShopListActivity.this, QrCodeScanActivity.class);
            }
        });

        // Data loads once here and is never reloaded by pulling, so both gestures are turned off.
        shopListRefreshLayout.setEnableRefresh(false);
        shopListRefreshLayout.setEnableLoadMore(false);
        //加载专业信息数据
        if (!isFromHotNew)
            loadMajorsData();
        else
            loadHotNewData();

        // The constant is multiplied by 1000 because CountDownTimer takes milliseconds; ticks are
        // ignored and only onFinish matters. It is built but not started here, and onResume starts
        // it.
        longCountDownTimer = new CountDownTimer(UrlMacro.kViewStopTime * 1000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        };

        // The handler may receive results from scans started on other screens, so the class-name
        // check below filters them.
        mRxManager.on("SCABJUMPSTUDY", new Consumer<Map<String, String>>() {

            @Override
            public void accept(Map<String, String> map) throws Throwable {
                // Only passes the scanned "ID" and "Str" values to ActivityUtil when this activity
                // was the last one to open the scanner.
                if (MySingleton.getInstance().Show_Scan_Result_Activity.equals(clsName)) {
                    ActivityUtil.qrScanResultDel(ShopListActivity.this, map.get("ID"), map.get("Str"));
                }
            }
        });
    }

    /**
     * 用途：加载购物车信息
     */
    private void loadCartListData() {
        // Called from every onResume, so the badge is refreshed each time the user returns, for
        // example after changing the cart.
        RequestWay.shopCartCount(new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccess, String gsonResult, String errorMsg) {
                if (isSuccess) {
                    // On a failed request nothing runs, so the badge keeps its previous state.
                    PropertyModel model = GsonFactory.getSingletonGson().fromJson(gsonResult, PropertyModel.class);
                    if (model != null) {
                        // The text is set even when the badge is hidden; a count of 0 gives an
                        // invisible badge holding "0", and a count of 3 shows "3".
                        shopListCartCountTv.setVisibility(model.cart_count > 0 ? View.VISIBLE : View.INVISIBLE);
                        shopListCartCountTv.setText(String.valueOf(model.cart_count));
                    } else {
                        shopListCartCountTv.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }, this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // An existing timer is restarted from its full duration, not resumed, because onPause
        // cancelled it.
        if (countDownTimer != null) {
            countDownTimer.start();
        } else {
            // kShopBrowserTime is treated as seconds, like kViewStopTime; the timer is started as
            // soon as it is created.
            countDownTimer = new CountDownTimer(UrlMacro.kShopBrowserTime * 1000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    if (countDownTimer != null) {
                        cancel();
                    }

                    //上传浏览数据
                    uploadBrowserTimer();
                    // Restarting inside onFinish makes the timer loop, so uploadBrowserTimer runs
                    // once per period until the timer is cancelled by onPause, onDestroy or the
                    // idle timer.
                    countDownTimer.start();
                }
            }.start();
        }
        // The idle window starts again on each resume, so time spent away does not count as idle
        // time.
        if (longCountDownTimer != null)
            longCountDownTimer.start();

        loadCartListData();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Both timers stop while the activity is not in the foreground, so no uploads happen in
        // the background.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (longCountDownTimer != null)
            longCountDownTimer.cancel();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_shop_list;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Looks at every touch before it reaches child views; the event is always passed on below,
        // so touch handling is unchanged.
        switch (ev.getAction()) {
            // When the finger lifts, the idle countdown starts again from its full duration.
            case MotionEvent.ACTION_UP:
                if (longCountDownTimer != null) {
                    longCountDownTimer.start();
                }

                break;

            // Any other action, such as DOWN or MOVE, marks the user as active: the idle timer
            // stops and the browse timer restarts from zero. Each MOVE event restarts it again.
            default:
                if (longCountDownTimer != null) {
                    longCountDownTimer.cancel();
                }

                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 用途：加载专业信息数据
     */
    private void loadMajorsData() {
        // The major id comes from the intent extra; the other two arguments are passed as they
        // stand.
        RequestWay.shopCourseList(majorsId, "0", "1", new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccess, String gsonResult, String errorMsg) {
                if (isSuccess) {
                    // Parses with a new plain Gson instance, unlike the cart call, which uses
                    // GsonFactory's shared instance.
                    final ShopListModel majorListModel = new Gson().fromJson(gsonResult, ShopListModel.class);
                    setTitleTextViewText(majorListModel.getMajor().getTitle());

                    List<ShopListModel.ShopListMajorModel> majorList = new ArrayList<>();
                    // The banner gets a single-item list, so it shows only the major's big photo.
                    majorList.add(majorListModel.getMajor());
                    shopListBanner.setAdapter(new BannerImageAdapter<ShopListModel.ShopListMajorModel>(majorList) {
                        @Override
                        public void onBindView(BannerImageHolder holder, ShopListModel.ShopListMajorModel shopListMajorModel, int position, int size) {
                            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            // FIT_XY stretches the image to the banner, and RoundedCorners(30)
                            // rounds it with a 30-pixel radius.
                            Glide.with(ShopListActivity.this).load(shopListMajorModel.getBig_photo())
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                    .into(holder.imageView);
                        }
                    }).setIndicator(new CircleIndicator(ShopListActivity.this));

                    // The intro image is shown only when its URL is non-empty; otherwise it is
                    // removed from the layout.
                    if (!TextUtils.isEmpty(majorListModel.getMajor().getIntro_photo())) {
                        shopListLineImg.setVisibility(View.VISIBLE);
                        Glide.with(ShopListActivity.this).load(majorListModel.getMajor().getIntro_photo()).into(shopListLineImg);
                    } else {
                        shopListLineImg.setVisibility(View.GONE);
                    }

                    // With categories, there is one tab and page per category; for example, three
                    // categories give three tabs titled by their category titles.
                    if (majorListModel.getCate().size() > 0) {
                        shopListTabParent.setVisibility(View.VISIBLE);
                        List<String> titlesList = new ArrayList<>();
                        for (int n = 0; n < majorListModel.getCate().size(); n++) {
                            titlesList.add(majorListModel.getCate().get(n).getTitle());
                        }

                        // Each page gets the category's cate_id, so page n lists courses of
                        // category n.
                        shopListPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                return ShopListFragment.getInstance(majorsId, String.valueOf(majorListModel.getCate().get(position).getCate_id()), false, new ArrayList<>());
                            }

                            @Override
                            public CharSequence getPageTitle(int position) {
                                // These numeric titles are not shown, because the tab layout is
                                // given titlesList directly below.
                                return String.valueOf(position);
                            }

                            @Override
                            public int getCount() {
                                return titlesList.size();
                            }
                        });
                        // A limit of 20 keeps up to 20 pages on each side of the current one
                        // alive, so switching tabs does not rebuild them.
                        shopListPager.setOffscreenPageLimit(20);
                        shopListTabLayout.setViewPager(shopListPager, titlesList.toArray(new String[titlesList.size()]));
                        shopListTabLayout.setCurrentTab(0);
                    } else {
                        // Without categories, the tab strip is hidden. A single page with category
                        // "0" is built only when the response has courses; otherwise the pager
                        // gets no adapter.
                        shopListTabParent.setVisibility(View.GONE);
                        if (majorListModel.getCourses() != null && majorListModel.getCourses().size() > 0) {
                            shopListPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                                @Override
                                public Fragment getItem(int position) {
                                    return ShopListFragment.getInstance(majorsId, "0", false, new ArrayList<>());
                                }

                                @Override
                                public CharSequence getPageTitle(int position) {
                                    return String.valueOf(position);
                                }

                                @Override
                                public int getCount() {
                                    return 1;
                                }
                            });
                            shopListPager.setOffscreenPageLimit(20);
                            // The tab layout is still bound with one placeholder title so that
                            // getCurrentTab in onViewClicked works against a one-page pager.
                            shopListTabLayout.setViewPager(shopListPager, new String[]{"0"});
                            shopListTabLayout.setCurrentTab(0);
                        }
                    }
                }
            }
        }, this));
    }

    /**
     * 用途：加载热卖或新品数据
     */
    private void loadHotNewData() {
        RequestWay.shopHotNewList(hotNewType, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccess, String gsonResult, String errorMsg) {
                if (isSuccess) {
                    // Same layout steps as loadMajorsData, but the banner, title and intro image
                    // come from the response header.
                    final ShopListModel hotNewListModel = new Gson().fromJson(gsonResult, ShopListModel.class);
                    setTitleTextViewText(hotNewListModel.getHeader().getTitle());

                    List<ShopListModel.ShopListMajorModel> majorList = new ArrayList<>();
                    majorList.add(hotNewListModel.getHeader());
                    shopListBanner.setAdapter(new BannerImageAdapter<ShopListModel.ShopListMajorModel>(majorList) {
                        @Override
                        public void onBindView(BannerImageHolder holder, ShopListModel.ShopListMajorModel shopListMajorModel, int position, int size) {
                            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            Glide.with(ShopListActivity.this).load(shopListMajorModel.getBig_photo())
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                    .into(holder.imageView);
                        }
                    }).setIndicator(new CircleIndicator(ShopListActivity.this));

                    if (!TextUtils.isEmpty(hotNewListModel.getHeader().getIntro_photo())) {
                        shopListLineImg.setVisibility(View.VISIBLE);
                        Glide.with(ShopListActivity.this).load(hotNewListModel.getHeader().getIntro_photo()).into(shopListLineImg);
                    } else {
                        shopListLineImg.setVisibility(View.GONE);
                    }

                    // The hot/new view is always one page without tabs, and the tab layout is not
                    // bound to the pager here.
                    shopListTabParent.setVisibility(View.GONE);
                    shopListPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                        @Override
                        public Fragment getItem(int position) {
                            // The hot/new flag is passed as true along with the already-loaded
                            // course list, with empty major and category ids.
                            return ShopListFragment.getInstance("", "", true, hotNewListModel.getCourses());
                        }

                        @Override
                        public CharSequence getPageTitle(int position) {
                            return String.valueOf(position);
                        }

                        @Override
                        public int getCount() {
                            return 1;
                        }
                    });
                    // The same limit as the other branches; it has no effect with a single page.
                    shopListPager.setOffscreenPageLimit(20);
                }
            }
        }, this));
    }

    @OnClick({R.id.shopListMoreImg,R.id.shopListCartLayout})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.shopListMoreImg://更多事件
                // Moves one tab forward and stops at the last one: with 3 pages, index 2 fails the
                // check and nothing changes.
                int tabIndex = shopListTabLayout.getCurrentTab();
                if (tabIndex < shopListPager.getAdapter().getCount() - 1) {
                    shopListTabLayout.setCurrentTab(tabIndex + 1);
                }
                break;
            case R.id.shopListCartLayout:
                // Last case of the switch, so no break is needed.
                jumpViewAction(this,ShoppingCartActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels both timers so no pending onFinish runs after destruction, then clears the
        // fields.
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
