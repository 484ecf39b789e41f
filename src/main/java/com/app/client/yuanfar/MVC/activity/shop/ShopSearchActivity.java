/*
 * Drives the shop search screen. A tab row picks the content category, and the keyword box feeds
 * both a live suggestion list and full searches. Tag groups show default, history and hot
 * keywords, and tapping one refills the box and searches. initData builds the tabs, the tag
 * listeners and both RecyclerViews and starts a first search, and every search reads the current
 * box text and the type field through loadSeachData. Results land in dataSource and suggestions in
 * thinkDataSource, and each list is refreshed in place, while editIsFocus gates whether text
 * changes request suggestions.
 */
package com.app.client.yuanfar.MVC.activity.shop;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.PhoneUtil;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.adapter.SearchThinkAdapter;
import com.app.client.yuanfar.MVC.adapter.ShopSearchAdapter;
import com.app.client.yuanfar.MVC.model.shop.SearchThinkModel;
import com.app.client.yuanfar.MVC.model.shop.ShopHomeSearchModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;

import java.util.ArrayList;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

public class ShopSearchActivity extends BaseActivity {
    @BindView(R.id.shopSearchTabLayout)
    CommonTabLayout shopSearchTabLayout;
    @BindView(R.id.searchKeywordET)
    EditText         searchKeywordET;
    @BindView(R.id.searchHistoryLayout)
    TagGroup         searchHistoryLayout;
    @BindView(R.id.searchHotLayout)
    TagGroup         searchHotLayout;
    @BindView(R.id.searchResultRv)
    RecyclerView     searchResultRv;
    @BindView(R.id.searchTopLayout)
    LinearLayout     searchTopLayout;
    @BindView(R.id.searchBottomLayout)
    LinearLayout     searchBottomLayout;
    @BindView(R.id.searchYouWantLayout)
    TagGroup         searchYouWantLayout;
    @BindView(R.id.searchThinkRv)
    RecyclerView     searchThinkRv;
    private ShopSearchAdapter             searchAdapter;
    private SearchThinkAdapter            searchThinkAdapter;
    /**
     * Category sent with each search: the selected tab's index as a string, so "0" matches the
     * first tab.
     */
    private String                        type              = "0";
    /**
     * Given to ShopSearchAdapter once, then cleared and refilled rather than replaced, so the
     * adapter keeps reading the same list object.
     */
    private List<ShopHomeSearchModel.ShopHomeSearchResultModel> dataSource        = new ArrayList<>();
    /**
     * Last parsed search response, kept so the clear-history handler can empty its history as
     * well.
     */
    private ShopHomeSearchModel           searchModel;
    private List<String>                  thinkDataSource   = new ArrayList<>();
    /**
     * Starts true so typing after launch fetches suggestions; it turns false only when a
     * suggestion is picked and back to true when the box gains focus.
     */
    private boolean                       editIsFocus       = true;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_shop_search;
    }

    @Override
    public void initData(Bundle bundle) {
        setTitleTextViewText("搜索");
        String keyword = getIntent().getStringExtra("keyword");
        String[]                 titles    = {"全部", "图书", "视频", "音频", "习题"};
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Copies i into a per-iteration local because the anonymous tab entity can capture
            // only an effectively final variable.
            int currentIndex = i;
            tabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return titles[currentIndex];
                }

                @Override
                public int getTabSelectedIcon() {
                    // Icon ids of 0 supply no icon resource, so each tab is defined by its title
                    // alone.
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        shopSearchTabLayout.setTabData(tabEntities);
        shopSearchTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position becomes the type code directly: tapping the third tab (index 2)
                // sets type to "2" and searches again with the current keyword. Reselecting a tab
                // does nothing.
                type = String.valueOf(position);
                loadSeachData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // All three tag groups act alike: a tapped tag replaces the keyword and runs a search.
        // Because setText fires the TextWatcher attached below, while editIsFocus is true it also
        // requests suggestions and shows the suggestion list.
        searchYouWantLayout.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                searchKeywordET.setText(tag);
                loadSeachData();
            }
        });
        searchHistoryLayout.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                searchKeywordET.setText(tag);
                loadSeachData();
            }
        });
        searchHotLayout.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                searchKeywordET.setText(tag);
                loadSeachData();
            }
        });
        searchResultRv.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new ShopSearchAdapter(this, dataSource);
        searchResultRv.setAdapter(searchAdapter);
        //请求搜索数据
        loadSeachData();
        // The TextWatcher is attached only further down, so writing the intent keyword here
        // requests no suggestions. The same keyword also becomes the hint.
        searchKeywordET.setText(keyword);
        searchKeywordET.setHint(keyword);
        searchThinkAdapter = new SearchThinkAdapter(this, thinkDataSource);
        searchThinkAdapter.setOnSearchThinkClickListener(new SearchThinkAdapter.OnSearchThinkClickListener() {
            @Override
            public void onItemClick(String keyword) {
                // editIsFocus is cleared before setText so the TextWatcher keeps the suggestion
                // list hidden instead of fetching suggestions for the chosen word.
                searchThinkRv.setVisibility(View.GONE);
                editIsFocus = false;
                searchKeywordET.setText(keyword);
                PhoneUtil.hideKeyboard(searchKeywordET);
                loadSeachData();
            }
        });
        searchThinkRv.setLayoutManager(new LinearLayoutManager(this));
        searchThinkRv.setAdapter(searchThinkAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.view_dividers));
        searchThinkRv.addItemDecoration(decoration);
        searchKeywordET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only gaining focus re-arms suggestions; losing focus leaves the flag unchanged.
                if (b) {
                    editIsFocus = true;
                }
            }
        });
        searchKeywordET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change that leaves the box non-empty while armed sends a suggestion
                // request. For example, typing "ab" sends one request for "a" and one for "ab". An
                // empty box or a cleared flag hides the list instead.
                if (!TextUtils.isEmpty(searchKeywordET.getText().toString()) && editIsFocus) {
                    searchThinkRv.setVisibility(View.VISIBLE);
                    RequestWay.searchThink(searchKeywordET.getText().toString(), new RequestGsonFinishListener() {
                        @Override
                        public void requestGsonResult(boolean requestResult, String gsonString, String errorMessage) {
                            if (requestResult) {
                                // A failed request, or a response whose keywords are null, keeps
                                // the previous suggestions; otherwise the list is replaced in
                                // place.
                                SearchThinkModel thinkModel = GsonFactory.getSingletonGson().fromJson(gsonString, SearchThinkModel.class);
                                if (thinkModel.getKeywords() != null) {
                                    thinkDataSource.clear();
                                    thinkDataSource.addAll(thinkModel.getKeywords());
                                    if (searchThinkAdapter != null) {
                                        searchThinkAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    });
                } else {
                    searchThinkRv.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.searchBtnTv, R.id.searchDeleteImg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchBtnTv:
                PhoneUtil.hintKeyBoard(this);
                // The search button hides the suggestion list and searches with the box text and
                // the current type. It leaves editIsFocus as it is, so further typing still brings
                // suggestions back.
                searchThinkRv.setVisibility(View.GONE);
                loadSeachData();
                break;
            case R.id.searchDeleteImg:
                DialogTool.showLoading(this, "");
                RequestWay.shopClearSearch(new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean requestResult, String gsonString, String errorMessage) {
                        // The loading dialog is dismissed before the result is checked, so it
                        // closes on success and failure alike.
                        DialogTool.dissmissLoading();
                        if (requestResult) {
                            DialogTool.showMyToast(ShopSearchActivity.this, "删除成功");
                            // History is emptied both in the cached response and in the visible
                            // tag group; the next search response replaces searchModel anyway.
                            if (searchModel != null) {
                                searchModel.setHistory(new ArrayList<>());
                            }
                            searchHistoryLayout.setTags(new ArrayList<String>());
                        } else {
                            DialogTool.showMyToast(ShopSearchActivity.this, errorMessage);
                        }
                    }
                }, this));
                break;
        }
    }

    private void loadSeachData() {
        //请求搜索数据
        RequestWay.shopSearch(searchKeywordET.getText().toString(), type, new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean requestResult, String gsonString, String errorMessage) {
                // isFinishing stops view updates once the activity has begun closing, and a failed
                // request changes nothing on screen.
                if (requestResult && !isFinishing()) {
                    searchModel = new Gson().fromJson(gsonString, ShopHomeSearchModel.class);
                    // An empty result shows searchTopLayout and hides searchBottomLayout.
                    // dataSource is left untouched in that branch, so earlier results stay in the
                    // adapter while hidden.
                    if (searchModel.getResult().size() == 0) {
                        searchTopLayout.setVisibility(View.VISIBLE);
                        searchBottomLayout.setVisibility(View.GONE);
                    } else {
                        searchTopLayout.setVisibility(View.GONE);
                        searchBottomLayout.setVisibility(View.VISIBLE);
                        dataSource.clear();
                        dataSource.addAll(searchModel.getResult());
                        searchAdapter.notifyDataSetChanged();
                    }
                    // Each tag group is replaced only when its response list is non-empty, so an
                    // empty list keeps the tags already shown. History and hot entries are reduced
                    // to their keyword strings.
                    if (searchModel.getDefault_keywords().size() > 0) {
                        searchYouWantLayout.setTags(searchModel.getDefault_keywords());
                    }
                    if (searchModel.getHistory().size() > 0) {
                        List<String> tagList = new ArrayList<>();
                        for (int i = 0; i < searchModel.getHistory().size(); i++) {
                            tagList.add(searchModel.getHistory().get(i).getKeyword());
                        }
                        searchHistoryLayout.setTags(tagList);
                    }
                    if (searchModel.getHot_search().size() > 0) {
                        List<String> tagList = new ArrayList<>();
                        for (int i = 0; i < searchModel.getHot_search().size(); i++) {
                            tagList.add(searchModel.getHot_search().get(i).getKeyword());
                        }
                        searchHotLayout.setTags(tagList);
                    }
                }
            }
        });
    }
}
