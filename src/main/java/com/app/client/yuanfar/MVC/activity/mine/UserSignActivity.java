/*
 * Shows the user's sign-in state for today and a calendar of the current month with signed days
 * highlighted, and lets the user sign in. initData puts a grey scheme entry for each day from
 * UtilManager.getNowMonthAllDays() into calendarMap. loadSignInfo then fetches today's record,
 * sets the button and the count, overwrites signed days with orange entries and hands the whole
 * map to the calendar view. A successful sign-in updates the button at once, shows
 * SignSuccessPopWindow and calls loadSignInfo again to refresh the calendar.
 */
package com.app.client.yuanfar.MVC.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.UtilManager;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.mine.scoreshop.ScoreTaskActivity;
import com.app.client.yuanfar.MVC.model.mine.UserSignModel;
import com.app.client.yuanfar.MVC.popwindow.SignSuccessPopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserSignActivity extends BaseActivity {
    @Override
    public int getContentViewResId() {
        return R.layout.activity_user_sign;
    }

    @BindView(R.id.signTodayBtnTv)
    TextView signTodayBtnTv;
    @BindView(R.id.userSignDaysTv)
    TextView userSignDaysTv;
    @BindView(R.id.userSignTodayDateTv)
    TextView userSignTodayDateTv;
    @BindView(R.id.userSignCalendarView)
    CalendarView userSignCalendarView;

    /**
     * Produces yyyy-MM-dd strings, the form that dates are split on "-" by and compared in, so the
     * contains check below only matches server dates written the same way.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private List<String> allDays = new ArrayList<>();
    /**
     * Shared by initData and every loadSignInfo call and never cleared, so reloads only add or
     * replace entries.
     */
    private Map<String, Calendar> calendarMap = new HashMap<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("签到");
        String todayDate = dateFormat.format(new Date());
        userSignTodayDateTv.setText(todayDate);
        allDays = UtilManager.getNowMonthAllDays();
        for (int index = 0; index < allDays.size(); index++) {
            String nowDate = allDays.get(index);
            // Splitting on "-" gives year, month and day; Integer.valueOf drops leading zeros, so
            // a month part of "03" becomes 3.
            String[] dates = nowDate.split("-");
            Calendar calendar = new Calendar();
            calendar.setYear(Integer.valueOf(dates[0]));
            calendar.setMonth(Integer.valueOf(dates[1]));
            calendar.setDay(Integer.valueOf(dates[2]));
            calendar.setSchemeColor(Color.parseColor("#BDBDBD"));
            // Keyed by the Calendar's toString(), the same way loadSignInfo keys signed days.
            calendarMap.put(calendar.toString(), calendar);
        }
        loadSignInfo(todayDate);
    }

    private void loadSignInfo(String today) {
        DialogTool.showLoading(this, "加载中");
        RequestWay.userSignInfo(today, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean flag, String result, String msg) {
                DialogTool.dissmissLoading();
                if (flag) {
                    Gson gson = new Gson();
                    UserSignModel userSignModel = gson.fromJson(result, UserSignModel.class);
                    // A sign_in of 1 means already signed: the label changes and the button is
                    // disabled; any other value leaves it clickable.
                    signTodayBtnTv.setText(userSignModel.getSign_in() == 1 ? "已签到" : "今日签到");
                    signTodayBtnTv.setEnabled(userSignModel.getSign_in() == 1 ? false : true);
                    // The count is the size of every date the server returned, including any
                    // outside the current month, while only dates found in allDays get coloured
                    // below.
                    userSignDaysTv.setText(String.format("%d", userSignModel.getDates().size()));
                    for (int index = 0; index < userSignModel.getDates().size(); index++) {
                        UserSignModel.UserSignDatesModel userSignDatesModel = userSignModel.getDates().get(index);
                        String date = userSignDatesModel.getDate();
                        // Skips dates outside this month's list, because the map only covers this
                        // month.
                        if (allDays.contains(date)) {
                            String[] dates = date.split("-");
                            Calendar calendar = new Calendar();
                            calendar.setYear(Integer.valueOf(dates[0]));
                            calendar.setMonth(Integer.valueOf(dates[1]));
                            calendar.setDay(Integer.valueOf(dates[2]));
                            calendar.setSchemeColor(Color.parseColor("#FF8400"));
                            calendarMap.put(calendar.toString(), calendar);
                        }
                    }
                    // Hands the whole map, grey and orange entries together, to the calendar in
                    // one call.
                    userSignCalendarView.setSchemeDate(calendarMap);
                }
            }
        }, this));
    }

    @OnClick({
            R.id.signTodayBtnTv
    })
    public void onViewClicked(View view) {
        if (view.getId() == R.id.signTodayBtnTv) {
            DialogTool.showLoading(this, "加载中");
            RequestWay.userSign(dateFormat.format(new Date()), new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                @Override
                public void requestGsonResult(boolean flag, String result, String msg) {
                    DialogTool.dissmissLoading();
                    if (flag) {
                        //签到成功
                        signTodayBtnTv.setText("已签到");
                        signTodayBtnTv.setEnabled(false);
                        SignSuccessPopWindow popWindow = new SignSuccessPopWindow(UserSignActivity.this);
                        popWindow.setMoreClickListener(new SignSuccessPopWindow.OnMoreClickListener() {
                            @Override
                            public void onClickMore() {
                                // Choosing more on the popup opens ScoreTaskActivity and then
                                // closes this screen.
                                jumpViewAction(UserSignActivity.this, ScoreTaskActivity.class);
                                finish();
                            }
                        });
                        popWindow.showPopupWindow();
                        String today = dateFormat.format(new Date());
                        // Reloads so the count and the calendar include today's sign-in.
                        loadSignInfo(today);
                    }
                }
            }, this));
        }
    }
}
