/*
 * Shows a child's collected items in four tabs, with the child's id and name taken from the
 * launching intent. mTitles and collectTypeList are parallel arrays: index i gives both the tab
 * title and the type key passed, together with childId, to that tab's fragment. The first tab uses
 * ChildCollectShopFragment and the rest use ChildCollectOthersFragment. All of them are created up
 * front in initData and served by the pager adapter from mFagments.
 */
package com.app.client.yuanfar.MVC.activity.mine.child;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.MVC.fragment.ChildCollectOthersFragment;
import com.app.client.yuanfar.MVC.fragment.ChildCollectShopFragment;
import com.app.client.yuanfar.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class ChildCollectionActivity extends BaseActivity {
    @BindView(R.id.childCollectTabLayout)
    SlidingTabLayout childCollectTabLayout;
    @BindView(R.id.childCollectViewPager)
    ViewPager childCollectViewPager;

    //  自定义变量
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private ChildCollectPageAdapter mAdapter;
    /**
     * Must keep the same length and order as collectTypeList, because the loop indexes both with
     * the same i and the adapter reads titles by page position.
     */
    private String[] mTitles = {"商城","视频","音频","试题"};
    private String[] collectTypeList = {"course","video","audio","tk"};
    /**
     * Both are replaced by the intent extras; a missing childName extra becomes null, and
     * String.format then shows the text null in the title.
     */
    private String childId="",childName = "";

    @Override
    public int getContentViewResId() {
        return R.layout.activity_child_collection;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //  获取传递的孩子id
        childId = getIntent().getStringExtra("childId");
        childName = getIntent().getStringExtra("childName");
        setTitleTextViewText(String.format("%s的收藏",childName));
        childCollectTabLayout.setSnapOnTabClick(true);
        for (int i = 0; i < mTitles.length; i++) {
            // Position 0 is the shop tab with its own fragment type; every other position shares
            // ChildCollectOthersFragment.
            if (i==0){
                mFagments.add(ChildCollectShopFragment.getInstance(collectTypeList[i],childId));
            }else {
                mFagments.add(ChildCollectOthersFragment.getInstance(collectTypeList[i],childId));
            }
        }
        mAdapter = new ChildCollectPageAdapter(getSupportFragmentManager());
        childCollectViewPager.setAdapter(mAdapter);
        childCollectTabLayout.setViewPager(childCollectViewPager, mTitles);
    }

    /**
     * Returns the pre-built fragments, so getItem gives the same instance for a position instead
     * of creating a new one.
     */
    private class ChildCollectPageAdapter extends FragmentPagerAdapter {

        public ChildCollectPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFagments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return mFagments.get(i);
        }
    }
}
