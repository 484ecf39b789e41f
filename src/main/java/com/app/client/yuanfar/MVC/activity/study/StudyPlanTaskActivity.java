package com.app.client.yuanfar.MVC.activity.study;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.CalendarsEvent.CalendarEvent;
import com.app.client.yuanfar.General.CalendarsEvent.DateFormatUtil;
import com.app.client.yuanfar.General.CalendarsEvent.EventModel;
import com.app.client.yuanfar.General.utils.AppUpdate.PermissionUtil;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.model.study.StudyScheduleModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.hjq.gson.factory.GsonFactory;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

//学习做计划任务
public class StudyPlanTaskActivity extends BaseActivity {
    @BindView(R.id.planStartDateTv)
    TextView planStartDateTv;
    @BindView(R.id.planEndDateTv)
    TextView planEndDateTv;
    @BindView(R.id.planStartTimeTv)
    TextView planStartTimeTv;
    @BindView(R.id.planEndTimeTv)
    TextView planEndTimeTv;
    @BindView(R.id.planRemindTimeTv)
    TextView planRemindTimeTv;
    @BindView(R.id.planRemarkET)
    EditText planRemarkET;

    /**
     * Replaced in initData by the childId extra, which is null when the intent lacks it. The value
     * is sent both to load the schedule and as child_id when saving.
     */
    private String childId = "";
    //设置日期格式
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Used for every time field, both to show values and, once the colon is stripped, to compare
     * them as integers on submit.
     */
    private SimpleDateFormat dateFormat1 = new SimpleDateFormat("HH:mm");

    /**
     * Null until the load request in initData succeeds. addTaskAndAddEvents falls back to a
     * generic event title when this or its child is still null.
     */
    private StudyScheduleModel scheduleModel;
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("修改任务");
        childId = getIntent().getStringExtra("childId");
        Date date = new Date();
        planStartDateTv.setText(dateFormat.format(date));
        planEndDateTv.setText(dateFormat.format(date));
        planStartTimeTv.setText(dateFormat1.format(date));
        planEndTimeTv.setText(dateFormat1.format(date));
        planRemindTimeTv.setText(dateFormat1.format(date));

