/*
 * Shows one shop book for purchase. It fetches the course detail by id, then fills a photo banner,
 * the title, prices, sales, parameters, an HTML description and recommended books, and builds one
 * or two tabs depending on whether any media lists came back. The media tab lists video, audio,
 * test (tk) or document groups through a list shared with the media adapter. The selected type
 * button, kept in tempMideaTv, decides both what that list holds and whether group headers can
 * expand. Trial video or audio sections fetch a play URL and start the embedded player, and other
 * buttons favourite the book, add it to the cart, buy it at once, or open the cart, support,
 * parameters or QR scanner. While the screen is resumed, a repeating timer calls
 * uploadBrowserTimer and a second, longer timer ends that repetition; both are cancelled on pause
 * and restarted on resume.
 */
package com.app.client.yuanfar.MVC.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.IJKPlayer.JZMediaIjk;
import com.app.client.yuanfar.General.IJKPlayer.JzvdStdSpeed;
import com.app.client.yuanfar.General.Inherit.GridItemDecoration;
import com.app.client.yuanfar.General.utils.ActivityCollector;
import com.app.client.yuanfar.General.utils.ActivityUtil;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.MySingleton;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.bookcourse.QrCodeScanActivity;
import com.app.client.yuanfar.MVC.activity.mine.CommonProblemActivity;
import com.app.client.yuanfar.MVC.adapter.EmptyAdapter;
import com.app.client.yuanfar.MVC.adapter.ShopBookDetailMediaAdapter;
import com.app.client.yuanfar.MVC.adapter.ShopBookDetailRecommendAdapter;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.bookcourse.CourseMideaModel;
import com.app.client.yuanfar.MVC.model.shop.AddCartResultModel;
import com.app.client.yuanfar.MVC.model.shop.ShopBookDetailModel;
import com.app.client.yuanfar.MVC.popwindow.AppAlertPopWindow;
import com.app.client.yuanfar.MVC.popwindow.ShopCourseParamsPopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.UrlMacro;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.kproduce.roundcorners.RoundTextView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * initData works on the bound views directly, so view binding has to be done before it is called.
 */
public class ShopBookDetailActivity extends BaseActivity {

    @BindView(R.id.shopBookDetailJzPlayer)
    JzvdStdSpeed shopBookDetailJzPlayer;
    @BindView(R.id.shopBookDetailBanner)
    Banner shopBookDetailBanner;
    @BindView(R.id.shopBookDetailCourseNameTv)
    TextView shopBookDetailCourseNameTv;
    @BindView(R.id.shopBookDetailCustomerTv)
    TextView shopBookDetailCustomerTv;
    @BindView(R.id.shopBookDetailCollectTv)
    TextView shopBookDetailCollectTv;
    @BindView(R.id.shopBookDetailCollectIcon)
    ImageView shopBookDetailCollectIcon;
    @BindView(R.id.shopBookDetailTopDesTv)
    TextView shopBookDetailTopDesTv;
    @BindView(R.id.shopBookDetailOldPriceTv)
    TextView shopBookDetailOldPriceTv;
    @BindView(R.id.shopBookDetailNowPriceTv)
    TextView shopBookDetailNowPriceTv;
    @BindView(R.id.shopBookDetailTotalScalesTv)
    TextView shopBookDetailTotalScalesTv;
    @BindView(R.id.shopBookDetailPramsLayout)
    LinearLayout shopBookDetailPramsLayout;
    @BindView(R.id.shopBookDetailPramsTv)
    TextView shopBookDetailPramsTv;
    @BindView(R.id.shopBookDetailTabLayout)
    TabLayout shopBookDetailTabLayout;
    /**
     * Badge over the cart icon; it is hidden when the count is zero and is updated either from the
     * server count or by a local increment after a successful add.
     */
    @BindView(R.id.shopBookDetailCartCountTv)
    RoundTextView shopBookDetailCartCountTv;
    @BindView(R.id.shopBookDetailAddCartTv)
    TextView shopBookDetailAddCartTv;
    @BindView(R.id.shopBookDetailNowBuyTv)
    TextView shopBookDetailNowBuyTv;
    @BindView(R.id.shopBookDetailWebLayout)
    LinearLayout shopBookDetailWebLayout;
    @BindView(R.id.shopBookDetailMediaTypeLayout)
    LinearLayout shopBookDetailMediaTypeLayout;
    /**
     * Renders the course's HTML content; onDestroy tears it down and sets it to null, which is why
     * that method checks it for null first.
     */
    @BindView(R.id.shopBookDetailWebView)
    WebView shopBookDetailWebView;
    @BindView(R.id.shopBookDetailMediaRv)
    RecyclerView shopBookDetailMediaRv;
    @BindView(R.id.shopBookDetailRecommendRv)
    RecyclerView shopBookDetailRecommendRv;
    @BindView(R.id.shopBookDetailVideoTv)
    TextView shopBookDetailVideoTv;
    @BindView(R.id.shopBookDetailAudioTv)
    TextView shopBookDetailAudioTv;
    @BindView(R.id.shopBookDetailPaperTv)
    TextView shopBookDetailPaperTv;
    @BindView(R.id.shopBookDetailDocumentTv)
    TextView shopBookDetailDocumentTv;

