/*
 * Shows the free-add course screen: a banner with one image, a tab strip with an "all" tab plus
 * one tab per major (each backed by a FreeAddCourseFragment), and a header showing the current
 * child with a popup for switching child. Every resume requests the list for childId. Each
 * successful response refreshes the header and banner, but the fragments are built only once;
 * later responses only push the child id into the existing fragments. The search box belongs to
 * tab 0: a search sends the keyword to the first fragment and selects that tab, and changing tabs
 * restores the keyword only on tab 0. Picking a child in the popup stores childId for the next
 * resume and updates the header and every fragment at once.
 */
package com.app.client.yuanfar.MVC.activity.bookcourse;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.General.utils.PhoneUtil;
import com.app.client.yuanfar.General.utils.PopChildTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.fragment.FreeAddCourseFragment;
import com.app.client.yuanfar.MVC.model.bookcourse.FreeAddDataModel;
import com.app.client.yuanfar.MVC.model.mine.ChildInfoModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.gson.factory.GsonFactory;
import com.kproduce.roundcorners.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程预约----课程免费添加
 */
public class BookCourseFreeAddActivity extends BaseActivity {

    @BindView(R.id.freeAddBanner)
    Banner freeAddBanner;
    @BindView(R.id.freeAddTabLayout)
    SlidingTabLayout freeAddTabLayout;
    @BindView(R.id.freeAddPager)
    ViewPager freeAddPager;
    @BindView(R.id.freeAddRefreshLayout)
    SmartRefreshLayout freeAddRefreshLayout;
    @BindView(R.id.freeAddSearchKeywordET)
    EditText freeAddSearchKeywordET;
    @BindView(R.id.freeAddSearchBtnTv)
    DesigbableTextView freeAddSearchBtnTv;
    @BindView(R.id.bookCourseAddChildHeader)
    RoundImageView bookCourseAddChildHeader;
    @BindView(R.id.bookCourseAddChildNameTv)
    TextView bookCourseAddChildNameTv;
    @BindView(R.id.studyChildSwitchIcon)
    ImageView studyChildSwitchIcon;
    /**
     * Index matches tab position: index 0 is the "all" page with major id "0", and the rest follow
     * the response's majors in order.
     */
    private List<FreeAddCourseFragment> fragmentList = new ArrayList<>();//免费添加的fragment列表
    /**
     * Last successful response; the child popup reads its children, so tapping the child header
     * does nothing until a load has succeeded.
     */
    private FreeAddDataModel freeAddDataModel;
    private String childId = "";//弹窗中选的孩子，未选时为空

    @Override
    public int getContentViewResId() {
        return R.layout.activity_book_course_free_add;
    }

    @Override
    public void initData(Bundle bundle) {
        hideActionBar();
        // Pull gestures are off; data is reloaded from onResume instead.
        freeAddRefreshLayout.setEnableRefresh(false);
        freeAddRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, for the child picked in the popup (the current one until a pick).
        // The first successful load builds the tabs; later loads only push the child id into the
        // existing pages.
        loadFreeAddData();
    }

