/*
 * Renders one card per child profile with avatar, name, sex and age, school, study time, and an
 * expandable line chart of study time by date. Expansion state lives in each model's isOpen flag.
 * The adapter only reads that flag to set the arrow text and to show or hide the divider and chart
 * area; it never changes it. Taps are reported through OnActionsListerner, and the host decides
 * what to do. The chart is rebuilt on every bind: x value i is plotted from entry i of study_times
 * and labelled with entry i of dates.
 */
package com.app.client.yuanfar.MVC.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.MVC.model.mine.ChildInfoModel;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundView;

import java.util.ArrayList;
import java.util.List;

public class ChildInfoAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Caller-owned list, read by position on each bind; its size is the item count.
     */
    private List<ChildInfoModel.ChildrenInfoModel> listModels;

    public ChildInfoAdapter(Context mContext, List<ChildInfoModel.ChildrenInfoModel> listModels) {
        this.mContext = mContext;
        this.listModels = listModels;
    }

    /**
     * Optional; while it is null, every tap inside a card is ignored.
     */
    private OnActionsListerner actionsListerner;

    public void setActionsListerner(OnActionsListerner actionsListerner) {
        this.actionsListerner = actionsListerner;
    }

    /**
     * All four callbacks have empty default bodies, so a host overrides only the actions it
     * handles. Each one receives the position captured at bind time and the bound model.
     */
    public interface OnActionsListerner {
        default void deleteChild(int mPosition, ChildInfoModel.ChildrenInfoModel infoModel) {

        }

        default void onEditChildInfo(int mPosition, ChildInfoModel.ChildrenInfoModel infoModel) {

        }

        default void onOpenClose(int mPosition, ChildInfoModel.ChildrenInfoModel infoModel) {

        }

        default void onLookMore(int mPosition, ChildInfoModel.ChildrenInfoModel infoModel) {

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int mPosition) {
        ChildInfoHolder infoHolder = (ChildInfoHolder) holder;
        ChildInfoModel.ChildrenInfoModel infoModel = listModels.get(mPosition);
        Glide.with(mContext).load(infoModel.getAvatar()).into(infoHolder.childInfoHeaderImg);
        infoHolder.childInfoNameTv.setText(infoModel.getName());
        // A sex code of 2 shows 女 and any other value shows 男. Sex 2 with age 8 gives "女  8岁".
        infoHolder.childInfoSexAgeTv.setText(String.format("%s  %d岁", infoModel.getSex() == 2 ? "女" : "男", infoModel.getAge()));
        infoHolder.childInfoSchoolNameTv.setText(infoModel.getSchool());
        // Hours and minutes are separate integers; 1 and 5 give "1时5分".
        infoHolder.childInfoStudyTimeTv.setText(String.format("%d时%d分", infoModel.getHours(), infoModel.getMinutes()));
        // One isOpen flag drives the arrow text, the divider and the chart layout, so all three
        // always agree after a bind.
        infoHolder.childInfoOpenTv.setText(infoModel.isOpen() ? "展开▲" : "展开▼");
        infoHolder.childInfoCenterLine.setVisibility(infoModel.isOpen() ? View.VISIBLE : View.GONE);
        infoHolder.childInfoChartLayout.setVisibility(infoModel.isOpen() ? View.VISIBLE : View.GONE);
        // A tap anywhere on the card and a tap on the edit icon both go to onEditChildInfo.
        infoHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (actionsListerner != null) {
                    actionsListerner.onEditChildInfo(mPosition, infoModel);
                }
            }
        });
        infoHolder.childInfoEditImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (actionsListerner != null) {
                    actionsListerner.onEditChildInfo(mPosition, infoModel);
                }
            }
        });
        // This only reports the tap. The host must change isOpen and rebind the item before the
        // arrow and chart change.
        infoHolder.childInfoOpenTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (actionsListerner != null) {
                    actionsListerner.onOpenClose(mPosition, infoModel);
                }
            }
        });
        infoHolder.childInfoLookMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (actionsListerner != null) {
                    actionsListerner.onLookMore(mPosition, infoModel);
                }
            }
        });
        infoHolder.childInfoDeleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (actionsListerner != null) {
                    actionsListerner.deleteChild(mPosition, infoModel);
                }
            }
        });
        //配置chart
        LineChart chart = infoHolder.childInfoChart;
        // Passing null removes the description label from the chart.
        chart.setDescription(null);
        chart.setDrawBorders(false);
        chart.setPinchZoom(false);
        //不允许缩放
        chart.setScaleEnabled(false);

        // Only the bottom X axis and the left Y axis are drawn; the right Y axis is disabled
        // further down.
        XAxis xAxis = chart.getXAxis();
        YAxis yLaxis = chart.getAxisLeft();
        YAxis yRaxis = chart.getAxisRight();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        //x轴
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(Color.BLACK);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(true);
        //x坐标轴的坐标值格式化,展示日期
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return infoModel.getDates().get((int) value);
            }
        });
        //x轴 强制设置数量
        xAxis.setLabelCount(infoModel.getDates().size(), true);

        //左侧Y轴 数据
        float maxValue = 1f;
        for (int i = 0; i < infoModel.getStudy_times().size(); i++) {
            // Study times arrive as strings. Float.valueOf throws NumberFormatException on text
            // that is not a number, which would abort the bind.
            float currentValue = Float.valueOf(infoModel.getStudy_times().get(i));
            if (currentValue > maxValue) {
                maxValue = currentValue;
            }
        }
        // Fixing both ends keeps the axis from auto-scaling, so the line starts at 0 and the
        // highest point touches the top.
        yLaxis.setAxisMinimum(0);
        yLaxis.setAxisMaximum(maxValue);
        yLaxis.setDrawGridLines(false);
        yLaxis.setAxisLineColor(Color.BLACK);
        yLaxis.setDrawAxisLine(true);
        yLaxis.setAxisLineWidth(1f);
        yLaxis.setEnabled(true);
        yLaxis.setDrawLabels(true);

        yRaxis.setEnabled(false);
        //准备数据
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < infoModel.getStudy_times().size(); i++) {
            values.add(new Entry(i, Float.valueOf(infoModel.getStudy_times().get(i))));
        }

        LineDataSet set = new LineDataSet(values, "学习时间");
        // The same blue is used for the line and for its point circles.
        set.setColors(new int[]{Color.parseColor("#3C89FF")});
        set.setLineWidth(1.5f);
        set.setCircleColor(Color.parseColor("#3C89FF"));
        set.setValueTextSize(12f);
        LineData lineData = new LineData(set);
        chart.setData(lineData);
        // Forces a redraw, because new data has been set on a view that may have been recycled.
        chart.invalidate();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_info, parent, false);
        return new ChildInfoHolder(view);
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    /**
     * Caches the twelve views of one card so binding does not repeat findViewById.
     */
    private class ChildInfoHolder extends RecyclerView.ViewHolder {
        RoundImageView childInfoHeaderImg;
        ImageView childInfoEditImg;
        ImageView childInfoDeleteImg;
        TextView childInfoNameTv;
        TextView childInfoSexAgeTv;
        TextView childInfoSchoolNameTv;
        TextView childInfoStudyTimeTv;
        TextView childInfoLookMoreTv;
        DesigbableTextView childInfoOpenTv;
        RoundView childInfoCenterLine;
        RoundLinearLayout childInfoChartLayout;
        LineChart childInfoChart;

        public ChildInfoHolder(@NonNull View itemView) {
            super(itemView);
            childInfoHeaderImg = itemView.findViewById(R.id.childInfoHeaderImg);
            childInfoEditImg = itemView.findViewById(R.id.childInfoEditImg);
            childInfoNameTv = itemView.findViewById(R.id.childInfoNameTv);
            childInfoSexAgeTv = itemView.findViewById(R.id.childInfoSexAgeTv);
            childInfoSchoolNameTv = itemView.findViewById(R.id.childInfoSchoolNameTv);
            childInfoStudyTimeTv = itemView.findViewById(R.id.childInfoStudyTimeTv);
            childInfoLookMoreTv = itemView.findViewById(R.id.childInfoLookMoreTv);
            childInfoOpenTv = itemView.findViewById(R.id.childInfoOpenTv);
            childInfoCenterLine = itemView.findViewById(R.id.childInfoCenterLine);
            childInfoChartLayout = itemView.findViewById(R.id.childInfoChartLayout);
            childInfoChart = itemView.findViewById(R.id.childInfoChart);
            childInfoDeleteImg = itemView.findViewById(R.id.childInfoDeleteImg);
        }
    }
}