    /**
     * Course id in string form for the request APIs; a missing "courseId" extra gives "0" because
     * getIntExtra falls back to 0.
     */
    private String courseId = "";
    /**
     * Parsed detail response; null until loadCourseDetailData succeeds, so the params popup,
     * favourite toggle, media switching and audio poster all rely on a finished load.
     */
    private ShopBookDetailModel bookDetailModel;
    /**
     * Group list shared by reference with mediaAdapter; it is cleared and refilled in place before
     * the adapter is notified, so assigning a new list to this field would detach it from the
     * adapter.
     */
    private List<ShopBookDetailModel.ShopBookDetailMediaModel> dataSource = new ArrayList<>();
    /**
     * Shared by reference with the recommend adapter in the same way, and refreshed through
     * recommendEmptyAdapter.
     */
    private List<ShopBookDetailModel.ShopBookDetailCourseModel> recommendList = new ArrayList<>();
    private ShopBookDetailMediaAdapter mediaAdapter;
    /**
     * Wraps the recommend adapter with a placeholder text; its isEmptyPosition drives the grid
     * span lookup in initData.
     */
    private EmptyAdapter recommendEmptyAdapter;
    /**
     * Media type button currently selected (video, audio, paper or document); null until
     * defaultChooseTextView runs. switchMideaData restyles it when another button is picked, and
     * the header click handler checks it to block expansion while documents are shown.
     */
    private TextView tempMideaTv;

