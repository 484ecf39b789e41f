/*
 * Shows two voucher pages, "我的卡券" and "领券中心", in a ViewPager under a segmented tab bar. Two
 * listeners keep the tab and the page in step. showCardVoucherView starts the screen with a tab
 * index as an extra; initData reads it and switches to that page after a 500 ms delay.
 */
package com.app.client.yuanfar.MVC.activity.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.MVC.fragment.CardVoucherFragment;
import com.app.client.yuanfar.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class CardVoucherActivity extends BaseActivity {
    @BindView(R.id.cardVoucherTabLayout)
    SegmentTabLayout cardVoucherTabLayout;
    @BindView(R.id.cardVoucherPager)
    ViewPager cardVoucherPager;

    /**
     * Titles are ordered to match the position passed to CardVoucherFragment.getInstance, so index
     * 0 is the user's own vouchers.
     */
    private String[] mTitles = {"我的卡券","领券中心"};

    private int tagNormalIndex = 0; //标签位置

    /**
     * 页面跳转
     * @param context
     * @param tagIndex  默认选中的标签位置
     */
    public static void showCardVoucherView(Context context,int tagIndex){
        Intent intent = new Intent(context,CardVoucherActivity.class);
        intent.putExtra("normalIndex",tagIndex);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("我的卡券");
        // Defaults to 0, the first tab, when the extra is absent.
        tagNormalIndex = getIntent().getIntExtra("normalIndex",0);
        cardVoucherTabLayout.setTabData(mTitles);
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either fragment.
        cardVoucherPager.setOffscreenPageLimit(2);
        cardVoucherPager.setAdapter(new CardVoucherPagerAdapter(getSupportFragmentManager()));
        cardVoucherTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab to pager; the resulting onPageSelected sets the same tab again, so the two
                // listeners do not loop.
                cardVoucherPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        cardVoucherPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pager to tab, so swiping also moves the segmented highlight.
                cardVoucherTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The switch waits 500 ms after setup. Index 0 is skipped because the pager already shows
        // the first page; for example, tagIndex 1 moves to the voucher center.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tagNormalIndex>0){
                    cardVoucherPager.setCurrentItem(tagNormalIndex);
                }
            }
        },500);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_card_voucher;
    }

    private class CardVoucherPagerAdapter extends FragmentPagerAdapter{

        public CardVoucherPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int i) {
            return CardVoucherFragment.getInstance(i);
        }

        /**
         * Fixed at 2, which must match the length of mTitles or getPageTitle would read out of
         * bounds.
         */
        @Override
        public int getCount() {
            return 2;
        }
    }
}