    /**
     * 加载免费添加数据
     */
    private void loadFreeAddData() {
        // Sends an empty child id until a child is picked in the popup; the response's curr_child
        // then drives the header and the child id given to the fragments.
        RequestWay.bookCourseFreeAddList("", "", childId, new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccess, String gson, String url) {
                // A failed request leaves every view and field unchanged.
                if (isSuccess) {
                    final FreeAddDataModel model = GsonFactory.getSingletonGson().fromJson(gson, FreeAddDataModel.class);
                    // Stored before the finishing check, so the popup data stays current even if
                    // the views are not updated.
                    freeAddDataModel = model;
                    if (isFinishing()) return;
                    // The switch icon is visible only when the response has a current child.
                    if (studyChildSwitchIcon != null)
                        studyChildSwitchIcon.setVisibility(model.getCurr_child() != null ? View.VISIBLE : View.GONE);
                    //设置切换的孩子信息
                    if (model.getCurr_child() != null) {
                        if (bookCourseAddChildHeader != null)
                            Glide.with(BookCourseFreeAddActivity.this).load(model.getCurr_child().getAvatar()).into(bookCourseAddChildHeader);
                        if (bookCourseAddChildNameTv != null)
                            bookCourseAddChildNameTv.setText(model.getCurr_child().getName());
                    }
                    //显示banner图片
                    final List<String> bannerList = new ArrayList<>();
                    // The banner always holds exactly one entry, the response photo, and its
                    // adapter is replaced on each load.
                    bannerList.add(model.getPhoto());
                    freeAddBanner.setAdapter(new BannerImageAdapter<String>(bannerList) {
                        @Override
                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                            // FIT_XY stretches the image to fill the banner, ignoring its aspect
                            // ratio.
                            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            Glide.with(BookCourseFreeAddActivity.this).load(data).into(holder.imageView);
                        }
                    }).setIndicator(new CircleIndicator(BookCourseFreeAddActivity.this));
                    //设置viewPager的适配器数据
                    if (fragmentList.size() == 0) {
                        // With no majors nothing is built and fragmentList stays empty, so the
                        // next resume tries to build the tabs again.
                        if (model.getMajors() != null && model.getMajors().size() > 0) {
                            final List<String> titlesList = new ArrayList<>();
                            titlesList.add("全部");
                            // The "all" page passes major id "0" and the current child's id, or ""
                            // when the response has no current child.
                            fragmentList.add(FreeAddCourseFragment.
                                    getInstance(String.valueOf(0), model.getCurr_child() != null ? String.valueOf(model.getCurr_child().getChild_id()) : ""));
                            // One page per major in response order; for example, two majors give
                            // three tabs: all, the first major, the second major.
                            for (int i = 0; i < model.getMajors().size(); i++) {
                                titlesList.add(model.getMajors().get(i).getTitle());
                                fragmentList.add(FreeAddCourseFragment.
                                        getInstance(String.valueOf(model.getMajors().get(i).getMajor_id()), model.getCurr_child() != null ? String.valueOf(model.getCurr_child().getChild_id()) : ""));
                            }
                            // getItem hands back the instances already held in fragmentList, so
                            // later calls on those objects reach the pages shown.
                            freeAddPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                                @Override
                                public Fragment getItem(int position) {
                                    return fragmentList.get(position);
                                }

                                @Override
                                public CharSequence getPageTitle(int position) {
                                    return String.valueOf(position);
                                }

                                @Override
                                public int getCount() {
                                    // Same as fragmentList's size, because both lists grow
                                    // together above.
                                    return titlesList.size();
                                }
                            });
                            // A limit equal to the page count keeps every page alive, so
                            // updateChildId and search reach fragments whose views exist.
                            freeAddPager.setOffscreenPageLimit(titlesList.size());
                            // Tab titles come from titlesList here, not from the adapter's
                            // getPageTitle.
                            freeAddTabLayout.setViewPager(freeAddPager, titlesList.toArray(new String[titlesList.size()]));
                            freeAddTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                                @Override
                                public void onTabSelect(int position) {
                                    // Restores the stored keyword only on tab 0 and clears the box
                                    // on any other tab, since search applies only to the first
                                    // page.
                                    FreeAddCourseFragment fragment = fragmentList.get(position);
                                    if (fragment != null)
                                        freeAddSearchKeywordET.setText(position == 0 && fragment.getSearchKeyword() != null ? fragment.getSearchKeyword() : "");
                                }

                                @Override
                                public void onTabReselect(int position) {

                                }
                            });
                            freeAddPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(final int position) {
                                    // Same rule as the tab listener, for pages changed by swiping.
                                    FreeAddCourseFragment fragment = fragmentList.get(position);
                                    if (fragment != null)
                                        freeAddSearchKeywordET.setText(position == 0 && fragment.getSearchKeyword() != null ? fragment.getSearchKeyword() : "");
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                            //选中第一个选项卡
                            freeAddTabLayout.setCurrentTab(0);
                        }
                    } else {//已经有了fragment，更新数据--
                        // Later loads do not rebuild tabs, even if the majors in the response
                        // differ; only the child id is refreshed.
                        for (FreeAddCourseFragment fragment : fragmentList) {
                            if (fragment != null)
                                fragment.updateChildId(model.getCurr_child() != null ? String.valueOf(model.getCurr_child().getChild_id()) : "");
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.freeAddSearchBtnTv, R.id.freeAddMoreImg, R.id.bookCourseAddChildHeader, R.id.bookCourseAddChildNameTv, R.id.studyChildSwitchIcon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.freeAddMoreImg://切换到下一个选项卡
                // Moves one tab forward and stops at the last; with three tabs, index 2 stays put.
                int index = freeAddTabLayout.getCurrentTab();
                if (index < fragmentList.size() - 1)
                    freeAddTabLayout.setCurrentTab(index + 1);
                break;
            case R.id.freeAddSearchBtnTv://检索
                // Hides the keyboard, sends the keyword to page 0 whichever tab is current, then
                // selects tab 0 so the result is visible.
                PhoneUtil.hintKeyBoard(this);
                // Before the tabs are built the list is empty, so the search only switches the
                // tab.
                FreeAddCourseFragment fragmentZero = fragmentList.size() > 0 ? fragmentList.get(0) : null;
                if (fragmentZero != null)
                    fragmentZero.updateSearchData(freeAddSearchKeywordET.getText().toString());
                freeAddTabLayout.setCurrentTab(0);
                break;
            case R.id.bookCourseAddChildHeader://头像点击
            case R.id.bookCourseAddChildNameTv://名称
            case R.id.studyChildSwitchIcon://切换孩子icon
                // Needs a loaded model with at least one child; otherwise the tap is ignored.
                if (freeAddDataModel != null && freeAddDataModel.getChildren().size() > 0) {
                    List<String> popList = new ArrayList<>();
                    for (int i = 0; i < freeAddDataModel.getChildren().size(); i++)
                        popList.add(String.format("    %s    ", freeAddDataModel.getChildren().get(i).getName()));
                    // The popup is anchored to the avatar and offset by the action bar height plus
                    // 25.
                    PopChildTool.showChildSwitchPop(this, bookCourseAddChildHeader, getSupportActionBar().getHeight() + 25, popList, new PopChildTool.PopChildClick() {
                        @Override
                        public void onChildClick(int position) {
                            // position indexes the children in the same order popList was filled.
                            ChildInfoModel.ChildrenInfoModel childrenInfoModel = freeAddDataModel.getChildren().get(position);
                            // Kept so the next onResume load requests data for this child rather
                            // than the server's current one.
                            childId = String.valueOf(childrenInfoModel.getChild_id());
                            if (bookCourseAddChildHeader != null)
                                Glide.with(BookCourseFreeAddActivity.this).load(childrenInfoModel.getAvatar()).into(bookCourseAddChildHeader);
                            if (bookCourseAddChildNameTv != null)
                                bookCourseAddChildNameTv.setText(childrenInfoModel.getName());
                            //切换子数据
                            for (FreeAddCourseFragment itemFragment : fragmentList) {
                                if (itemFragment != null)
                                    itemFragment.updateChildId(childId);
                            }
                        }
                    });
                }
                break;
        }
    }
}
