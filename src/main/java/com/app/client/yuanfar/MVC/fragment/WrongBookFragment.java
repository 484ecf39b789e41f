/*
 * Shows one wrong-question book as a paged, pull-to-refresh list that can be filtered by course
 * and sort, opened as a web paper, or exported and shared. Lists load through loadWrongListData,
 * which reads the courseId, sortId, childId and page fields; refresh, filter picks, reloadData and
 * onResume all feed into it through the refresh layout's autoRefresh. Paper links instead read the
 * chosen ids held in filterParams. Export mode overlays checkboxes on the same dataSource the
 * adapter renders, and the Umeng share sheet opens once the export returns a file link.
 * initFilterView must run before initData for the filter labels to be filled.
 */
package com.app.client.yuanfar.MVC.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseFragment;
import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.MySingleton;
import com.app.client.yuanfar.General.utils.UtilManager;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.study.StudyPaperWebActivity;
import com.app.client.yuanfar.MVC.adapter.QuestionBookListAdapter;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.app.client.yuanfar.MVC.model.questionbook.WrongHomeModel;
import com.app.client.yuanfar.MVC.model.wrong.WrongFilterParams;
import com.app.client.yuanfar.MVC.popwindow.WrongFilterPartPopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WrongBookFragment extends BaseFragment {
    @BindView(R.id.questionBookFilterNameTv)
    TextView questionBookFilterNameTv;
    @BindView(R.id.questionBookFilterNameIcon)
    ImageView questionBookFilterNameIcon;
    @BindView(R.id.questionBookFilterSortTv)
    TextView questionBookFilterSortTv;
    @BindView(R.id.questionBookFilterSortIcon)
    ImageView questionBookFilterSortIcon;
    @BindView(R.id.questionBookGoTv)
    DesigbableTextView questionBookGoTv;

    @BindView(R.id.questionBookRv)
    RecyclerView questionBookRv;

    @BindView(R.id.wrongListRefresh)
    SmartRefreshLayout wrongListRefresh;

    @BindView(R.id.wrongListExportLayout)
    RoundLinearLayout wrongListExportLayout;

    @BindView(R.id.wrongListAllSelectedTv)
    CheckBox wrongListAllSelectedTv;

    private String questionType = "";
    private String childId = "";
    private String courseId = "0";
    private String sortId = "1";
    private int page = 1;
    private WrongFilterParams filterParams = new WrongFilterParams();
    private WrongHomeModel oldWrongModel;
    private List<WrongHomeModel.WrongInfoModel> dataSource = new ArrayList<>();
    private String questionTypeTitle = "";

    private QuestionBookListAdapter questionBookListAdapter;

    /**
     * Builds the fragment with its bundle; the keys "type", "childId" and "typeTitle" must match
     * the ones initData reads back.
     */
    public static WrongBookFragment getInstance(String param, String childId, String typeTitle) {
        WrongBookFragment collectFragment = new WrongBookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", param);
        bundle.putString("childId", childId);
        bundle.putString("typeTitle", typeTitle);
        collectFragment.setArguments(bundle);
        return collectFragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_question_book;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the arguments set by getInstance; built any other way, getArguments would return
        // null and this line would throw.
        Bundle bundle = getArguments();
        questionType = bundle.getString("type");
        childId = bundle.getString("childId");
        questionTypeTitle = bundle.getString("typeTitle");

        // oldWrongModel is only non-null here if initFilterView ran before this method, so the
        // filter labels are only filled when that order is kept.
        if (oldWrongModel != null) {
            addFilterView();
        }

        questionBookRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the same list instance that later loads clear and refill in place,
        // which is why notifyDataSetChanged alone is enough to redraw.
        questionBookListAdapter = new QuestionBookListAdapter(getContext(), dataSource);
        questionBookListAdapter.setCheckChangeListener(new QuestionBookListAdapter.OnCheckChangeListener() {
            @Override
            public void onChange(WrongHomeModel.WrongInfoModel wrongInfoModel) {
                // Recounts every row on each change instead of tracking a running total, so the
                // select-all box always reflects the full list; with an empty list 0 equals 0 and
                // the box turns checked.
                int checkedCount = 0;
                for (int j = 0; j < dataSource.size(); j++) {
                    if (dataSource.get(j).isChecked()) {
                        checkedCount++;
                    }
                }
                if (checkedCount == dataSource.size()) {//全选了
                    wrongListAllSelectedTv.setChecked(true);
                } else {
                    wrongListAllSelectedTv.setChecked(false);
                }
            }

            @Override
            public void onItemClick(WrongHomeModel.WrongInfoModel wrongInfoModel) {

                DialogTool.showLoading(getActivity(), "");

                // Passes the tapped row's wrong_id together with the ids held in filterParams, not
                // the courseId and sortId strings used for the list request.
                RequestWay.wrongPagerInfo(questionType, String.valueOf(wrongInfoModel.getWrong_id()), "", String.valueOf(filterParams.getChoosedCourseId()), String.valueOf(filterParams.getChoosedSortId()), new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isSuccess, String resultJson, String from) {
                        DialogTool.dissmissLoading();
                        if (isSuccess) {
                            Gson gson = new Gson();
                            // The response is read only for its url field, which becomes the web
                            // page opened under the book's title.
                            PropertyModel model = gson.fromJson(resultJson, PropertyModel.class);
                            WebViewParams webViewParams = new WebViewParams(questionTypeTitle, model.url);
                            UtilManager.jumpWebViewActivity(getContext(), webViewParams, StudyPaperWebActivity.class);
                        }
                    }
                }, WrongBookFragment.this));
            }
        });
        questionBookRv.setAdapter(questionBookListAdapter);

        wrongListRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and clears the no-more-data flag, so load-more
                // works again after the list was exhausted.
                page = 1;
                refreshLayout.resetNoMoreData();
                loadWrongListData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current page value, which the previous successful,
                // non-empty load has already advanced.
                loadWrongListData();
            }
        });

        wrongListAllSelectedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time the click listener runs, the CheckBox has already toggled itself, so
                // isChecked gives the new state that is copied to every row.
                for (int i = 0; i < dataSource.size(); i++) {
                    dataSource.get(i).setShowCheck(true);
                    dataSource.get(i).setChecked(wrongListAllSelectedTv.isChecked());
                }
                if (questionBookListAdapter != null) {
                    questionBookListAdapter.notifyDataSetChanged();
                }
            }
        });

        // First load runs with the argument values and the default course "0" and sort "1", or
        // with the first sort chosen by addFilterView.
        loadWrongListData();
    }

    /**
     * Only stores the model; initData later turns it into filter labels, so this must be called
     * before the view is set up.
     */
    public void initFilterView(WrongHomeModel wrongHomeModel) {
        this.oldWrongModel = wrongHomeModel;
    }

    /**
     * 更新筛选数据
     *
     * @param wrongHomeModel
     */
    public void updateWrongModel(WrongHomeModel wrongHomeModel) {
        // Rebuilds the course and sort choices in filterParams but leaves the chosen ids, the
        // courseId and sortId fields and the labels as they were.
        this.oldWrongModel = wrongHomeModel;
        List<WrongHomeModel.WrongCourseModel> courseList = new ArrayList<>();
        // A synthetic first entry with course_id 0 stands for all books, matching the default
        // courseId "0".
        WrongHomeModel.WrongCourseModel vipCourseModel = new WrongHomeModel.WrongCourseModel();
        vipCourseModel.setCourse_id(0);
        vipCourseModel.setId(0);
        vipCourseModel.setTitle("全部书籍");
        courseList.add(vipCourseModel);
        courseList.addAll(oldWrongModel.getCourses());
        filterParams.setCourseList(courseList);
        // An empty sort list from the server keeps the previous sort choices rather than clearing
        // them.
        if (oldWrongModel.getSorts().size() > 0) {
            filterParams.setSortsList(oldWrongModel.getSorts());
        }
    }

    private void addFilterView() {
        // Same list build as updateWrongModel, but also selects entry 0 and writes the labels, so
        // the first request and the paper links start on all books and the first sort.
        List<WrongHomeModel.WrongCourseModel> courseList = new ArrayList<>();
        WrongHomeModel.WrongCourseModel vipCourseModel = new WrongHomeModel.WrongCourseModel();
        vipCourseModel.setCourse_id(0);
        vipCourseModel.setId(0);
        vipCourseModel.setTitle("全部书籍");
        courseList.add(vipCourseModel);
        courseList.addAll(oldWrongModel.getCourses());
        questionBookFilterNameTv.setText(courseList.get(0).getTitle());
        filterParams.setChoosedCourseId(0);
        filterParams.setCourseList(courseList);
        if (oldWrongModel.getSorts().size() > 0) {
            questionBookFilterSortTv.setText(oldWrongModel.getSorts().get(0).getName());
            // sortId drives the list request and the chosen sort id in filterParams drives paper
            // requests, so both are set from the same first sort to keep them in step.
            sortId = String.valueOf(oldWrongModel.getSorts().get(0).getSort());
            filterParams.setChoosedSortId(oldWrongModel.getSorts().get(0).getSort());
            filterParams.setSortsList(oldWrongModel.getSorts());
        }

    }


    /**
     * The null check covers calls made before the views are bound; there only childId is stored
     * and initData's own load will use it.
     */
    public void reloadData(String childId) {
        this.childId = childId;
        if (wrongListRefresh != null) {
            // autoRefresh goes through onRefresh, so page is reset to 1 and the list replaced
            // rather than appended.
            wrongListRefresh.autoRefresh();
        }
    }

    /**
     * Entering export mode shows checkboxes on every row and selects them all, with the select-all
     * box checked to match.
     */
    public void showExportView() {
        if (wrongListExportLayout != null) {
            wrongListExportLayout.setVisibility(View.VISIBLE);
            wrongListAllSelectedTv.setChecked(true);
            if (dataSource.size() > 0) {
                for (int i = 0; i < dataSource.size(); i++) {
                    dataSource.get(i).setShowCheck(true);
                    dataSource.get(i).setChecked(true);
                }
                if (questionBookListAdapter != null) {
                    questionBookListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 加载页面数据
     */
    private void loadWrongListData() {
        // The request map is built when this method runs, so it always sends the current filter
        // fields; page is the next 1-based page to fetch.
        RequestWay.wrongList(new HashMap<String, String>() {
            {
                put("child_id", childId);
                put("type", questionType);
                put("course_id", courseId);
                put("sort", sortId);
                put("page", String.valueOf(page));
            }
        }, new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccess, String resultJson, String from) {
                // Both spinners are stopped whatever the outcome; the null check guards against
                // views no longer being bound when the answer arrives.
                if(wrongListRefresh != null){
                    wrongListRefresh.finishRefresh();
                    wrongListRefresh.finishLoadMore();
                }
                if (isSuccess) {
                    Gson gson = GsonFactory.getSingletonGson();
                    WrongHomeModel wrongHomeModel = gson.fromJson(resultJson, WrongHomeModel.class);
                    // Page 1 replaces the list; later pages append. For example, a refresh returns
                    // 10 items and page becomes 2, a load-more returns 0 items, page stays 2 and
                    // the footer shows no more data.
                    if (page == 1) {
                        dataSource.clear();
                    }
                    if (wrongHomeModel.getWrong() != null) {
                        if (wrongHomeModel.getWrong().size() > 0) {
                            page++;
                            dataSource.addAll(wrongHomeModel.getWrong());
                            // While the export bar is visible, every row in dataSource, not just
                            // the new page, is shown with its checkbox and set to checked.
                            if(wrongListExportLayout != null && wrongListExportLayout.getVisibility() == View.VISIBLE){
                                for(WrongHomeModel.WrongInfoModel model : dataSource){
                                    model.setShowCheck(true);
                                    model.setChecked(true);
                                }
                            }
                        } else if(wrongListRefresh != null){
                            wrongListRefresh.finishLoadMoreWithNoMoreData();
                        }

                    }

                    if (questionBookListAdapter != null) {
                        questionBookListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The singleton flag is consumed once here, so a single set triggers a single reload on
        // the next resume.
        if (MySingleton.getInstance().Wrong_Manual_Add_Refresh) {
            MySingleton.getInstance().Wrong_Manual_Add_Refresh = false;
            reloadData(childId);
        }
    }

    @OnClick({R.id.questionBookGoTv, R.id.wrongListConformTv, R.id.wrongListCancelTv, R.id.questionBookFilterNameTv, R.id.questionBookFilterSortTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.questionBookGoTv:
                DialogTool.showLoading(getActivity(), "");
                // Opens a paper for the whole filtered book: no wrong_id is given, and course and
                // sort come from filterParams.
                RequestWay.wrongPagerInfo(questionType, "", "", String.valueOf(filterParams.getChoosedCourseId()), String.valueOf(filterParams.getChoosedSortId()), new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isSuccess, String resultJson, String from) {
                        DialogTool.dissmissLoading();
                        if (isSuccess) {
                            Gson gson = new Gson();
                            PropertyModel model = gson.fromJson(resultJson, PropertyModel.class);
                            WebViewParams webViewParams = new WebViewParams(questionTypeTitle, model.url);
                            UtilManager.jumpWebViewActivity(getContext(), webViewParams, StudyPaperWebActivity.class);
                        }
                    }
                }, this));

                break;
            case R.id.wrongListCancelTv:
                //取消导出
                if (wrongListExportLayout != null) {
                    // Cancelling hides the checkboxes but leaves every row checked, so the next
                    // export starts fully selected.
                    wrongListExportLayout.setVisibility(View.GONE);
                    if (dataSource.size() > 0) {
                        for (int i = 0; i < dataSource.size(); i++) {
                            dataSource.get(i).setShowCheck(false);
                            dataSource.get(i).setChecked(true);
                        }
                        if (questionBookListAdapter != null) {
                            questionBookListAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case R.id.wrongListConformTv:
                //确认导出
                if (dataSource.size() == 0) {
                    DialogTool.showMyToast(getContext(), "暂无可导出的题目");
                    return;
                }
                List<String> exportWrongIdList = new ArrayList<>();
                for (int i = 0; i < dataSource.size(); i++) {
                    if (dataSource.get(i).isChecked()) {
                        // Ids are sent as one comma-separated string; rows 12 and 15 checked give
                        // "12,15".
                        exportWrongIdList.add(String.valueOf(dataSource.get(i).getWrong_id()));
                    }
                }
                if (exportWrongIdList.size() == 0) {
                    DialogTool.showMyToast(getContext(), "请选择要导出的题目");
                    return;
                }
                DialogTool.showLoading(getActivity(), "导出中");
                RequestWay.exportTk(questionType, TextUtils.join(",", exportWrongIdList), new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isSuccess, String resultJson, String from) {
                        DialogTool.dissmissLoading();
                        if (isSuccess) {
                            Gson gson = new Gson();
                            PropertyModel model = gson.fromJson(resultJson, PropertyModel.class);
                            // Only a non-empty file link counts as success; the event is posted
                            // before the share sheet opens.
                            if (!TextUtils.isEmpty(model.file)) {
                                //分享出去
                                mRxManager.post("WRONGEXPORTSUCCESS", "");
                                showUMShare(model.file);
                            } else {
                                DialogTool.showMyToast(getContext(), "获取文档链接失败");
                            }

                        }
                    }
                }, this));


                break;

            case R.id.questionBookFilterNameTv:
                //展示筛选Popwindow
                showFilterPopWindow(0, view);
                break;
            case R.id.questionBookFilterSortTv:
                //展示排序popwindow
                showFilterPopWindow(1, view);
                break;
        }
    }


    /**
     * 展示部分筛选条件的筛选框
     *
     * @param showType
     */
    private void showFilterPopWindow(int showType, View v) {
        // The type is stored in the shared filterParams so the popup and the callback can tell
        // which choice is being made.
        filterParams.setFilterType(showType);
        if (showType == 0) {
            // The arrow points up while the popup is open; the dismiss runnable below turns it
            // back down.
            questionBookFilterNameIcon.setImageResource(R.mipmap.up_arrow_fill);
        } else {
            questionBookFilterSortIcon.setImageResource(R.mipmap.up_arrow_fill);
        }
        WrongFilterPartPopWindow popWindow = new WrongFilterPartPopWindow(getContext(), filterParams);
        popWindow.setChooseCompleteListener(new WrongFilterPartPopWindow.OnChooseCompleteListener() {
            @Override
            public void onChoosed(WrongFilterParams filterParams) {
                //重新获取数据
                if (filterParams.getFilterType() == 0) {
                    // Only the chosen dimension's field changes; the other keeps its earlier value
                    // for the next request.
                    courseId = String.valueOf(filterParams.getChoosedCourseId());
                    questionBookFilterNameTv.setText(filterParams.getChoosedCourseModel().getTitle());
                } else {
                    sortId = String.valueOf(filterParams.getChoosedSortId());
                    questionBookFilterSortTv.setText(filterParams.getChoosedSortsModel().getName());
                }
                if(wrongListRefresh != null){
                    // Reloads from page 1 with the new filter through onRefresh.
                    wrongListRefresh.autoRefresh();
                }
            }
        });
        popWindow.dismissWith(new Runnable() {
            @Override
            public void run() {
                if (showType == 0) {
                    questionBookFilterNameIcon.setImageResource(R.mipmap.down_arrow_fill);
                } else {
                    questionBookFilterSortIcon.setImageResource(R.mipmap.down_arrow_fill);
                }
            }
        });

        XPopup.Builder popWBuilder = new XPopup.Builder(getContext())
                .atView(v)
                .popupPosition(PopupPosition.Bottom);
        popWBuilder.asCustom(popWindow).show();
    }

    /**
     * 分享出去
     *
     * @param url
     */
    private void showUMShare(String url) {
        // Shares the exported file as a web link with a fixed title, the app's share icon as
        // thumbnail and an empty description.
        UMWeb web = new UMWeb(url);
        web.setTitle("错题练习文档分享");//标题
        web.setThumb(new UMImage(getActivity(), R.mipmap.share_icon));  //缩略图
        web.setDescription("");//描述

        // The sheet offers four platforms; each callback except onStart reports the outcome with a
        // toast.
        new ShareAction(getActivity())
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QZONE, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {
                    /**
                     * @descrption 分享开始的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    /**
                     * @descrption 分享成功的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        DialogTool.showMyToast(getContext(), "分享成功");
                    }

                    /**
                     * @descrption 分享失败的回调
                     * @param platform 平台类型
                     * @param t 错误原因
                     */
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        // The toast shows the throwable's localized message, which can be null and
                        // then appears as the text "null".
                        DialogTool.showMyToast(getContext(), String.format("分享异常：%s", t.getLocalizedMessage()));
                    }

                    /**
                     * @descrption 分享取消的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        DialogTool.showMyToast(getContext(), "取消分享");
                    }
                }).open();
    }


}
