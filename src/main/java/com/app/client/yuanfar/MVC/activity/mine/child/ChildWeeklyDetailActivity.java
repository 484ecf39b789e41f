/*
 * Shows one weekly report, fetched by the logsId intent extra, as study-time figures, activity
 * counts and a line chart of study time per day. initData shows a loading dialog and requests the
 * detail. On success it parses the response into detailModel and fills the text views. It then
 * calls setChatData, which builds the chart from the same model. The chart reads detailModel again
 * later, when labels are formatted, so the field must be set before setChatData runs.
 */
package com.app.client.yuanfar.MVC.activity.mine.child;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.Inherit.WeeklyMarkerView;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.model.mine.WeeklyDetailModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ChildWeeklyDetailActivity extends BaseActivity {
    @BindView(R.id.weeklyDetailDateTv)
    TextView weeklyDetailDateTv;//周报标题
    @BindView(R.id.weeklyDetailTodayTimesTv)
    TextView weeklyDetailTodayTimesTv;//今日学习时间 小时
    @BindView(R.id.weeklyDetailTodayTimesFenTv)
    TextView weeklyDetailTodayTimesFenTv;//分钟
    @BindView(R.id.weeklyDetailPassPeopleTv)
    TextView weeklyDetailPassPeopleTv;//打败了超过多少的孩子
    @BindView(R.id.weeklyDetailWeekTimesTv)
    TextView weeklyDetailWeekTimesTv;//历史学习时间
    @BindView(R.id.weeklyDetailWeekTimesFenTv)
    TextView weeklyDetailWeekTimesFenTv;//分钟
    @BindView(R.id.weeklyDetailCourseCountTv)
    TextView weeklyDetailCourseCountTv;//本周学习的课程
    @BindView(R.id.weeklyDetailPagerCountTv)
    TextView weeklyDetailPagerCountTv;//本周完成的试卷
    @BindView(R.id.weeklyDetailVideoCountTv)
    TextView weeklyDetailVideoCountTv;//视频
    @BindView(R.id.weeklyDetailAudioCountTv)
    TextView weeklyDetailAudioCountTv;//音频
    @BindView(R.id.weeklyDetailLineChart)
    LineChart weeklyDetailLineChart;

    private String weekLogId = "";
    /**
     * It is null until the request succeeds. setChatData and the axis formatter created there
     * dereference it, so both must run only after the assignment in the callback.
     */
    private WeeklyDetailModel detailModel;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_child_weekly_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The id stays a String end to end and is passed to the request unchanged.
        weekLogId = getIntent().getStringExtra("logsId");

        DialogTool.showLoading(ChildWeeklyDetailActivity.this, "");
        RequestWay.weeklyReportDetail(weekLogId, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean result, String gsonResult, String message) {
                // The dialog is dismissed before the result is checked, so it closes whether the
                // request succeeds or fails.
                DialogTool.dissmissLoading();
                if (result) {
                    detailModel = new Gson().fromJson(gsonResult, WeeklyDetailModel.class);
                    setTitleTextViewText(String.format("%s的周报", detailModel.getChild().getName()));
                    weeklyDetailDateTv.setText(detailModel.getCount().getTitle());
                    // Hours and minutes go into separate views and are converted with
                    // String.valueOf; the rate is passed to setText as it comes.
                    weeklyDetailTodayTimesTv.setText(String.valueOf(detailModel.getCount().getToday_study_time().getHours()));
                    weeklyDetailTodayTimesFenTv.setText(String.valueOf(detailModel.getCount().getToday_study_time().getMinutes()));
                    weeklyDetailPassPeopleTv.setText(detailModel.getCount().getToday_study_time().getRate());
                    weeklyDetailWeekTimesTv.setText(String.valueOf(detailModel.getCount().getWeek_study_time().getHours()));
                    weeklyDetailWeekTimesFenTv.setText(String.valueOf(detailModel.getCount().getWeek_study_time().getMinutes()));
                    // Each %d formats its count as a decimal integer, so these getters must return
                    // integral values or String.format throws.
                    weeklyDetailCourseCountTv.setText(String.format("%d", detailModel.getCount().getCourse_count()));
                    weeklyDetailVideoCountTv.setText(String.format("%d", detailModel.getCount().getVideo_count()));
                    weeklyDetailAudioCountTv.setText(String.format("%d", detailModel.getCount().getAudio_count()));
                    weeklyDetailPagerCountTv.setText(String.format("%d", detailModel.getCount().getTk_count()));

                    // The chart is built only after the text views are filled and only on success,
                    // so a failed request leaves it without data.
                    setChatData(weeklyDetailLineChart);
                }
            }
        }, this));
    }


    /**
     * The x axis shows one day per entry of dates, and the y axis shows the study_times strings
     * parsed as floats, with point i plotted at x equal to i.
     */
    private void setChatData(LineChart lineChart) {
        lineChart.setDescription(null);
        lineChart.setDrawBorders(false);
        lineChart.setPinchZoom(false);//false 分别在x轴和y轴上独立缩放//true:x轴y轴同时缩放
        lineChart.setScaleEnabled(false);//是否可以缩放 x和y轴, 默认是true

        //设置一个标记视图--WeeklyMarkerView
        WeeklyMarkerView markerView = new WeeklyMarkerView(this, R.layout.view_weekly_marker, detailModel.getCount().getDates());
        // Tying the marker to the chart lets it keep its popup inside the chart's bounds.
        markerView.setChartView(lineChart); // For bounds control
        lineChart.setMarker(markerView);

        //获取左右侧的坐标轴
        YAxis yAxisLeft = lineChart.getAxisLeft();
        YAxis yAxisRight = lineChart.getAxisRight();
        //设置y轴坐标上纵向线条注释
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setAxisLineColor(Color.BLACK);//坐标轴线的颜色
        yAxisLeft.setDrawAxisLine(true);//是否画坐标轴
        yAxisLeft.setAxisLineWidth(1f);
        yAxisLeft.setEnabled(true);//是否禁用y坐标轴
        yAxisLeft.setDrawLabels(true);//是否禁用y坐标轴的值

        // Only the left axis is drawn, so it carries all the y-axis labels.
        yAxisRight.setEnabled(false);//右侧纵坐标轴不显示

        //获取横坐标轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置x轴的显示位置
        //设置横轴坐标轴的粗细
        xAxis.setAxisLineWidth(1f);
        //设置横坐标轴的颜色
        xAxis.setAxisLineColor(Color.BLACK);
        xAxis.setDrawAxisLine(true);//是否显示坐标轴的线
        //是否从X轴发出纵向直线（即柱形图每个单位的公共纵向分割线）
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(true);//是否禁用横坐标轴

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The x value of each label is cast to an int and used as an index into dates, so
                // point 2 is labelled dates.get(2).
                return detailModel.getCount().getDates().get((int) value);
            }

        });
        // With force set to true, the label count equals the number of dates, so every day gets
        // its own label.
        xAxis.setLabelCount(detailModel.getCount().getDates().size(), true);

        //计算最大值
        float maxYValue = 1.0f;
        // The maximum starts at 1, so the axis spans at least 0 to 1; for example, "0.5", "2.25"
        // and "1" give a top of 2.25, while all zeros give 1.
        for (int i = 0; i < detailModel.getCount().getStudy_times().size(); i++) {
            // Float.valueOf throws NumberFormatException if a study time is not a numeric string.
            float curValue = Float.valueOf(detailModel.getCount().getStudy_times().get(i));
            if (curValue > maxYValue) {
                maxYValue = curValue;
            }
        }
        //设置纵坐标的最大和最小值
        yAxisLeft.setAxisMinimum(0f);
        // Fixing the top at the largest value puts the highest point exactly at the top of the
        // chart.
        yAxisLeft.setAxisMaximum(maxYValue);

        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < detailModel.getCount().getStudy_times().size(); i++) {
            // The index serves as the x value, so entry order matches the order of dates used by
            // the formatter and the marker.
            entries.add(new Entry(i, Float.valueOf(detailModel.getCount().getStudy_times().get(i))));
        }

        //设置数据
        LineDataSet lineDataSet2 = new LineDataSet(entries, "");

        lineDataSet2.setColors(new int[]{Color.parseColor("#3C89FF")});
        // The EMPTY form hides this data set's legend entry, matching its empty label.
        lineDataSet2.setForm(Legend.LegendForm.EMPTY);//设置不显示图例

        lineDataSet2.setDrawValues(false);//不显示数据柱的标签
        // 设置折线宽度
        lineDataSet2.setLineWidth(1.5f);
        // 设置显示的小圆圈颜色
        lineDataSet2.setCircleColor(Color.parseColor("#3C89FF"));
        lineDataSet2.setValueTextSize(12f);//数据展示的字号

        //将数据对象放入集合
        LineData lineData = new LineData(lineDataSet2);
        lineChart.setData(lineData);
        // invalidate makes the chart redraw with the new data and axis settings.
        lineChart.invalidate();
    }
}
