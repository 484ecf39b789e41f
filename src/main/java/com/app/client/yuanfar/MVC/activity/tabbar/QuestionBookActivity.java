/*
 * Runs a wrong-question book screen. It requests the wrong-question list for one child and builds
 * or refreshes the pager UI from the reply. It reloads on every resume and whenever an
 * export-success or delete-success event arrives on the Rx bus. The first reply with wrong types
 * creates one fragment and one custom tab per type, with an ExportHistoryFragment for the last
 * type and a WrongBookFragment for each other, and links pager and tabs so each follows the other.
 * Later replies only update the tab counts, and every reply with types passes the child id on to
 * the fragments. mChildId carries the child picked in the switch popup, and isCompleteUI keeps
 * tabs and fragments from being built twice.
 */
package com.app.client.yuanfar.MVC.activity.tabbar;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.Inherit.NoScrollViewPager;
import com.app.client.yuanfar.General.utils.PopChildTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.wrong.ManualWrongListActivity;
import com.app.client.yuanfar.MVC.fragment.ExportHistoryFragment;
import com.app.client.yuanfar.MVC.fragment.WrongBookFragment;
import com.app.client.yuanfar.MVC.model.questionbook.WrongHomeModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.hjq.gson.factory.GsonFactory;
import com.kproduce.roundcorners.RoundImageView;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionBookActivity extends BaseActivity {

    @Override
    public int getContentViewResId() {
        return R.layout.activity_question_book;
    }

    @BindView(R.id.questionBookChildHeader)
    RoundImageView questionBookChildHeader;
    @BindView(R.id.questionBookChildNameTv)
    TextView questionBookChildNameTv;
    @BindView(R.id.questionBookTabLayout)
    TabLayout questionBookTabLayout;
    @BindView(R.id.questionBookViewPager)
    NoScrollViewPager questionBookViewPager;
    @BindView(R.id.questionBookExportTv)
    TextView questionBookExportTv;
    @BindView(R.id.questionBookChildSwitchIcon)
    ImageView questionBookChildSwitchIcon;
    @BindView(R.id.questionBookTitleTv)
    TextView questionBookTitleTv;

    /**
     * Last parsed reply. It stays null until the first request succeeds, so until then the
     * child-switch click does nothing. The pager's page titles and the popup's child list both
     * read this one value.
     */
    private WrongHomeModel wrongHomeModel;

    /**
     * Filled only once, on the first reply with types. Index i here matches tab i and wrong type
     * i, and the tab listener and the export button rely on that.
     */
    private ArrayList<Fragment> mFagmentsList = new ArrayList<Fragment>();

    /**
     * Stays empty until a child is picked in the popup and is sent as is as child_id on every
     * request.
     */
    private String mChildId = "";

    /**
     * Set to true once the adapter and tab listener are installed. After that the loop in the
     * request callback only rewrites the count labels of existing tabs.
     */
    private boolean isCompleteUI = false;

    @Override
    protected void onResume() {
        super.onResume();

        // The child picked in the popup is kept across resumes. Until one is picked, mChildId is
        // empty and the header shows whatever curr_child the response returns.
        loadWrongListData();

    }

    @Override
    public void initData(Bundle bundle) {

        hideActionBar();
        setJudgeExit(true);

        // Reloads after an export so the tab counts and fragments show the new state.
        mRxManager.on("WRONGEXPORTSUCCESS", new Consumer<String>() {
            @Override
            public void accept(String o) throws Throwable {

                loadWrongListData();
            }
        });

        // Reloads after a delete for the same reason.
        mRxManager.on("WRONGDELETESUCCESS", new Consumer<String>() {
            @Override
            public void accept(String o) throws Throwable {

                loadWrongListData();
            }
        });

    }

    /**
     * Only child_id varies between calls. Type, course, sort and page are always 1, 0, 1 and 1. If
     * the request fails, the callback changes nothing.
     */
    private void loadWrongListData() {

        RequestWay.wrongList(new HashMap<String, String>() {{
            put("child_id", mChildId);//子女id
            put("type", "1");
            put("course_id", "0");//学科id
            put("sort", "1");
            put("page", "1");
        }}, new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean result, String response, String msg) {

                if (result) {

                    // Each success replaces the stored model, so the popup and page titles always
                    // use the newest reply.
                    wrongHomeModel = GsonFactory.getSingletonGson().fromJson(response, WrongHomeModel.class);

                    // Every view access is null-checked because unbinding clears these fields, and
                    // a reply can arrive after that.
                    if (questionBookChildSwitchIcon != null)
                        questionBookChildSwitchIcon.setVisibility(wrongHomeModel.getCurr_child() != null ? View.VISIBLE : View.INVISIBLE);

                    // The fragments get the child id echoed back in curr_child, not mChildId, and
                    // an empty string when the reply has no current child.
                    String child_Id = "";

                    if (wrongHomeModel.getCurr_child() != null) {

                        child_Id = String.valueOf(wrongHomeModel.getCurr_child().getChild_id());

                        if (questionBookChildHeader != null)
                            Glide.with(QuestionBookActivity.this).load(wrongHomeModel.getCurr_child().getAvatar()).into(questionBookChildHeader);

                        if (questionBookChildNameTv != null)
                            questionBookChildNameTv.setText(wrongHomeModel.getCurr_child().getName());

                    }

                    // If the reply lists no wrong types, no tabs are built and no fragment is
                    // reloaded.
                    if (wrongHomeModel.getWrong_types().size() > 0) {

                        for (int i = 0; i < wrongHomeModel.getWrong_types().size(); i++) {

                            String type = String.valueOf(wrongHomeModel.getWrong_types().get(i).getType());

                            if (!isCompleteUI) {

                                // The last type always gets the history fragment. With three
                                // types, indices 0 and 1 become WrongBookFragments and index 2
                                // becomes an ExportHistoryFragment.
                                if(i == wrongHomeModel.getWrong_types().size() - 1) {

                                    ExportHistoryFragment exportHistoryFragment = ExportHistoryFragment.getInstance(type, child_Id);
                                    exportHistoryFragment.initFilterView(wrongHomeModel);

                                    mFagmentsList.add(exportHistoryFragment);

                                } else{

                                    WrongBookFragment stackFragment = WrongBookFragment.getInstance(type, child_Id, wrongHomeModel.getWrong_types().get(i).getName());
                                    stackFragment.initFilterView(wrongHomeModel);

                                    mFagmentsList.add(stackFragment);
                                }

                                if (questionBookTabLayout != null) {

                                    TabLayout.Tab tabItem = questionBookTabLayout.newTab();

                                    View tabView = LayoutInflater.from(QuestionBookActivity.this).inflate(R.layout.view_tab_wrong_type, null, false);

                                    TextView tabTypeTitleTv = tabView.findViewById(R.id.tabWrongTitleTv);
                                    tabTypeTitleTv.setText(wrongHomeModel.getWrong_types().get(i).getName());

                                    TextView tabTypeCountTv = tabView.findViewById(R.id.tabWrongCountTv);
                                    // The count badge is hidden, but keeps its space, when the
                                    // count is zero.
                                    tabTypeCountTv.setVisibility(wrongHomeModel.getWrong_types().get(i).getCount() > 0 ? View.VISIBLE : View.INVISIBLE);
                                    tabTypeCountTv.setText(String.valueOf(wrongHomeModel.getWrong_types().get(i).getCount()));

                                    // TabLayout selects the first tab added, but the selection
                                    // listener is not attached yet, so tab 0 is given the selected
                                    // style by hand here.
                                    if (i == 0) {
                                        tabTypeTitleTv.setTextColor(Color.parseColor("#FFFFFF"));
                                        tabTypeTitleTv.setBackgroundColor(Color.parseColor("#FF7F00"));
                                    } else {
                                        tabTypeTitleTv.setTextColor(Color.parseColor("#FF9B30"));
                                        tabTypeTitleTv.setBackgroundColor(Color.parseColor("#FFF3CE"));
                                    }

                                    tabItem.setCustomView(tabView);
                                    questionBookTabLayout.addTab(tabItem);
                                }

                            } else {

                                // The refresh path matches tab i to wrong type i by index only. It
                                // never adds or removes tabs, whatever the new reply lists.
                                if (questionBookTabLayout != null) {

                                    if (questionBookTabLayout.getTabAt(i).getCustomView() != null) {

                                        TextView tabTypeCountTv = questionBookTabLayout.getTabAt(i).getCustomView().findViewById(R.id.tabWrongCountTv);
                                        tabTypeCountTv.setVisibility(wrongHomeModel.getWrong_types().get(i).getCount() > 0 ? View.VISIBLE : View.INVISIBLE);
                                        tabTypeCountTv.setText(String.valueOf(wrongHomeModel.getWrong_types().get(i).getCount()));
                                    }
                                }

                            }


                        }

                        // Runs only on the first reply that produced fragments.
                        if(mFagmentsList.size() > 0 && !isCompleteUI){

                            isCompleteUI = true;

                            //ViewPager的adapter
                            if (questionBookViewPager != null) {
                                // getItem hands out the instances built above, so the fragments
                                // reloaded below are the ones the pager shows.
                                questionBookViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                                    @Override
                                    public Fragment getItem(int position) {
                                        return mFagmentsList.get(position);
                                    }

                                    @Override
                                    public CharSequence getPageTitle(int position) {
                                        return wrongHomeModel.getWrong_types().get(position).getName();
                                    }

                                    @Override
                                    public int getCount() {
                                        return mFagmentsList.size();
                                    }
                                });
                                // A limit equal to the page count keeps every page alive. For four
                                // pages this is four.
                                questionBookViewPager.setOffscreenPageLimit(mFagmentsList.size());//页数
                                questionBookViewPager.setNoScroll(false);

                                questionBookViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {

                                        // Swiping a page selects the matching tab, which fires the
                                        // tab listener and restyles both tabs.
                                        questionBookTabLayout.selectTab(questionBookTabLayout.getTabAt(position));
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {
                                    }
                                });
                            }

                            //tabLayout点击
                            if (questionBookTabLayout != null) {
                                // Selecting a tab marks it, jumps the pager there without smooth
                                // scrolling, and relabels the action text. The last tab shows 管理
                                // (manage) and the others show 导出 (export).
                                questionBookTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                    @Override
                                    public void onTabSelected(TabLayout.Tab tab) {

                                        TextView tabTypeTitleTv = tab.getCustomView().findViewById(R.id.tabWrongTitleTv);
                                        tabTypeTitleTv.setTextColor(Color.parseColor("#FFFFFF"));
                                        tabTypeTitleTv.setBackgroundColor(Color.parseColor("#FF7F00"));

                                        questionBookViewPager.setCurrentItem(tab.getPosition(), false);

                                        questionBookExportTv.setText(tab.getPosition() == mFagmentsList.size() - 1 ? "管理" : "导出");
                                    }

                                    @Override
                                    public void onTabUnselected(TabLayout.Tab tab) {

                                        // Gives the tab that loses selection the unselected style
                                        // again.
                                        TextView tabTypeTitleTv = tab.getCustomView().findViewById(R.id.tabWrongTitleTv);
                                        tabTypeTitleTv.setTextColor(Color.parseColor("#FF9B30"));
                                        tabTypeTitleTv.setBackgroundColor(Color.parseColor("#FFF3CE"));
                                    }

                                    @Override
                                    public void onTabReselected(TabLayout.Tab tab) {

                                    }
                                });
                            }

                        }

                        // Runs after every reply with types, first or later. WrongBookFragments
                        // also get the new model, while ExportHistoryFragments get only the id.
                        if (mFagmentsList.size() > 0) {

                            for (int i = 0; i < mFagmentsList.size(); i++) {

                                if (mFagmentsList.get(i) instanceof WrongBookFragment) {

                                    WrongBookFragment stackFragment = (WrongBookFragment) mFagmentsList.get(i);
                                    if(stackFragment != null){
                                        stackFragment.reloadData(child_Id);
                                        stackFragment.updateWrongModel(wrongHomeModel);
                                    }
                                }

                                if (mFagmentsList.get(i) instanceof ExportHistoryFragment) {

                                    ExportHistoryFragment exportHistoryFragment = (ExportHistoryFragment) mFagmentsList.get(i);
                                    if(exportHistoryFragment != null)
                                        exportHistoryFragment.reloadData(child_Id);
                                }

                            }

                        }





                    }


                }

            }
        });

    }

    /**
     * The header image, name and switch icon all open the child popup. The export text acts on the
     * selected tab's fragment, and the manual icon opens another screen.
     */
    @OnClick({R.id.questionBookChildHeader, R.id.questionBookChildNameTv, R.id.questionBookExportTv, R.id.questionBookChildSwitchIcon, R.id.questionBookManualExportIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.questionBookChildHeader:
            case R.id.questionBookChildNameTv:
            case R.id.questionBookChildSwitchIcon:
                if (wrongHomeModel != null && wrongHomeModel.getChildren().size() > 0) {
                    List<String> childNameList = new ArrayList<>();
                    for (int i = 0; i < wrongHomeModel.getChildren().size(); i++) {
                        // Each name is padded with four spaces on both sides for the popup rows.
                        childNameList.add(String.format("    %s    ", wrongHomeModel.getChildren().get(i).getName()));
                    }
                    // The popup is anchored to the header image, offset by the action bar height
                    // plus 25.
                    PopChildTool.showChildSwitchPop(QuestionBookActivity.this, questionBookChildHeader, getSupportActionBar().getHeight() + 25, childNameList, new PopChildTool.PopChildClick() {
                        @Override
                        public void onChildClick(int childIndex) {
                            // The choice is kept in mChildId, so later resumes and bus events keep
                            // asking for this child. The fragments are told the picked id at once,
                            // and the reload triggered here passes the reply's curr_child id to
                            // them again when it arrives.
                            String child_id = String.valueOf(wrongHomeModel.getChildren().get(childIndex).getChild_id());
                            mChildId = child_id;

                            loadWrongListData();

                            for(int i = 0; i < mFagmentsList.size(); i++) {

                                if (mFagmentsList.get(i) instanceof WrongBookFragment) {

                                    WrongBookFragment stackFragment = (WrongBookFragment) mFagmentsList.get(i);
                                    if(stackFragment != null){
                                        stackFragment.reloadData(child_id);
                                    }
                                }

                                if (mFagmentsList.get(i) instanceof ExportHistoryFragment) {

                                    ExportHistoryFragment exportHistoryFragment = (ExportHistoryFragment) mFagmentsList.get(i);
                                    if(exportHistoryFragment != null)
                                        exportHistoryFragment.reloadData(child_id);
                                }

                            }
                        }
                    });
                }
                break;
            case R.id.questionBookExportTv:
                int selectedPosition = questionBookTabLayout.getSelectedTabPosition();
                // no tab is selected until the list has been loaded
                if (selectedPosition < 0 || selectedPosition >= mFagmentsList.size()) {
                    break;
                }
                // The selected tab index doubles as the fragment index, because tabs and fragments
                // were added in the same order.
                Fragment fragmentItem = mFagmentsList.get(selectedPosition);

                if (fragmentItem instanceof WrongBookFragment) {

                    WrongBookFragment stackFragment = (WrongBookFragment) fragmentItem;
                    if (stackFragment != null) {

                        // On a wrong-type tab the button opens that fragment's export view.
                        stackFragment.showExportView();
                    }
                }

                if (fragmentItem instanceof ExportHistoryFragment) {

                    ExportHistoryFragment exportHistoryFragment = (ExportHistoryFragment) fragmentItem;
                    if (exportHistoryFragment != null) {

                        // On the last tab the button, labelled manage there, opens the history
                        // fragment's delete view.
                        exportHistoryFragment.showDeleteView();
                    }
                }

                break;
            case R.id.questionBookManualExportIcon:

                // Opens the manual wrong list screen. This button does not depend on the loaded
                // model.
                jumpViewAction(QuestionBookActivity.this, ManualWrongListActivity.class);

                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API held for this activity when the screen is destroyed.
        UMShareAPI.get(this).release();
    }

}
