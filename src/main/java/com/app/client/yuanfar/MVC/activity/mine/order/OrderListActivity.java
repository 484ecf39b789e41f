/*
 * Shows the user's orders in seven swipeable tabs, one OrderListFragment per title. The first tab
 * gets status "-1" and tab i gets i-1. An int orderType extra picks the starting tab at
 * orderType+1; when it is absent it defaults to -1, which opens the first tab.
 */
package com.app.client.yuanfar.MVC.activity.mine.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.MVC.fragment.OrderListFragment;
import com.app.client.yuanfar.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class OrderListActivity extends BaseActivity {
    @BindView(R.id.orderTabLayout)
    SlidingTabLayout orderTabLayout;
    @BindView(R.id.orderViewPager)
    ViewPager orderViewPager;
    private int orderType;
    private ArrayList<Fragment> mFagments=new ArrayList<>();
    private String[] mTitles=new String[]{"全部","待付款","待发货","待收货","待评价","已完成","退款/售后"};
    private OrderPageAdapter mAdapter;
    @Override
    public int getContentViewResId(){
        return R.layout.activity_order_list;
    }
    @Override
    public void initData(Bundle savedInstanceState){
        orderType=getIntent().getIntExtra("orderType",-1);
        setTitleTextViewText(getResources().getString(R.string.order_title));
        for(int i=0;i<mTitles.length;i++){
            // Maps tab index to status string. For example, i=0 gives "-1", i=1 gives "0" and i=6
            // gives "5".
            mFagments.add(OrderListFragment.getInstance(i==0?"-1":String.valueOf(i-1)));
        }
        mAdapter=new OrderPageAdapter(getSupportFragmentManager());
        orderViewPager.setAdapter(mAdapter);
        // A limit equal to the tab count keeps all seven fragments alive, so switching tabs never
        // recreates one.
        orderViewPager.setOffscreenPageLimit(mTitles.length);
        orderTabLayout.setViewPager(orderViewPager,mTitles);

        if(orderType==-1){
            orderTabLayout.setCurrentTab(0);
        }else{
            // Valid orderType values are therefore -1 to 5, which give tabs 0 to 6.
            orderTabLayout.setCurrentTab(orderType+1);
        }
    }
    private class OrderPageAdapter extends FragmentPagerAdapter {

        public OrderPageAdapter(FragmentManager fm){
            super(fm);
        }

        @Override
        public int getCount(){
            // The count comes from the fragment list while titles come from mTitles, so both must
            // keep the same length and order.
            return mFagments.size();
        }

        @Override
        public CharSequence getPageTitle(int position){
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position){
            return mFagments.get(position);
        }
    }
}
