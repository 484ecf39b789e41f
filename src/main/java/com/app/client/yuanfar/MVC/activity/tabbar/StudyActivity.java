/*
 * Shows the study home tab: the current child, today's study minutes, in-progress and finished
 * courses, and a calendar that colours each scheduled date by whether it was finished. initData
 * sets up the formats, adapter and course click handling. onResume and the child switcher both
 * call loadStudyingCourseData, which parses the response into studyingHomeModel. That model is the
 * shared state read later by the cancel callback, the child switcher and the plan button. The
 * binding class wires the header views to onViewClicked, which then branches on the view id.
 */
package com.app.client.yuanfar.MVC.activity.tabbar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.PopChildTool;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.bookcourse.BookCourseDetailActivity;
import com.app.client.yuanfar.MVC.activity.mine.setting.AccountSafeActivity;
import com.app.client.yuanfar.MVC.activity.study.StudyPlanTaskActivity;
import com.app.client.yuanfar.MVC.adapter.StudyHomeAdapter;
import com.app.client.yuanfar.MVC.model.study.StudyingHomeModel;
import com.app.client.yuanfar.MVC.model.study.StudyingHomeModel.StudyingCourseModel;
import com.app.client.yuanfar.MVC.popwindow.AppAlertPopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bumptech.glide.Glide;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.hjq.gson.factory.GsonFactory;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundLinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyActivity extends BaseActivity {

    @BindView(R.id.studyChildHeader)
    RoundImageView studyChildHeader;
    @BindView(R.id.studyChildNameTv)
    TextView studyChildNameTv;
    @BindView(R.id.studyRv)
    RecyclerView studyRv;
    @BindView(R.id.studyHomeNoneFinishTv)
    DesigbableTextView studyHomeNoneFinishTv;
    @BindView(R.id.studyDateFolderImg)
    RoundImageView studyDateFolderImg;
    @BindView(R.id.studyDateTv)
    TextView studyDateTv;
    @BindView(R.id.calendar_layout)
    CalendarLayout calendar_layout;
    @BindView(R.id.studyDateCalendarView)
    CalendarView studyDateCalendarView;
    @BindView(R.id.studyChildSwitchIcon)
    ImageView studyChildSwitchIcon;
    @BindView(R.id.studyTodayTimesTv)
    TextView studyTodayTimesTv;
    @BindView(R.id.studyHomeNoneDataLayout)
    RoundLinearLayout studyHomeNoneDataLayout;
    @BindView(R.id.studyHomeNoneDataTv)
    TextView studyHomeNoneDataTv;
    /****正在学习的开始***/
    private StudyingHomeModel studyingHomeModel;
    /**
     * Same list instance the adapter was built with, so refreshes clear and refill it rather than
     * replace it, or the adapter would keep showing stale rows.
     */
    private List<StudyingCourseModel> studyCourseList = new ArrayList<>();
    private List<StudyingCourseModel> finishCourseList = new ArrayList<>();
    private StudyHomeAdapter studyHomeAdapter;
    /****正在学习的结束***/
    private SimpleDateFormat dateFormat,dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Today as yyyy-MM-dd, compared by string equality against schedule dates.
     */
    private String todayDateStr = "";

    @Override
    public int getContentViewResId() {
        return R.layout.activity_study;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText(getResources().getString(R.string.study_title));
        hideActionBar();
        setJudgeExit(true);
        dateFormat = new SimpleDateFormat("yyyy-MM");
        // Set here and refreshed on every resume. It must match the yyyy-MM-dd strings in
        // schedule_dates exactly, or today's finish marker is never updated.
        todayDateStr = dateFormat1.format(new Date());
        // Header starts on the current year and month and is changed only by the month picker.
        studyDateTv.setText(dateFormat.format(new Date()));
        studyHomeNoneDataTv.setText("暂时没有正在学的图书\n请在书课中把待学习的图书加入学习");
        studyRv.setLayoutManager(new LinearLayoutManager(this));
        // Adapter keeps references to both lists; setFinishList is called again after each reload.
        studyHomeAdapter = new StudyHomeAdapter(this,studyCourseList);
        studyHomeAdapter.setFinishList(finishCourseList);
        studyHomeAdapter.setStudyHomeClickListener(new StudyHomeAdapter.OnStudyHomeClickListener() {
            @Override
            public void onStudyingCourseClick(int position, StudyingCourseModel studyingCourseModel) {
                // A position of 0 from the adapter means the cancel action; any other value opens
                // the course detail.
                if (position == 0){
                    //取消学习
                    AppAlertPopWindow alertPopWindow = new AppAlertPopWindow(StudyActivity.this,"确定取消学习？\n重新学习进度清空哦！");
                    alertPopWindow.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick() {
                            DialogTool.showLoading(StudyActivity.this,"");
                            RequestWay.cancelStudy(String.valueOf(studyingCourseModel.getLog_id()),new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                                @Override
                                public void requestGsonResult(boolean success, String jsonData, String error_msg) {
                                    DialogTool.dissmissLoading();
                                    if (success){
                                        DialogTool.showMyToast(StudyActivity.this,"取消成功");
                                        // Reload keeps the child currently shown; with no child id
                                        // above 0 it passes an empty id, the same request onResume
                                        // makes.
                                        String curChideId = studyingHomeModel.getCurr_child() != null && studyingHomeModel.getCurr_child().getChild_id() > 0 ? String.valueOf(studyingHomeModel.getCurr_child().getChild_id()):"";
                                        loadStudyingCourseData(curChideId);
                                    }
                                    else {
                                        DialogTool.showMyToast(StudyActivity.this,error_msg);
                                    }
                                }
                            },StudyActivity.this));
                        }
                    });
                    alertPopWindow.showPopupWindow();
                }
                else {
                    Intent intent = new Intent(StudyActivity.this,BookCourseDetailActivity.class);
                    // Ids of 0 or below are sent as empty strings, and scanUrl is always empty
                    // from this screen.
                    intent.putExtra("courseId",studyingCourseModel.getCourse_id() > 0 ? String.valueOf(studyingCourseModel.getCourse_id()):"");
                    intent.putExtra("logId", studyingCourseModel.getLog_id() > 0 ? String.valueOf(studyingCourseModel.getLog_id()):"");
                    intent.putExtra("scanUrl","");
                    startActivity(intent);
                }
            }
        });
        studyRv.setAdapter(studyHomeAdapter);

        // Prompts once per creation when the stored user info reports need_password of 1;
        // confirming opens the account security screen.
        if (SharedDataToos.getUserInfo().getNeed_password() == 1)
        {
            AppAlertPopWindow alertPopWindow = new AppAlertPopWindow(this,"您尚未设置密码,是否需要设置登录密码?");
            alertPopWindow.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
                @Override
                public void onConfirmClick() {
                    jumpViewAction(StudyActivity.this,AccountSafeActivity.class);
                }
            });
            alertPopWindow.showPopupWindow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed so a resume after midnight compares against the new day.
        todayDateStr = dateFormat1.format(new Date());
        // Passes an empty child id, so which child is shown comes from curr_child in the response.
        loadStudyingCourseData("");
    }

    /**获取正在学习的课程*/
    private void loadStudyingCourseData(String childId){
        RequestWay.studyingCourse(childId, new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean success, String jsonData, String error_msg) {
                if (success){
                    studyingHomeModel = GsonFactory.getSingletonGson().fromJson(jsonData, StudyingHomeModel.class);
                    if (studyingHomeModel != null){
                        if (studyingHomeModel.getCurr_child() != null){
                            if (studyChildSwitchIcon != null){
                                // INVISIBLE rather than GONE keeps the header layout steady when
                                // there is no child.
                                studyChildSwitchIcon.setVisibility(studyingHomeModel.getCurr_child().getChild_id() > 0 ? View.VISIBLE:View.INVISIBLE);
                            }
                            // Avatar and name are only overwritten for a real child, so with id 0
                            // the previous values stay on screen.
                            if (studyingHomeModel.getCurr_child().getChild_id() > 0){
                                if (studyChildHeader != null){
                                    Glide.with(StudyActivity.this).load(studyingHomeModel.getCurr_child().getAvatar()).into(studyChildHeader);
                                }
                                if (studyChildNameTv != null){
                                    studyChildNameTv.setText(studyingHomeModel.getCurr_child().getName());
                                }
                            }
                        }
                        //刷新UI
                        if (studyHomeNoneDataLayout != null){
                            // Empty-state panel appears exactly when study_course has no entries.
                            studyHomeNoneDataLayout.setVisibility(studyingHomeModel.getStudy_course().size() == 0 ? View.VISIBLE:View.GONE);
                        }
                        if (studyTodayTimesTv != null){
                            studyTodayTimesTv.setText(String.format("今日已学习：%s分钟",studyingHomeModel.getToday_study_time()));
                        }
                        //判断今天是否签到了
                        if (studyingHomeModel.getSchedule_dates() != null && studyingHomeModel.getSchedule_dates().size() > 0){
                            // Stops at the first entry dated today; if none matches, the
                            // not-finished marker keeps its earlier visibility.
                            for (int i=0;i<studyingHomeModel.getSchedule_dates().size();i++){
                                if (studyingHomeModel.getSchedule_dates().get(i).getDate().equals(todayDateStr)){
                                    if (studyHomeNoneFinishTv != null){
                                        studyHomeNoneFinishTv.setVisibility(studyingHomeModel.getSchedule_dates().get(i).getIs_finish() == 1 ? View.GONE:View.VISIBLE);
                                    }
                                    break;
                                }
                            }
                        }
                        /*正在学习的课程*/
                        studyCourseList.clear();
                        studyCourseList.addAll(studyingHomeModel.getStudy_course());
                        if (studyHomeAdapter != null){
                            studyHomeAdapter.notifyDataSetChanged();
                        }
                        /*完成的课程*/
                        finishCourseList.clear();
                        finishCourseList.addAll(studyingHomeModel.getFinish_course());
                        if (studyHomeAdapter != null){
                            studyHomeAdapter.setFinishList(finishCourseList);
                        }
                        //日历控件的【签到】状态显示
                        if (studyDateCalendarView != null){
                            // Old markers are cleared first, so an empty or missing schedule_dates
                            // leaves the calendar with no markers.
                            studyDateCalendarView.clearSchemeDate();//清除【签到】状态显示
                        }
                        if (studyingHomeModel.getSchedule_dates() != null && studyingHomeModel.getSchedule_dates().size() > 0){
                            Map<String, Calendar> map = new HashMap<>();
                            for (int i=0;i<studyingHomeModel.getSchedule_dates().size();i++){
                                //设置签到日期
                                String[] dateArr = studyingHomeModel.getSchedule_dates().get(i).getDate().split("-");
                                Calendar scheme = new Calendar();
                                scheme.setYear(Integer.valueOf(dateArr[0]));
                                scheme.setMonth(Integer.valueOf(dateArr[1]));
                                scheme.setDay(Integer.valueOf(dateArr[2]));
                                // Finished dates get the yellow marker; unfinished scheduled dates
                                // get the grey one.
                                scheme.setSchemeColor(Color.parseColor(studyingHomeModel.getSchedule_dates().get(i).getIs_finish() == 1 ? "#FFD141":"#EDEDED"));
                                // Keyed by the calendar's string form, so two entries for the same
                                // day leave only the last one.
                                map.put(scheme.toString(),scheme);
                            }
                            if (studyDateCalendarView != null){
                                studyDateCalendarView.setSchemeDate(map);
                            }
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.studyChildHeader, R.id.studyChildNameTv, R.id.studyDateFolderImg, R.id.studyPlanTv, R.id.studyDateTv, R.id.studyChildSwitchIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.studyChildHeader:
            case R.id.studyChildNameTv:
            case R.id.studyChildSwitchIcon:
                // The switcher opens only when the loaded model lists at least one child; tapping
                // an entry reloads data for that child's id.
                if (studyingHomeModel != null && studyingHomeModel.getChildren().size() > 0){
                    List<String> childList = new ArrayList<>();
                    for (int i=0;i<studyingHomeModel.getChildren().size();i++){
                        // Names are padded with four spaces on each side for display in the pop
                        // list.
                        childList.add( String.format("    %s    ",studyingHomeModel.getChildren().get(i).getName()));
                    }

                    // Popup is anchored to the avatar, offset down by the action bar height plus
                    // 25.
                    PopChildTool.showChildSwitchPop(this, studyChildHeader, getSupportActionBar().getHeight() + 25, childList, new PopChildTool.PopChildClick() {
                        @Override
                        public void onChildClick(int childIndex) {
                            String curChideId = String.valueOf(studyingHomeModel.getChildren().get(childIndex).getChild_id());
                            loadStudyingCourseData(curChideId);
                        }
                    });
                }
                break;
            case R.id.studyDateFolderImg:
                // Toggles between week and month pagers; the arrow icon shows the collapsed or
                // expanded state.
                if (studyDateCalendarView.getWeekViewPager().getVisibility() == View.GONE){
                    studyDateFolderImg.setImageResource(R.mipmap.arrow_down_gray);
                    studyDateCalendarView.getMonthViewPager().setVisibility(View.GONE);
                    studyDateCalendarView.getWeekViewPager().setVisibility(View.VISIBLE);
                }
                else {
                    studyDateFolderImg.setImageResource(R.mipmap.common_arrow_up_gray);
                    studyDateCalendarView.getMonthViewPager().setVisibility(View.VISIBLE);
                    studyDateCalendarView.getWeekViewPager().setVisibility(View.GONE);
                }
                break;
            case R.id.studyPlanTv:
                // The toast appears when no data has loaded yet or when loaded data has no child
                // id above 0.
                if (studyingHomeModel != null){
                    if (studyingHomeModel.getCurr_child() != null && studyingHomeModel.getCurr_child().getChild_id() > 0){
                        //跳转页面
                        Intent intent = new Intent(this, StudyPlanTaskActivity.class);
                        intent.putExtra("childId", String.valueOf(studyingHomeModel.getCurr_child().getChild_id()));
                        startActivity(intent);
                    }
                    else {
                        DialogTool.showMyToast(this,"请先添加孩子");
                    }
                }
                else {
                    DialogTool.showMyToast(this,"请先添加孩子");
                }
                break;
            case R.id.studyDateTv:
                // Picker result updates the header and scrolls the calendar to day 1 of the chosen
                // month. Java's MONTH is 0-based, so a January pick arrives as 0 and is sent as 1.
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        studyDateTv.setText(dateFormat.format(date));
                        //滚动到指定日期
                        java.util.Calendar selectCalendar = java.util.Calendar.getInstance();
                        selectCalendar.setTime(date);
                        studyDateCalendarView.scrollToCalendar(selectCalendar.get(java.util.Calendar.YEAR), (selectCalendar.get(java.util.Calendar.MONTH)+1), 1);
                    }
                });
                // Only year and month columns are enabled, and tapping outside does not dismiss
                // the picker.
                timePickerBuilder.setType(new boolean[]{true, true,false, false, false, false})
                        .setOutSideCancelable(false)
                        .build().show();
                break;
        }
    }
}
