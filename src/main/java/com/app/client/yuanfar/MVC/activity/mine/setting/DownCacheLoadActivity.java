/*
 * Download cache screen with "已缓存" and "下载中" tabs, backed by DownLoadedFragment and
 * DownLoadingFragment. The header's delete text toggles a delete-edit mode for the visible tab.
 * isDeleteEdit is shared by the delete button and the tab listener: changing tabs resets it and
 * hides the delete views in both fragments. The delete button flips it and shows or hides the
 * delete view of the current tab only.
 */
package com.app.client.yuanfar.MVC.activity.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.Inherit.NoScrollViewPager;
import com.app.client.yuanfar.MVC.fragment.DownLoadedFragment;
import com.app.client.yuanfar.MVC.fragment.DownLoadingFragment;
import com.app.client.yuanfar.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载缓存
 */
public class DownCacheLoadActivity extends BaseActivity {
    @BindView(R.id.downCacheTabLayout)
    SlidingTabLayout downCacheTabLayout;
    @BindView(R.id.downCachePager)
    NoScrollViewPager downCachePager;
    @BindView(R.id.downCacheDeleteTv)
    TextView downCacheDeleteTv;

    /**
     * Index order must match the tabs: 0 is DownLoadedFragment and 1 is DownLoadingFragment,
     * because onClick casts by these positions.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * The text reads "完成" while true and "删除" while false.
     */
    private boolean isDeleteEdit = false; //是否删除编辑

    @Override
    public void initData(Bundle savedInstanceState) {
        hideActionBar();
        //下载与播放设置
        findViewById(R.id.downCachePlaySetTv).setOnClickListener(v -> jumpViewAction(this, DownloadPlayActivity.class));
        String[] mTitles = {
                "已缓存"
                , "下载中"
        };
        // The adapter returns these exact instances, so the references in fragmentList are the
        // ones the pager shows.
        fragmentList.add(new DownLoadedFragment());
        fragmentList.add(new DownLoadingFragment());
        FragmentStatePagerAdapter mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }

            @Override
            public int getCount() {
                // The count comes from the titles array, so titles and fragmentList must stay the
                // same length.
                return mTitles.length;
            }
        };
        downCachePager.setAdapter(mAdapter);
        downCachePager.setNoScroll(false);
        // A limit of 2 keeps both fragments attached, so calls on either list entry reach a live
        // page.
        downCachePager.setOffscreenPageLimit(2);
        // Binding the tab layout to the pager with the same titles keeps tab and page selection in
        // step.
        downCacheTabLayout.setViewPager(downCachePager, mTitles);
        downCacheTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any tab change leaves edit mode and resets the label, so the new tab never opens
                // with delete controls shown.
                isDeleteEdit = false;
                downCacheDeleteTv.setText("删除");
                // Both fragments are hidden, not only the one left behind, so neither keeps its
                // delete view.
                for (Fragment fragment:fragmentList){
                    if (fragment instanceof  DownLoadedFragment){
                        DownLoadedFragment loadedFragment = (DownLoadedFragment) fragment;
                        if (loadedFragment!=null){
                            loadedFragment.hidenDeleteView();
                        }
                    }
                    if (fragment instanceof  DownLoadingFragment){
                        DownLoadingFragment loadingFragment = (DownLoadingFragment) fragment;
                        if (loadingFragment!=null){
                            loadingFragment.hidenDeleteView();
                        }
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }


    @OnClick({R.id.downCacheLoadLeftLinearlayout, R.id.downCacheDeleteTv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.downCacheLoadLeftLinearlayout:
                finish();
                break;
            case R.id.downCacheDeleteTv:
                // Each press flips the mode: "删除" switches to "完成" and edit mode on, and the next
                // press switches back.
                if (!isDeleteEdit) {
                    isDeleteEdit = true;
                    downCacheDeleteTv.setText("完成");
                }else {
                    isDeleteEdit = false;
                    downCacheDeleteTv.setText("删除");
                }
                // Tab 0 drives the cached-list fragment; any other tab index uses fragmentList
                // position 1.
                if (downCacheTabLayout.getCurrentTab()==0){
                    //第一个
                    DownLoadedFragment loadedFragment = (DownLoadedFragment) fragmentList.get(0);
                    if (loadedFragment!=null){
                        if (isDeleteEdit){
                            loadedFragment.showDeleteView();
                        }else {
                            loadedFragment.hidenDeleteView();
                        }
                    }
                }else {
                    //第2个
                    DownLoadingFragment loadingFragment = (DownLoadingFragment) fragmentList.get(1);
                    if (loadingFragment!=null){
                        if (isDeleteEdit){
                            loadingFragment.showDeleteView();
                        }else {
                            loadingFragment.hidenDeleteView();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_down_cache_load;
    }
}
