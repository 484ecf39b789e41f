/*
 * Popup for a tapped chart point: it shows a date picked from mDatesList by the entry's x, plus
 * the entry's y value, and sits centred above the point.
 */
package com.app.client.yuanfar.General.Inherit;

import android.content.Context;
import android.widget.TextView;

import com.app.client.yuanfar.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：图表圆点点击事件
 **/

public class WeeklyMarkerView extends MarkerView {

    /**
     * Field initialisers run after super(context, layoutResource), so both ids must exist in that
     * layout.
     */
    private TextView markerDateTv = (TextView) findViewById(R.id.markerDateTv);
    private TextView markerStudyTimeTv = (TextView) findViewById(R.id.markerStudyTimeTv);
    private List<String> mDatesList=new ArrayList<>();

    public WeeklyMarkerView(Context context, int layoutResource,List<String> mDatesList) {
        super(context, layoutResource);
        this.mDatesList=mDatesList;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // x is truncated to an index: x 3.0 shows mDatesList.get(3), and an x past the list end
        // throws.
        markerDateTv.setText(mDatesList.get((int) e.getX()));
        markerStudyTimeTv.setText(String.valueOf(e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // A width of 120 and a height of 60 give (-60, -60), which centres the popup and puts its
        // bottom edge on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
