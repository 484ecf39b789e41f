/*
 * Lets the user pick a course and optionally one chapter, shows that course's questions grouped by
 * chapter with a check on each question that toggles on tap, and submits the checked question ids
 * as manually added wrong questions. Every course or chapter change calls loadManualWrongData with
 * the current courseId and sectionId. Its response always replaces the course list and clears the
 * visible groups, but refreshes the chapter choices only for the all-chapters request. Check marks
 * live on the question models themselves, so a reload discards them. A successful submit sets a
 * shared refresh flag on MySingleton and closes the screen.
 */
package com.app.client.yuanfar.MVC.activity.wrong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.MySingleton;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.adapter.ManualListAdapter;
import com.app.client.yuanfar.MVC.model.wrong.MunualWrongModel;
import com.app.client.yuanfar.MVC.popwindow.WrongChooseCoursePopWindow;
import com.app.client.yuanfar.MVC.popwindow.WrongChooseSectionPopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.hjq.gson.factory.GsonFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 手动添加错题：选择课程和章节，勾选题目后提交为错题
 */
public class ManualWrongListActivity extends BaseActivity {

    /**
     * These three fields are bound by ManualWrongListActivity_ViewBinding from the layout ids, and
     * its unbind sets them back to null.
     */
    @BindView(R.id.manualWrongCourseTv)
    TextView manualWrongCourseTv;
    @BindView(R.id.manualWrongSectionTv)
    TextView manualWrongSectionTv;
    @BindView(R.id.manualWrongRv)
    RecyclerView manualWrongRv;

