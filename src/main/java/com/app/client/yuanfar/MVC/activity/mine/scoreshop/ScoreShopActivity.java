/*
 * Builds the points exchange home screen. The screen has a user header, three fixed featured
 * slots, a two-column middle grid, and category tabs that drive a two-column bottom grid. Data is
 * fetched again on every onResume. Each successful response replaces shopHomeModel and refills all
 * sections from it. The tab listener and the featured-slot click handler read this shared model
 * later, so they always act on the latest response. Every product tap, from a grid or a featured
 * slot, opens ScoreShopDetailActivity with the goods id as a string under the key "goodsId".
 */
package com.app.client.yuanfar.MVC.activity.mine.scoreshop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.Inherit.GridItemDecoration;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.adapter.ScoreShopHomeAdapter;
import com.app.client.yuanfar.MVC.model.mine.ScoreShopHomeModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class ScoreShopActivity extends BaseActivity {

    @BindView(R.id.scoreShopHeadImg)
    RoundImageView scoreShopHeadImg;
    @BindView(R.id.scoreShopNameTv)
    TextView scoreShopNameTv;
    @BindView(R.id.scoreShopPointTv)
    TextView scoreShopPointTv;
    @BindView(R.id.scoreShopFirstImg)
    ImageView scoreShopFirstImg;
    @BindView(R.id.scoreShopFirstTitleTv)
    TextView scoreShopFirstTitleTv;
    @BindView(R.id.scoreShopFirstPointTv)
    RoundTextView scoreShopFirstPointTv;
    @BindView(R.id.scoreShopSecondImg)
    ImageView scoreShopSecondImg;
    @BindView(R.id.scoreShopSecondTitleTv)
    TextView scoreShopSecondTitleTv;
    @BindView(R.id.scoreShopSecondPointTv)
    RoundTextView scoreShopSecondPointTv;
    @BindView(R.id.scoreShopThreeImg)
    ImageView scoreShopThreeImg;
    @BindView(R.id.scoreShopThreeTitleTv)
    TextView scoreShopThreeTitleTv;
    @BindView(R.id.scoreShopThreePointTv)
    RoundTextView scoreShopThreePointTv;
    @BindView(R.id.scoreShopMiddleRv)
    RecyclerView scoreShopMiddleRv;
    @BindView(R.id.scoreShopTabLayout)
    TabLayout scoreShopTabLayout;
    @BindView(R.id.scoreShopBottomRv)
    RecyclerView scoreShopBottomRv;

    /**
     * The two grids use the same adapter class, told apart by the last constructor argument. Their
     * lists are cleared and refilled in place, then notifyDataSetChanged is called, rather than
     * the fields being reassigned.
     */
    private ScoreShopHomeAdapter middleAdapter;
    private List<ScoreShopHomeModel.ScoreShopGoodsModel> middleGoodsModelList = new ArrayList<>();
    private ScoreShopHomeAdapter bottomAdapter;
    private List<ScoreShopHomeModel.ScoreShopGoodsModel> bottomGoodsModelList = new ArrayList<>();
    //数据模型
    private ScoreShopHomeModel shopHomeModel;

    @Override
    public void initData(Bundle savedInstanceState) { 
        //初始化标题
        setTitleTextViewText("积分换购");
        // The right-hand title text, together with the click event below, opens
        // ScoreShopHistoryActivity.
        setRightTextViewText("兑换记录");
        //右按钮事件
        addRightLayoutClickEvent(new OnRightLayoutEvent() {
            @Override
            public void onClickEvent() {
                jumpViewAction(ScoreShopActivity.this,ScoreShopHistoryActivity.class);
            }
        });
        //初始化中间积分商品列表
            //初始化适配器
        middleAdapter = new ScoreShopHomeAdapter(this,middleGoodsModelList,0);
        // Tapping a middle item passes its goods id as a string, so a numeric id of 12 is sent as
        // "12".
        middleAdapter.setOnItemMyClickListener(new ScoreShopHomeAdapter.OnItemMyClickListener() {
            @Override
            public void onItemClick(ScoreShopHomeModel.ScoreShopGoodsModel goodsModel) {
                //跳转至商品详情
                Intent intent = new Intent(ScoreShopActivity.this,ScoreShopDetailActivity.class);
                intent.putExtra("goodsId",String.valueOf(goodsModel.getGoods_id()));
                startActivity(intent);
            }
        });
        scoreShopMiddleRv.setAdapter(middleAdapter);
            //布局类型
        scoreShopMiddleRv.setLayoutManager(new GridLayoutManager(this,2));
            //添加装饰
        scoreShopMiddleRv.addItemDecoration(new GridItemDecoration(16));
        //初始化下部积分商品列表
            //初始化适配器
        bottomAdapter = new ScoreShopHomeAdapter(this,bottomGoodsModelList,1);
        bottomAdapter.setOnItemMyClickListener(new ScoreShopHomeAdapter.OnItemMyClickListener() {
            @Override
            public void onItemClick(ScoreShopHomeModel.ScoreShopGoodsModel goodsModel) {
                //跳转至商品详情
                Intent intent = new Intent(ScoreShopActivity.this,ScoreShopDetailActivity.class);
                intent.putExtra("goodsId",String.valueOf(goodsModel.getGoods_id()));
                startActivity(intent);
            }
        });
        scoreShopBottomRv.setAdapter(bottomAdapter);
            //布局类型
        scoreShopBottomRv.setLayoutManager(new GridLayoutManager(this,2));
            //添加装饰
        scoreShopBottomRv.addItemDecoration(new GridItemDecoration(16));
        //设置Tab点击事件
        scoreShopTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                RoundTextView textView = tab.getCustomView().findViewById(R.id.scoreShopTabTitleTv);
                textView.setTextColor(Color.parseColor("#FF7F00"));
                textView.getPaint().setFakeBoldText(true);
                if (shopHomeModel.getCates().size() > 0){
                    bottomGoodsModelList.clear();
                    bottomGoodsModelList.addAll(shopHomeModel.getCates().get(tab.getPosition()).getGoods());
                    bottomAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // An unselected tab goes back to the same muted color and normal weight that
                // non-first tabs get when they are built.
                RoundTextView textView = tab.getCustomView().findViewById(R.id.scoreShopTabTitleTv);
                textView.setTextColor(Color.parseColor("#9A9A9A"));
                textView.getPaint().setFakeBoldText(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_score_shop;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume, not only once, brings points and lists up to date when the user
        // returns from a detail or history page.
        loadScoreShopData();
    }

    private void loadScoreShopData(){
        OnLoadLifefulResultListener lifefulResultListener = new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean code, String json, String message) {
                if (code){
                    // Each successful response replaces the shared model before any view or tab is
                    // touched, so the tab listener fired by addTab below already sees the new
                    // data.
                    shopHomeModel = new Gson().fromJson(json,ScoreShopHomeModel.class);
                    //刷新头部数据
                    Glide.with(ScoreShopActivity.this)
                            .load(shopHomeModel.getMember_info().getAvatar())
                            .into(scoreShopHeadImg);
                    scoreShopNameTv.setText(shopHomeModel.getMember_info().getUsername());
                    scoreShopPointTv.setText(String.valueOf(shopHomeModel.getMember_info().getPoint()));
                    //刷新第一个精品兑换
                    if (shopHomeModel.getTop_goods().size() > 0){
                        Glide.with(ScoreShopActivity.this)
                                .load(shopHomeModel.getTop_goods().get(0).getPhoto())
                                .into(scoreShopFirstImg);
                        scoreShopFirstTitleTv.setText(shopHomeModel.getTop_goods().get(0).getTitle());
                        scoreShopFirstPointTv.setText(String.format("需%d积分",shopHomeModel.getTop_goods().get(0).getPoint()));
                    }
                    //刷新第二个精品兑换
                    if (shopHomeModel.getTop_goods().size() > 1){
                        Glide.with(ScoreShopActivity.this)
                                .load(shopHomeModel.getTop_goods().get(1).getPhoto())
                                .into(scoreShopSecondImg);
                        scoreShopSecondTitleTv.setText(shopHomeModel.getTop_goods().get(1).getTitle());
                        scoreShopSecondPointTv.setText(String.format("需%d积分",shopHomeModel.getTop_goods().get(1).getPoint()));
                    }
                    //刷新第三个精品兑换
                    if (shopHomeModel.getTop_goods().size() > 2){
                        Glide.with(ScoreShopActivity.this)
                                .load(shopHomeModel.getTop_goods().get(2).getPhoto())
                                .into(scoreShopThreeImg);
                        scoreShopThreeTitleTv.setText(shopHomeModel.getTop_goods().get(2).getTitle());
                        scoreShopThreePointTv.setText(String.format("需%d积分",shopHomeModel.getTop_goods().get(2).getPoint()));
                    }
                    //刷新中部商品列表
                    middleGoodsModelList.clear();
                    middleGoodsModelList.addAll(shopHomeModel.getMiddle_goods());
                    middleAdapter.notifyDataSetChanged();
                    //刷新Tab
                    if (shopHomeModel.getCates().size() > 0){
                        // Clearing first stops each resume from stacking a second set of tabs on
                        // top of the old ones.
                        scoreShopTabLayout.removeAllTabs();
                        for (int i = 0; i < shopHomeModel.getCates().size(); i++) {
                            TabLayout.Tab tab = scoreShopTabLayout.newTab();
                            View tabView = LayoutInflater.from(ScoreShopActivity.this).inflate(R.layout.view_score_shop_tab,null,false);
                            RoundTextView textView = tabView.findViewById(R.id.scoreShopTabTitleTv);
                            textView.setText(shopHomeModel.getCates().get(i).getTitle());
                            // The first tab is styled as selected, matching onTabSelected, because
                            // TabLayout selects the first tab added to an empty layout. The others
                            // get the unselected style.
                            if (i == 0){
                                textView.setTextColor(Color.parseColor("#FF7F00"));
                                textView.getPaint().setFakeBoldText(true);
                            }else {
                                textView.setTextColor(Color.parseColor("#9A9A9A"));
                                textView.getPaint().setFakeBoldText(false);
                            }
                            tab.setCustomView(tabView);
                            scoreShopTabLayout.addTab(tab);
                        }
                        // The bottom grid is refilled with the first category's goods only if
                        // there are some. Otherwise it keeps its previous contents.
                        if (shopHomeModel.getCates().get(0).getGoods().size() > 0){
                            bottomGoodsModelList.clear();
                            bottomGoodsModelList.addAll(shopHomeModel.getCates().get(0).getGoods());
                            bottomAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        },this);
        RequestWay.scoreShopHome(lifefulResultListener);
    }

    /**
     * A featured slot opens its detail page only after data has loaded and only if that slot's
     * index exists. A tap before the first response, or on an unfilled slot, does nothing.
     */
    @OnClick({R.id.scoreShopFirstLayout, R.id.scoreShopSecondLayout, R.id.scoreShopThreeLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scoreShopSecondLayout:
                //第二个精品兑换
                if (shopHomeModel != null && shopHomeModel.getTop_goods().size() > 1){
                    showShopDetail(1);
                }
                break;
            case R.id.scoreShopThreeLayout:
                //第三个精品兑换
                if (shopHomeModel != null && shopHomeModel.getTop_goods().size() > 2){
                    showShopDetail(2);
                }
                break;
            case R.id.scoreShopFirstLayout:
                //第一个精品兑换
                if (shopHomeModel != null && shopHomeModel.getTop_goods().size() > 0){
                    showShopDetail(0);
                }
                break;

        }
    }

    /**
     * The index is the featured slot number, 0 to 2. Every caller has already checked that top
     * goods holds an entry at that index.
     */
    private void showShopDetail(int index){
        Intent intent = new Intent(ScoreShopActivity.this,ScoreShopDetailActivity.class);
        intent.putExtra("goodsId",String.valueOf(shopHomeModel.getTop_goods().get(index).getGoods_id()));
        startActivity(intent);
    }
}