        // The loading dialog is dismissed in the callback whether or not the request succeeds. On
        // failure, or when the schedule is null, the fields keep the current date and time set
        // above.
        DialogTool.showLoading(this,"");
        RequestWay.studySchedule(childId, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean success, String result, String report) {
                DialogTool.dissmissLoading();
                if (success) {
                    scheduleModel = GsonFactory.getSingletonGson().fromJson(result, StudyScheduleModel.class);
                    if (scheduleModel != null && scheduleModel.getSchedule() != null){
                        planStartDateTv.setText(scheduleModel.getSchedule().getStart_date());
                        planEndDateTv.setText(scheduleModel.getSchedule().getEnd_date());
                        planStartTimeTv.setText(scheduleModel.getSchedule().getStart_time());
                        planEndTimeTv.setText(scheduleModel.getSchedule().getEnd_time());
                        planRemindTimeTv.setText(scheduleModel.getSchedule().getRemind_time());
                        planRemarkET.setText(scheduleModel.getSchedule().getRemark());
                    }
                }
            }
        }, this));

        //申请日历读写权限
        PermissionUtil.readWriteCalander(new PermissionUtil.RequestPermission() {
            // A grant needs no action here. A denial only shows a toast; it does not block
            // editing, because submit asks for the permission again.
            @Override
            public void onRequestPermissionSuccess() {
            }
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                DialogTool.showMyToast(StudyPlanTaskActivity.this, "请授予日历权限，否则会导致提醒事件添加失败");
            }
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                DialogTool.showMyToast(StudyPlanTaskActivity.this, "请授予日历权限，否则会导致提醒事件添加失败");
            }
        }, new RxPermissions(this));
    }


    @Override
    public int getContentViewResId() {
        return R.layout.activity_study_plan_task;
    }

    @OnClick({R.id.planStartDateLayout,
            R.id.planStartTimeTv,
            R.id.planEndDateLayout,
            R.id.planEndTimeTv,
            R.id.planRemindTimeLayout,
            R.id.planSubmitTv})
    public void onClick(View view) {
        switch (view.getId()) {
            // Types 0 and 1 open a date picker; types 2 to 4 open an hour-and-minute picker. The
            // type number decides which field the chosen value goes into.
            case R.id.planStartDateLayout: //开始日期
                showDatePickerView(0);
                break;
            case R.id.planEndDateLayout: //结束日期
                showDatePickerView(1);
                break;
            case R.id.planStartTimeTv: //开始时间
                showDatePickerView(2);
                break;
            case R.id.planEndTimeTv: //结束时间
                showDatePickerView(3);
                break;
            case R.id.planRemindTimeLayout: //提醒时间
                showDatePickerView(4);
                break;
            case R.id.planSubmitTv: //提交
                // Dates in yyyy-MM-dd form become eight-digit yyyyMMdd integers, so numeric order
                // matches calendar order. The end must be strictly later than the start, so a plan
                // that starts and ends on the same day is rejected.
                String sd = planStartDateTv.getText().toString().replace("-","");
                String ed = planEndDateTv.getText().toString().replace("-","");
                if (Integer.valueOf(ed) <= Integer.valueOf(sd)) {
                    DialogTool.showMyToast(this,"结束日期不能小于等于开始日期");
                    return;
                }
                String st = planStartTimeTv.getText().toString().replace(":","");
                String et = planEndTimeTv.getText().toString().replace(":","");
                // Times become integers, so 08:00 gives 800 and 09:30 gives 930. The end time must
                // be greater than the start time.
                if (Integer.valueOf(et) <= Integer.valueOf(st)) {
                    DialogTool.showMyToast(this,"学习结束时间不能小于等于学习开始时间");
                    return;
                }
                int rt = Integer.valueOf(planRemindTimeTv.getText().toString().replace(":",""));
                int s = Integer.valueOf(st);
                // A reminder equal to the start time passes; only a later one is rejected. For a
                // start of 00:05, the default reminder of 23:55 gives 2355 > 5, so that pair is
                // rejected.
                if (rt > s) {
                    DialogTool.showMyToast(this,"提醒时间不能大于学习开始时间");
                    return;
                }

                // Nothing is sent to the server unless the calendar permission is granted, so a
                // denial leaves the plan unsaved as well as the events unwritten.
                PermissionUtil.readWriteCalander(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        addTaskAndAddEvents();
                    }
                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        DialogTool.showMyToast(StudyPlanTaskActivity.this, "请授予日历权限，否则会导致提醒事件添加失败");
                    }
                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        DialogTool.showMyToast(StudyPlanTaskActivity.this, "请授予日历权限，否则会导致提醒事件添加失败");
                    }
                }, new RxPermissions(this));
                break;
        }
    }

    private void showDatePickerView(final int type) {
        //控制时间范围：从今天起720天内
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        // Calendar is lenient here, so adding 720 to the day of month rolls over into later months
        // and years. That gives an upper bound 720 days from now. The same range is applied to the
        // time pickers too.
        endDate.set(Calendar.DAY_OF_MONTH,endDate.get(Calendar.DAY_OF_MONTH) + (360*2));

        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (type == 0) { //开始日期
                    planStartDateTv.setText(dateFormat.format(date));
                } else if (type == 1){ //结束日期
                    planEndDateTv.setText(dateFormat.format(date));
                } else if (type == 2) { //开始时间
                    planStartTimeTv.setText(dateFormat1.format(date));
                    //往前推10分钟作为默认提醒时间
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Setting a negative minute rolls back the hour, so a start of 09:05 gives a
                    // default reminder of 08:55.
                    calendar.set(Calendar.MINUTE,calendar.get(Calendar.MINUTE) - 10);
                    planRemindTimeTv.setText(dateFormat1.format(calendar.getTime()));
                } else if (type == 3) { //结束时间
                    planEndTimeTv.setText(dateFormat1.format(date));
                } else if (type == 4) { //提醒时间
                    planRemindTimeTv.setText(dateFormat1.format(date));
                }
            }
        });
        // Types 0 and 1 show only year, month and day; all other types show only hour and minute.
        // Tapping outside cannot dismiss either picker.
        if (type < 2) {
            pvTime.setType(new boolean[]{true, true, true, false, false, false}).setOutSideCancelable(false).setDate(selectedDate).setRangDate(startDate,endDate).build().show();
        } else {
            pvTime.setType(new boolean[]{false, false, false, true, true, false}).setOutSideCancelable(false).setDate(selectedDate).setRangDate(startDate,endDate).build().show();
        }
    }

    /**
     * Sends the form fields as they are shown and, on success, writes one calendar event per date.
     * Only then does it close the screen.
     */
    private void addTaskAndAddEvents() {
        DialogTool.showLoading(this,"");
        /**
         * 1、请求接口创建学习计划
         * 2、创建提醒事件
         */
        RequestWay.addStudyPlan(new HashMap<String, String>() {
            {
                put("child_id",childId);
                put("start_date",planStartDateTv.getText().toString());
                put("end_date",planEndDateTv.getText().toString());
                put("start_time",planStartTimeTv.getText().toString());
                put("end_time",planEndTimeTv.getText().toString());
                put("remind_time",planRemindTimeTv.getText().toString());
                put("remark",planRemarkET.getText().toString());
            }
        }, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean success, String result, String report) {

                if (success) {
                    // DateFormatUtil.datesBetween decides which days get an event. Each event uses
                    // the same start, end and reminder times of day.
                    List<String> dates = DateFormatUtil.datesBetween(planStartDateTv.getText().toString(),planEndDateTv.getText().toString());
                    for (String date : dates) {
                        String startDate = DateFormatUtil.parseTime(String.format("%s %s:00",date,planStartTimeTv.getText().toString()));
                        // The end time is given 59 seconds, so an event covers its last minute in
                        // full; the start and reminder are set to the start of their minute.
                        String endDate = DateFormatUtil.parseTime(String.format("%s %s:59",date,planEndTimeTv.getText().toString()));
                        String remindDate = DateFormatUtil.parseTime(String.format("%s %s:00",date,planRemindTimeTv.getText().toString()));
                        //提醒提前的分钟数，为负时默认10分钟
                        int m = (int) ((Long.valueOf(startDate) - Long.valueOf(remindDate)) / 60000);
                        if (m < 0) m = 10;

                        EventModel eventModel = new EventModel();
                        // Uses the child's name only when the schedule loaded in initData included
                        // a child; otherwise the title is a generic one.
                        eventModel.setTitle(scheduleModel != null && scheduleModel.getChild() != null
                                ? String.format("%s的学习计划",scheduleModel.getChild().getName()) : "学习计划");
                        eventModel.setContent(planRemarkET.getText().toString());
                        eventModel.setReminderTime(String.valueOf(m));
                        eventModel.setStartDate(startDate);
                        eventModel.setEndDate(endDate);
                        CalendarEvent.insertEvent(eventModel);
                    }

                    // The loading dialog is dismissed in both branches. On failure, the server's
                    // report text is shown and the screen stays open so the user can retry.
                    DialogTool.dissmissLoading();
                    DialogTool.showMyToast(StudyPlanTaskActivity.this, "添加成功");
                    finish();
                } else {
                    DialogTool.dissmissLoading();
                    DialogTool.showMyToast(StudyPlanTaskActivity.this, report);
                }
            }
        }, this));

    }
}