    @Override
    public void initData(Bundle savedInstanceState) {
        hideActionBar();
        courseId = String.valueOf(getIntent().getIntExtra("courseId", 0));
        // setFlags replaces the paint's existing flags with just the strike-through flag, which
        // marks the old price.
        shopBookDetailOldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Tabs exist only after the detail has loaded, each with the custom view from addTabs that
        // these callbacks restyle.
        shopBookDetailTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                ImageView lineIcon = (ImageView) v.findViewById(R.id.tabBookLineIcon);
                TextView titleTv = (TextView) v.findViewById(R.id.tabBookTitleTv);
                titleTv.setTextColor(Color.parseColor("#FF7F00"));
                titleTv.getPaint().setFakeBoldText(true);
                lineIcon.setVisibility(View.VISIBLE);
                // At most two tabs are ever added, so any position other than 0 is the resources
                // tab, which swaps the HTML introduction for the media list area.
                if (tab.getPosition()==0){
                    shopBookDetailWebLayout.setVisibility(View.VISIBLE);
                    shopBookDetailMediaTypeLayout.setVisibility(View.GONE);
                }else {
                    shopBookDetailWebLayout.setVisibility(View.GONE);
                    shopBookDetailMediaTypeLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                ImageView lineIcon = (ImageView) v.findViewById(R.id.tabBookLineIcon);
                TextView titleTv = (TextView) v.findViewById(R.id.tabBookTitleTv);
                titleTv.setTextColor(Color.parseColor("#333333"));
                titleTv.getPaint().setFakeBoldText(false);
                lineIcon.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mediaAdapter = new ShopBookDetailMediaAdapter(this, dataSource);
        // Header taps toggle a group between expanded and collapsed, except while the document
        // type is selected; while tempMideaTv is still null the toggle is allowed.
        mediaAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                //不为资料,允许展开和收缩
                if (tempMideaTv!=shopBookDetailDocumentTv){
                    ShopBookDetailMediaAdapter madapter = (ShopBookDetailMediaAdapter)adapter;
                    if (madapter.isExpand(groupPosition)) {
                        madapter.collapseGroup(groupPosition,false);
                    } else {
                        madapter.expandGroup(groupPosition,false);
                    }
                }
            }
        });
        // A section fetches a play URL only when its mtry is 1 and the list is video (showType 0)
        // or audio (showType 1); anything else, including every test or document section, shows
        // the prompt to study it under 书课 instead.
        mediaAdapter.setBtnsClickListener(new ShopBookDetailMediaAdapter.OnBtnsClickListener() {
            @Override
            public void onClick(int showType, ShopBookDetailModel.ShopBookDetailSectionsModel sectionsModel) {
                if (sectionsModel.getMtry()==1 && showType<2){
                    DialogTool.showLoading(ShopBookDetailActivity.this, "");
                    // The request type follows showType: 0 sends "video" and 1 sends "audio".
                    RequestWay.getAudioVideoPlayUrl(showType==0?"video":"audio", String.valueOf(sectionsModel.getSection_id()), new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                        @Override
                        public void requestGsonResult(boolean isSuccessed, String requestTips, String results) {
                            DialogTool.dissmissLoading();
                            if (isSuccessed) {
                                // The play URL is parsed from requestTips, the same argument the
                                // other handlers in this class parse their payloads from.
                                CourseMideaModel mideaModel = new Gson().fromJson(requestTips, CourseMideaModel.class);
                                shopBookDetailJzPlayer.setVisibility(View.VISIBLE);
                                // Resetting the player and clearing the saved progress for this
                                // URL make each trial start from the beginning rather than where
                                // it was last left.
                                shopBookDetailJzPlayer.reset();
                                JZUtils.clearSavedProgress(ShopBookDetailActivity.this, mideaModel.getUrl());
                                shopBookDetailJzPlayer.setUp(mideaModel.getUrl(), "");
                                shopBookDetailJzPlayer.setMediaInterface(JZMediaIjk.class);
                                //显示封面图片
                                if (showType==1){
                                    shopBookDetailJzPlayer.posterImageView.setVisibility(View.INVISIBLE);
                                    shopBookDetailJzPlayer.my_poster.setVisibility(View.VISIBLE);
                                    //显示缩略图
                                    Glide.with(ShopBookDetailActivity.this).load(bookDetailModel.getCourse().getPhoto()).into(shopBookDetailJzPlayer.my_poster);
                                }else {
                                    shopBookDetailJzPlayer.posterImageView.setVisibility(View.VISIBLE);
                                    shopBookDetailJzPlayer.my_poster.setVisibility(View.INVISIBLE);
                                }
                                shopBookDetailJzPlayer.startVideo();
                            }
                        }
                    }, ShopBookDetailActivity.this));
                }else {
                    //提示加入书课
                    new AppAlertPopWindow(ShopBookDetailActivity.this,"更多内容请到“书课”添加图书进行学习",1).showPopupWindow();
                }
            }

            @Override
            public void onHeaderLookClick(ShopBookDetailModel.ShopBookDetailMediaModel mediaModel) {
                //提示加入书课
                new AppAlertPopWindow(ShopBookDetailActivity.this,"更多内容请到“书课”添加图书进行学习",1).showPopupWindow();
            }
        });
        shopBookDetailMediaRv.setLayoutManager(new LinearLayoutManager(this));
        shopBookDetailMediaRv.setAdapter(mediaAdapter);

        // The recommend adapter is wrapped rather than set directly, so an empty list can show a
        // placeholder row.
        ShopBookDetailRecommendAdapter recommendAdapter = new ShopBookDetailRecommendAdapter(this, recommendList);
        recommendEmptyAdapter = new EmptyAdapter(this, "暂无更多", recommendAdapter);
        // Two columns of recommended books; the placeholder row takes the full span count so it
        // spans the width instead of one column.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (recommendEmptyAdapter.isEmptyPosition(position)) {
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });
        shopBookDetailRecommendRv.addItemDecoration(new GridItemDecoration(16));
        shopBookDetailRecommendRv.setLayoutManager(gridLayoutManager);
        shopBookDetailRecommendRv.setAdapter(recommendEmptyAdapter);
        // Loading starts only after both adapters exist, because the response handler fills their
        // lists and notifies them.
        loadCourseDetailData();

        // Created here but first started in onResume. When it finishes it cancels countDownTimer,
        // ending the periodic uploads until the next resume restarts both timers. If
        // kShopBrowserTime were 10 and kViewStopTime 60, uploads would run about every 10 seconds
        // for roughly the first minute after each resume.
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

        //获取到扫描结果,跳转详情
        final String clsName = this.getClass().getSimpleName();
        mRxManager.on("SCABJUMPSTUDY", new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> map) throws Throwable {
                if (MySingleton.getInstance().Show_Scan_Result_Activity.equals(clsName)){
                    // Passes the map's "ID" and "Str" entries to ActivityUtil.qrScanResultDel.
                    ActivityUtil.qrScanResultDel(ShopBookDetailActivity.this, map.get("ID"), map.get("Str"));
                }
            }
        });
    }

    /**
     * Builds one tab per title with the custom view that the tab listener restyles; only index 0
     * is given the selected look here, matching the tab TabLayout selects when the first tab is
     * added.
     */
    private void addTabs(String[] array){
        for (int i=0;i<array.length;i++){
            TabLayout.Tab tab = shopBookDetailTabLayout.newTab();
            View tabView = LayoutInflater.from(this).inflate(R.layout.view_tab_book_change, null, false);
            TextView titleTv = (TextView) tabView.findViewById(R.id.tabBookTitleTv);
            titleTv.setText(array[i]);
            ImageView lineIcon = (ImageView) tabView.findViewById(R.id.tabBookLineIcon);
            if (i==0){
                titleTv.setTextColor(Color.parseColor("#FF7F00"));
                titleTv.getPaint().setFakeBoldText(true);
                lineIcon.setVisibility(View.VISIBLE);
            }else {
                titleTv.setTextColor(Color.parseColor("#333333"));
                titleTv.getPaint().setFakeBoldText(false);
                lineIcon.setVisibility(View.INVISIBLE);
            }
            tab.setCustomView(tabView);
            shopBookDetailTabLayout.addTab(tab);
        }
    }


    /**
     * 课程详情数据请求
     */
    private void loadCourseDetailData() {
        // The detail response drives everything on the page; nothing is shown from the model until
        // it succeeds.
        RequestWay.shopCourseDetail(courseId, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccessed, String requestTips, String results) {
                if (isSuccessed) {
                    // The model is parsed before the destroy check, so a response that arrives
                    // after the activity is gone still sets bookDetailModel but touches no views.
                    bookDetailModel = GsonFactory.getSingletonGson().fromJson(requestTips, ShopBookDetailModel.class);
                    if (ActivityCollector.isDestroy(ShopBookDetailActivity.this)) {
                        return;
                    }
                    // A book with no video, audio, test or document entries gets only the
                    // introduction tab; the type buttons and media list are then left as the
                    // layout defines them.
                    if (bookDetailModel.getVideo().size()==0 && bookDetailModel.getAudio().size()==0 && bookDetailModel.getTk().size()==0 && bookDetailModel.getDocument().size()==0){
                        addTabs(new String[]{"图书介绍"});
                    }else {
                        addTabs(new String[]{"图书介绍","图书资源"});
                        // tab_name, when present, becomes the label of the document button.
                        if (bookDetailModel.getCourse()!=null && ! TextUtils.isEmpty(bookDetailModel.getCourse().getTab_name())){
                            shopBookDetailDocumentTv.setText(bookDetailModel.getCourse().getTab_name());
                        }
                        // Each type button is visible only when its list has entries.
                        if (bookDetailModel.getVideo()!=null){
                            shopBookDetailVideoTv.setVisibility(bookDetailModel.getVideo().size()>0?View.VISIBLE:View.GONE);
                        }
                        if (bookDetailModel.getAudio()!=null){
                            shopBookDetailAudioTv.setVisibility(bookDetailModel.getAudio().size()>0?View.VISIBLE:View.GONE);
                        }
                        if (bookDetailModel.getTk()!=null){
                            shopBookDetailPaperTv.setVisibility(bookDetailModel.getTk().size()>0?View.VISIBLE:View.GONE);
                        }
                        if (bookDetailModel.getDocument()!=null){
                            shopBookDetailDocumentTv.setVisibility(bookDetailModel.getDocument().size()>0?View.VISIBLE:View.GONE);
                        }

                        // The first non-empty list in the order video, audio, tk, document becomes
                        // the default. For example, with no video and three audio groups, the
                        // audio groups are copied in, the first one is opened, showType is set to
                        // 1 and the audio button is highlighted; document groups are copied
                        // without opening any.
                        dataSource.clear();
                        if (bookDetailModel.getVideo().size()>0){
                            //video -> audio -> 试题 -> 资料
                            dataSource.addAll(bookDetailModel.getVideo());
                            //展开第一个
                            dataSource.get(0).setOpen(true);
                            mediaAdapter.setShowType(0);
                            defaultChooseTextView(shopBookDetailVideoTv);
                        }else if (bookDetailModel.getAudio().size()>0 && bookDetailModel.getVideo().size()==0){
                            dataSource.addAll(bookDetailModel.getAudio());
                            dataSource.get(0).setOpen(true);
                            mediaAdapter.setShowType(1);
                            defaultChooseTextView(shopBookDetailAudioTv);
                        }else if (bookDetailModel.getTk().size()>0 && bookDetailModel.getAudio().size()==0 && bookDetailModel.getVideo().size()==0){
                            dataSource.addAll(bookDetailModel.getTk());
                            dataSource.get(0).setOpen(true);
                            mediaAdapter.setShowType(2);
                            defaultChooseTextView(shopBookDetailPaperTv);
                        }else if (bookDetailModel.getDocument().size()>0 && bookDetailModel.getTk().size()==0 && bookDetailModel.getAudio().size()==0 && bookDetailModel.getVideo().size()==0){
                            dataSource.addAll(bookDetailModel.getDocument());
                            mediaAdapter.setShowType(3);
                            defaultChooseTextView(shopBookDetailDocumentTv);
                        }
                        // is_buy equal to 1 marks the book as bought for the adapter; it is set
                        // together with showType before notifyDataSetChanged, so the rebind sees
                        // both.
                        mediaAdapter.setBuy(bookDetailModel.getCourse().getIs_buy()==1);
                        mediaAdapter.notifyDataSetChanged();
                    }

                    //banner图
                    if (bookDetailModel.getCourse()!=null && bookDetailModel.getCourse().getPhotos()!=null){
                        shopBookDetailBanner.setAdapter(new BannerImageAdapter<String>(bookDetailModel.getCourse().getPhotos()) {
                            @Override
                            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                Glide.with(ShopBookDetailActivity.this).load(data).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(holder.imageView);
                            }
                        }).setIndicator(new CircleIndicator(ShopBookDetailActivity.this));
                    }

                    shopBookDetailCourseNameTv.setText(bookDetailModel.getCourse().getTitle());
                    shopBookDetailTopDesTv.setText(bookDetailModel.getCourse().getIntro());
                    shopBookDetailCollectIcon.setImageResource(bookDetailModel.getCourse().getIs_collect()==1?R.mipmap.collected_selected:R.mipmap.collected_normal);
                    shopBookDetailCollectTv.setText(bookDetailModel.getCourse().getIs_collect()==1?"已收藏":"收藏");
                    // Prices are shown with two decimals, so 39.9 becomes "￥39.90"; sales use the
                    // integer pattern, so 120 becomes "总销量:120".
                    shopBookDetailOldPriceTv.setText(String.format("￥%.2f", bookDetailModel.getCourse().getOld_price()));
                    shopBookDetailNowPriceTv.setText(String.format("￥%.2f", bookDetailModel.getCourse().getPrice()));
                    shopBookDetailTotalScalesTv.setText(String.format("总销量:%d", bookDetailModel.getCourse().getSales()));
                    // Parameter titles are joined by single spaces with no leading space: titles
                    // A, B and C give "A B C".
                    StringBuilder builder = new StringBuilder();
                    for (int i=0;i<bookDetailModel.getCourse().getParams().size();i++){
                        if (builder.length()>0){
                            builder.append(" ");
                        }
                        builder.append(bookDetailModel.getCourse().getParams().get(i).getTitle());
                    }
                    shopBookDetailPramsTv.setText(builder.toString());

                    String content = bookDetailModel.getCourse().getContent();
                    // Every "<img" gets an inline max-width style so pictures scale down to the
                    // WebView width instead of overflowing; the HTML is then loaded from the
                    // string with no base URL.
                    content = content.replace("<img", "<img style='max-width:100%;height:auto'");
                    shopBookDetailWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                    // Recommendations replace the shared list in place, and the wrapping adapter
                    // is told to refresh so it can switch between placeholder and items.
                    if (bookDetailModel.getRecommend()!=null){
                        recommendList.clear();
                        recommendList.addAll(bookDetailModel.getRecommend());
                        recommendEmptyAdapter.notifyAdapter();
                    }
                }
            }
        }, this));
    }


    @Override
    public int getContentViewResId() {
        return R.layout.activity_shop_book_detail;
    }


    /**
     * One handler serves all the bound buttons, dispatched by view id; both the favourite icon and
     * its label lead to the same toggle.
     */
    @OnClick({R.id.shopBookDetailBackLayout, R.id.shopBookDetailCartLayout, R.id.shopBookDetailCollectIcon, R.id.shopBookDetailCollectTv, R.id.shopBookDetailNowBuyTv, R.id.shopBookDetailVideoTv, R.id.shopBookDetailAudioTv, R.id.shopBookDetailPaperTv, R.id.shopBookDetailDocumentTv, R.id.shopBookDetailPramsLayout, R.id.shopBookDetailAddCartTv, R.id.shopBookDetailCustomerTv, R.id.shopBookDetailScanLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopBookDetailBackLayout:
                finish();
                break;
            case R.id.shopBookDetailCartLayout:
                //购物车
                startActivity(new Intent(this, ShoppingCartActivity.class));
                break;
            case R.id.shopBookDetailCollectIcon:
            case R.id.shopBookDetailCollectTv:
                //收藏/取消
                addCancelCollect();
                break;
            case R.id.shopBookDetailNowBuyTv:
                //立即购买,下单信息
                addCartOrBuy(true);
                break;
            case R.id.shopBookDetailAddCartTv:
                //加入购物车
                addCartOrBuy(false);
                break;
            case R.id.shopBookDetailVideoTv:
                switchMideaData(shopBookDetailVideoTv);
                break;
            case R.id.shopBookDetailAudioTv:
                switchMideaData(shopBookDetailAudioTv);
                break;
            case R.id.shopBookDetailPaperTv:
                switchMideaData(shopBookDetailPaperTv);
                break;
            case R.id.shopBookDetailDocumentTv:
                switchMideaData(shopBookDetailDocumentTv);
                break;
            case R.id.shopBookDetailPramsLayout:
                //参数规格弹窗
                new ShopCourseParamsPopWindow(this, bookDetailModel.getCourse().getParams()).showPopupWindow();
                break;
            case R.id.shopBookDetailCustomerTv:
                //客服
                Intent intent = new Intent(this, CommonProblemActivity.class);
                // CommonProblemActivity is opened with type "2" for this entry point.
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.shopBookDetailScanLayout:
                // Recording this class name is what lets the SCABJUMPSTUDY subscriber registered
                // in initData accept the result on return.
                MySingleton.getInstance().Show_Scan_Result_Activity = this.getClass().getSimpleName();
                jumpViewAction(this, QrCodeScanActivity.class);
                break;
        }
    }

    /**
     * 默认选择
     */
    private void defaultChooseTextView(TextView view){
        view.setTextColor(Color.parseColor("#FF7F00"));
        view.setTextSize(14);
        view.setBackgroundResource(R.mipmap.media_bg_selected);
        tempMideaTv = view;
    }

    /**
     * 切换菜单
     */
    private void switchMideaData(TextView view){

        // Tapping the button that is already selected changes nothing.
        if (view==tempMideaTv){
            return;
        }

        // The new button gets the selected look and the previous one gets the grey 12sp normal
        // look before the current selection moves over.
        view.setTextColor(Color.parseColor("#FF7F00"));
        view.setTextSize(14);
        view.setBackgroundResource(R.mipmap.media_bg_selected);
        tempMideaTv.setTextColor(Color.parseColor("#B9B9B9"));
        tempMideaTv.setTextSize(12);
        tempMideaTv.setBackgroundResource(R.mipmap.media_bg_normal);
        tempMideaTv = view;

        // Video, audio and test lists open only their first group and close the rest, which
        // overwrites any expansion the user made earlier. Document groups keep whatever open flags
        // they already carry.
        dataSource.clear();
        if (view==shopBookDetailVideoTv){
            mediaAdapter.setShowType(0);
            dataSource.addAll(bookDetailModel.getVideo());
            for (int i=0;i<dataSource.size();i++){
                dataSource.get(i).setOpen(i==0);
            }
        }else if (view==shopBookDetailAudioTv){
            mediaAdapter.setShowType(1);
            dataSource.addAll(bookDetailModel.getAudio());
            for (int i=0;i<dataSource.size();i++){
                dataSource.get(i).setOpen(i==0);
            }
        }else if (view==shopBookDetailPaperTv){
            mediaAdapter.setShowType(2);
            dataSource.addAll(bookDetailModel.getTk());
            for (int i=0;i<dataSource.size();i++){
                dataSource.get(i).setOpen(i==0);
            }
        }else {
            mediaAdapter.setShowType(3);
            dataSource.addAll(bookDetailModel.getDocument());
        }
        // Buy state and a full refresh follow every switch, as after the first load.
        mediaAdapter.setBuy(bookDetailModel.getCourse().getIs_buy()==1);
        mediaAdapter.notifyDataSetChanged();
    }

    /**
     * 添加取消收藏
     */
    private void addCancelCollect(){
        DialogTool.showLoading(this, "");
        RequestWay.courseCollect("course", "0", courseId, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccessed, String requestTips, String results) {
                DialogTool.dissmissLoading();
                if (isSuccessed){
                    if (bookDetailModel.getCourse().getIs_collect()==1){
                        //取消收藏
                        DialogTool.showMyToast(ShopBookDetailActivity.this, "已取消收藏");
                        bookDetailModel.getCourse().setIs_collect(0);
                        shopBookDetailCollectTv.setText("收藏");
                        shopBookDetailCollectIcon.setImageResource(R.mipmap.collected_normal);
                    }else {
                        //添加收藏
                        DialogTool.showMyToast(ShopBookDetailActivity.this, "收藏成功");
                        bookDetailModel.getCourse().setIs_collect(1);
                        shopBookDetailCollectTv.setText("已收藏");
                        shopBookDetailCollectIcon.setImageResource(R.mipmap.collected_selected);
                    }
                }
            }
        }, ShopBookDetailActivity.this));
    }

    /**
     * 购物车数量
     */
    private void loadCartListData(){
        RequestWay.shopCartCount(new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccessed, String requestTips, String results) {
                if (isSuccessed){
                    PropertyModel propertyModel = GsonFactory.getSingletonGson().fromJson(requestTips, PropertyModel.class);
                    if (propertyModel!=null) {
                        // A count of zero hides the badge, though its text is still set to "0".
                        shopBookDetailCartCountTv.setVisibility(propertyModel.cart_count>0?View.VISIBLE:View.INVISIBLE);
                        shopBookDetailCartCountTv.setText(String.valueOf(propertyModel.cart_count));
                        // The local count follows the cart, so "加入购物车" adds one to the current count.
                        if (bookDetailModel != null) {
                            bookDetailModel.setCart_count(propertyModel.cart_count);
                        }
                    }else {
                        shopBookDetailCartCountTv.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }, this));
    }

    /**
     * @param isBuyNow  立即购买
     */
    private void addCartOrBuy(boolean isBuyNow){
        DialogTool.showLoading(this, "");
        // The double-brace map is an anonymous HashMap subclass that reads isBuyNow from the
        // enclosing call.
        RequestWay.shopAddCart(new HashMap<String, String>(){{
            put("course_id", courseId);
            put("num","1");
            put("buy_now",!isBuyNow?"0":"1");
        }}, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccessed, String requestTips, String results) {
                DialogTool.dissmissLoading();
                if (isSuccessed){
                    //显示购物车数量
                    if (!isBuyNow){
                        DialogTool.showMyToast(ShopBookDetailActivity.this, "成功加入购物车");
                        // Once the detail is loaded, the badge is advanced locally by one instead
                        // of refetching the count; with a cart_count of 2 it shows 3.
                        if (bookDetailModel != null) {
                            bookDetailModel.setCart_count(bookDetailModel.getCart_count()+1);
                            shopBookDetailCartCountTv.setVisibility(View.VISIBLE);
                            shopBookDetailCartCountTv.setText(String.valueOf(bookDetailModel.getCart_count()));
                        } else {
                            loadCartListData();
                        }
                    }
                    // For buy-now, the response carries the new cart ids, which go to the order
                    // confirmation page; this path shows no toast and leaves the badge unchanged.
                    if (isBuyNow){
                        //直接购买跳转到下单页面
                        AddCartResultModel cartResultModel = GsonFactory.getSingletonGson().fromJson(requestTips, AddCartResultModel.class);
                        Intent intent = new Intent(ShopBookDetailActivity.this, ShopConfirmOrderActivity.class);
                        intent.putExtra("cartIds", cartResultModel.getCart_ids());
                        startActivity(intent);
                    }
                }
            }
        }, this));
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        Jzvd.releaseAllVideos();
        if (shopBookDetailWebView != null) {
            shopBookDetailWebView.stopLoading();
            shopBookDetailWebView.getSettings().setJavaScriptEnabled(false);
            shopBookDetailWebView.clearHistory();
            shopBookDetailWebView.clearView();
            shopBookDetailWebView.removeAllViews();
            shopBookDetailWebView.destroy();
            shopBookDetailWebView = null;
        }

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


    // ----------------上传浏览信息  ------------------------
    private CountDownTimer countDownTimer = null;

    /**
     * Caps how long the repeating upload runs, because its onFinish cancels countDownTimer.
     */
    private CountDownTimer longCountDownTimer = null;

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
        if (countDownTimer != null) {
            countDownTimer.start();
        } else {
            // 开始计时
            countDownTimer = new CountDownTimer(UrlMacro.kShopBrowserTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    //上传浏览信息
                    if (countDownTimer != null) {
                        // Cancelling and then starting the same timer gives another full period
                        // after each upload.
                        cancel();
                    }
                    uploadBrowserTimer();
                    countDownTimer.start();
                }
            };
            countDownTimer.start();
        }
        if (longCountDownTimer != null) {
            longCountDownTimer.start();
        }
        // Refreshes the badge on every return to this screen, such as coming back from the cart.
        loadCartListData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (longCountDownTimer != null) {
            longCountDownTimer.cancel();
        }
    }

}