    /**
     * The adapter is created in initData over dataSource itself, so the screen updates by clearing
     * and refilling that list and then calling notifyDataChanged.
     */
    private ManualListAdapter manualListAdapter;
    /**
     * 列表数据：每个章节一组，组内为该章节的题目
     */
    private List<MunualWrongModel.MunualWrongTksModel> dataSource = new ArrayList<>();
    //可选的课程
    private List<MunualWrongModel.MunualWrongCourseModel> courseList = new ArrayList<>();
    /**
     * 可选的章节。只在"全部"(section_id 0)的请求结果里更新，选中某一章节后列表只剩该章节，章节选择框仍列出全部章节
     */
    private List<MunualWrongModel.MunualWrongTksModel> sectionList = new ArrayList<>();
    //当前课程id，0为未选择
    private int courseId = 0;
    //当前章节id，0为全部
    private int sectionId = 0;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_manual_wrong_list;
    }

    /**
     * The grouped list is set up before the first request so the response callback always has an
     * adapter to notify. The first load runs with courseId 0 and sectionId 0, which fills the
     * course and chapter choices but leaves the list empty.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("手动添加错题");

        manualWrongRv.setLayoutManager(new LinearLayoutManager(this));
        manualListAdapter = new ManualListAdapter(this, dataSource);
        manualListAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // 适配器只按模型显示勾选状态，点击一行时在这里切换
                MunualWrongModel.MunualWrongTkModel tkModel = dataSource.get(groupPosition).getTks().get(childPosition);
                // Flips the flag that submitManualWrong later reads, then redraws the whole list
                // rather than one row.
                tkModel.setChoosed(!tkModel.isChoosed());
                manualListAdapter.notifyDataChanged();
            }
        });
        manualWrongRv.setAdapter(manualListAdapter);

        loadManualWrongData();
    }

    //获取课程、章节及题目
    private void loadManualWrongData() {
        DialogTool.showLoading(this, "");
        RequestWay.manualWrongList(String.valueOf(courseId), String.valueOf(sectionId), new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean success, String gsonString, String errorMsg) {
                // The loading dialog is dismissed first thing in the callback, on success and
                // failure alike.
                DialogTool.dissmissLoading();
                if (success) {
                    // Each response is parsed into fresh model objects, so any check marks on the
                    // previous dataSource are lost once it is cleared below.
                    MunualWrongModel model = GsonFactory.getSingletonGson().fromJson(gsonString, MunualWrongModel.class);
                    // Courses are replaced on every successful load, whatever course or chapter
                    // was requested.
                    courseList.clear();
                    courseList.addAll(model.getCourses());
                    if (sectionId == 0) {
                        sectionList.clear();
                        sectionList.addAll(model.getTks());
                    }
                    // Cleared unconditionally, so with no course chosen the list ends up empty
                    // even though the response's groups were kept as chapter choices.
                    dataSource.clear();
                    // 未选择课程时不列题目，先选课程
                    if (courseId != 0) {
                        dataSource.addAll(model.getTks());
                    }
                    manualListAdapter.notifyDataChanged();
                } else {
                    // On failure the previous lists and check marks stay as they were, while
                    // courseId, sectionId and the labels already hold the new choice.
                    DialogTool.showMyToast(ManualWrongListActivity.this, errorMsg);
                }
            }
        }, this));
    }

    @OnClick({R.id.manualWrongCourseLayout, R.id.manualWrongSectionLayout, R.id.manualWrongSubmitTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.manualWrongCourseLayout://选择课程
                // courseList stays empty until a load succeeds, for example while the first
                // request is still pending or after it failed.
                if (courseList.size() == 0) {
                    DialogTool.showMyToast(this, "暂无可选课程");
                    return;
                }
                WrongChooseCoursePopWindow coursePopWindow = new WrongChooseCoursePopWindow(this, courseList, courseId);
                coursePopWindow.setChooseCourseFinishListener(new WrongChooseCoursePopWindow.OnChooseCourseFinishListener() {
                    @Override
                    public void onFinish(MunualWrongModel.MunualWrongCourseModel courseModel) {
                        // 换课程后章节回到全部
                        courseId = courseModel.getCourse_id();
                        sectionId = 0;
                        manualWrongCourseTv.setText(courseModel.getTitle());
                        manualWrongSectionTv.setText("全部");
                        // Because sectionId is now 0, this reload also refreshes sectionList with
                        // the new course's chapters.
                        loadManualWrongData();
                    }
                });
                coursePopWindow.showPopupWindow();
                break;
            case R.id.manualWrongSectionLayout://选择章节
                // Without a course, sectionList would hold the result of the courseId 0 request,
                // so the picker is blocked until a course is chosen.
                if (courseId == 0) {
                    DialogTool.showMyToast(this, "请先选择课程");
                    return;
                }
                WrongChooseSectionPopWindow sectionPopWindow = new WrongChooseSectionPopWindow(this, sectionList, sectionId);
                sectionPopWindow.setChooseSectionFinishListener(new WrongChooseSectionPopWindow.OnChooseSectionFinishListener() {
                    @Override
                    public void onFinish(MunualWrongModel.MunualWrongTksModel tksModel) {
                        // chapter_id is the value sent as the section id; picking a chapter leaves
                        // courseId unchanged.
                        sectionId = tksModel.getChapter_id();
                        manualWrongSectionTv.setText(tksModel.getTitle());
                        loadManualWrongData();
                    }
                });
                sectionPopWindow.showPopupWindow();
                break;
            case R.id.manualWrongSubmitTv://提交
                submitManualWrong();
                break;
        }
    }

    //提交勾选的题目，多个题目id以逗号分隔
    private void submitManualWrong() {
        // Walks every group and question in display order; for checked ids 12 in the first group
        // and 15 and 18 in the second, the result is "12,15,18".
        StringBuilder tkIds = new StringBuilder();
        for (MunualWrongModel.MunualWrongTksModel tksModel : dataSource) {
            for (MunualWrongModel.MunualWrongTkModel tkModel : tksModel.getTks()) {
                if (tkModel.isChoosed()) {
                    // The comma goes before every id except the first, so the string never starts
                    // or ends with one.
                    if (tkIds.length() > 0) {
                        tkIds.append(",");
                    }
                    tkIds.append(tkModel.getTk_id());
                }
            }
        }
        // When nothing is checked, including when no course is chosen and dataSource is empty, the
        // method stops here without sending a request.
        if (TextUtils.isEmpty(tkIds.toString())) {
            DialogTool.showMyToast(this, "请选择要添加的题目");
            return;
        }
        DialogTool.showLoading(this, "");
        // The current courseId and sectionId are sent along with the ids; sectionId is 0 while all
        // chapters are shown.
        RequestWay.manualWrongSubmit(tkIds.toString(), String.valueOf(courseId), String.valueOf(sectionId), new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean success, String gsonString, String errorMsg) {
                DialogTool.dissmissLoading();
                if (success) {
                    DialogTool.showMyToast(ManualWrongListActivity.this, "添加成功");
                    // 返回错题本时刷新错题列表
                    MySingleton.getInstance().Wrong_Manual_Add_Refresh = true;
                    // The screen closes only on success; on failure it stays open with the check
                    // marks intact.
                    finish();
                } else {
                    DialogTool.showMyToast(ManualWrongListActivity.this, errorMsg);
                }
            }
        }, this));
    }
}
