/*
 * Shows the user's messages as tabbed pages: one "all" page followed by one page for each message
 * type the server reports, each page a MyNewsListFragment. initData sets up the title bar and
 * wires the right-side button to a mark-all-read request. It then sends a request whose result
 * builds the fragment list, the tab titles and the pager adapter. mFagments and mTitles are filled
 * in the same loop, so index i of each describes the same tab, and NewsPageAdapter reads both.
 * After mark-all-read succeeds, every page is asked to reload.
 */
package com.app.client.yuanfar.MVC.activity.mine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.fragment.MyNewsListFragment;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MineNewsActivity extends BaseActivity{

    @BindView(R.id.newsTabLayout)
    SlidingTabLayout newsTabLayout;
    @BindView(R.id.newsViewPager)
    ViewPager newsViewPager;

    /**
     * Pages in tab order, with index 0 as the "all" page. The list is empty until the type list
     * arrives, so the adapter count is zero before then.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    /**
     * Tab titles parallel to mFagments; null until the message-type request succeeds.
     */
    private String[] mTitles;
    private NewsPageAdapter mAdapter;

    /**
     * Serves pages straight from the shared lists. FragmentStatePagerAdapter may destroy
     * off-screen fragments and save their state; getItem hands back the stored instance for the
     * position.
     */
    private final class NewsPageAdapter extends FragmentStatePagerAdapter{

        public NewsPageAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return mFagments.size();
        }
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // position must be in range; mTitles has the same length as mFagments, so any position
            // valid for getCount works.
            return mTitles[position];
        }
        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFagments.get(position);
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_mine_news;
    }

    @Override
    public void initData(Bundle bundle) {
        setTitleTextViewText("我的消息");
        TextView readAllTv = getRightTextView();
        readAllTv.setText("一键已读");
        // Icon is drawn left of the text; the negative padding draws the text 5 px closer to it
        // than normal.
        Drawable mDrawable = getResources().getDrawable(R.mipmap.read_all_icon);
        readAllTv.setTextSize(14);
        readAllTv.setCompoundDrawablesWithIntrinsicBounds(mDrawable,null,null,null);
        readAllTv.setCompoundDrawablePadding(-5);
        addRightLayoutClickEvent(new OnRightLayoutEvent() {
            @Override
            public void onClickEvent() {
                // The dialog is closed first thing in the callback, whatever the outcome.
                DialogTool.showLoading(MineNewsActivity.this,"加载中");
                RequestWay.meesagesAllRead(new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isSuccess, String result, String desc) {
                        DialogTool.dissmissLoading();
                        if (isSuccess){
                            if (mFagments.size() > 0){
                                for (int i = 0;i < mFagments.size();i++){
                                    // The cast holds because only MyNewsListFragment instances are
                                    // added below. If the button is tapped before the pages load,
                                    // the list is empty and nothing reloads.
                                    MyNewsListFragment fragment = (MyNewsListFragment) mFagments.get(i);
                                    if (fragment != null){
                                        fragment.reloadData();
                                    }
                                }
                            }
                        }
                    }
                },MineNewsActivity.this));
            }
        });

        DialogTool.showLoading(this,"");
        // The response is used here only for its message_types list, which drives the tabs.
        RequestWay.myMeesages(1,"",new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccess, String result, String desc) {
                // Dismissed before the success check so that a failed request does not leave the
                // dialog showing.
                DialogTool.dissmissLoading();
                if (isSuccess){
                    PropertyModel messageTypeModel = new Gson().fromJson(result,PropertyModel.class);
                    // With no types returned, no tabs, titles or adapter are created and the pager
                    // stays empty.
                    if (messageTypeModel.message_types.size() > 0){
                        if (newsTabLayout != null){
                            newsTabLayout.setSnapOnTabClick(true);
                        }
                        List list = new ArrayList();
                        // The whole type list is serialized once and handed to every page.
                        String messageJson = new Gson().toJson(messageTypeModel.message_types);
                        // the first tab ("all") is followed by one tab per message type
                        for (int i = 0;i < messageTypeModel.message_types.size() + 1;i++){
                            if (i == 0){
                                list.add("全部");
                                MyNewsListFragment fragment = MyNewsListFragment.getInstance("0",messageJson);
                                mFagments.add(fragment);
                            }else {
                                list.add(messageTypeModel.message_types.get(i - 1).getName());
                                MyNewsListFragment fragment = MyNewsListFragment.getInstance(String.valueOf(messageTypeModel.message_types.get(i - 1).getType()),messageJson);
                                mFagments.add(fragment);
                            }
                        }
                        mTitles = (String[]) list.toArray(new String[list.size()]);
                        // Pages are children of this activity, so the activity's support fragment
                        // manager owns them.
                        mAdapter = new NewsPageAdapter(getSupportFragmentManager());
                        if (newsViewPager != null){
                            newsViewPager.setAdapter(mAdapter);
                            if (newsViewPager != null){
                                // Tabs take their text from mTitles, so the tab count equals
                                // mTitles.length and matches the pager's page count.
                                newsTabLayout.setViewPager(newsViewPager,mTitles);
                            }
                        }
                    }
                }
            }
        },this));
    }
}
