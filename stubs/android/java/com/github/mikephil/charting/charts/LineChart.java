// Stand-in for MPAndroidChart (not served by any registry here): only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 折线图：画坐标轴、标签、折线和圆点；点中某点时显示标记(marker)。不支持缩放和拖动。
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private Description description = new Description();
    private boolean drawBorders;
    private IMarker marker;
    private LineData data;
    private Highlight highlight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private final float sp;
    // 绘图区与数据范围
    private float left, top, right, bottom;
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        sp = getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * 描述文字，null 表示不显示（本替身不画描述）
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    /**
     * 本替身不支持缩放，忽略
     */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * 本替身不支持缩放，忽略
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setData(LineData data) {
        this.data = data;
        this.highlight = null;
    }

    private boolean hasEntries() {
        if (data == null) {
            return false;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (!set.getValues().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private float px(float x) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float py(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    /**
     * 标签位置：强制数量时均匀分布，否则取整齐的步长
     */
    private static List<Float> labelValues(AxisBase axis, float min, float max) {
        List<Float> values = new ArrayList<>();
        int count = Math.max(1, axis.getLabelCount());
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) {
                values.add(count == 1 ? min : min + (max - min) * i / (count - 1));
            }
            return values;
        }
        double raw = (max - min) / Math.max(1, count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = Math.ceil(raw / magnitude) * magnitude;
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-6; v += step) {
            values.add((float) v);
        }
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(10 * sp);
        paint.setTextAlign(Paint.Align.CENTER);
        if (!hasEntries()) {
            paint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // 数据范围
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        float dataYMin = Float.MAX_VALUE, dataYMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                dataYMin = Math.min(dataYMin, e.getY());
                dataYMax = Math.max(dataYMax, e.getY());
            }
        }
        if (xMax == xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        // Without a set bound the range is exactly the data's minimum and maximum, so the extreme
        // points lie on the plot edges; MPAndroidChart also pads the range by the axis's top and
        // bottom spacing, 10% each by default.
        yMin = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : dataYMin;
        yMax = axisLeft.getAxisMaximum() != null ? axisLeft.getAxisMaximum() : dataYMax;
        // All-equal y values, say every y = 5, give a range of 5 to 6 here, which puts the points
        // on the bottom edge; MPAndroidChart instead widens a zero range on both sides.
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        List<Float> yLabels = labelValues(axisLeft, yMin, yMax);
        List<Float> xLabels = labelValues(xAxis, xMin, xMax);

        // 绘图区：四周留白，给标签和图例让出位置
        float labelHeight = paint.descent() - paint.ascent();
        float yLabelWidth = 0;
        for (float v : yLabels) {
            yLabelWidth = Math.max(yLabelWidth, paint.measureText(axisLeft.format(v)));
        }
        String legendLabel = null;
        // Only the first data set gets a legend entry here, whereas MPAndroidChart shows one entry
        // per data set.
        LineDataSet first = data.getDataSets().get(0);
        if (first.getForm() != Legend.LegendForm.EMPTY && first.getLabel() != null && !first.getLabel().isEmpty()) {
            legendLabel = first.getLabel();
        }
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        left = 10 * dp + (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? yLabelWidth + 4 * dp : 0);
        right = getWidth() - 10 * dp - (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled() ? yLabelWidth + 4 * dp : 0);
        top = 10 * dp + (xAxis.isEnabled() && xOnTop ? labelHeight + 4 * dp : 0);
        bottom = getHeight() - 10 * dp - (xAxis.isEnabled() && !xOnTop ? labelHeight + 4 * dp : 0)
                - (legendLabel != null ? labelHeight + 6 * dp : 0);

        paint.setStyle(Paint.Style.STROKE);
        if (drawBorders) {
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(dp);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        // 纵轴
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            boolean isLeft = axis == axisLeft;
            float axisX = isLeft ? left : right;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp);
            paint.setColor(Color.LTGRAY);
            if (axis.isDrawGridLinesEnabled()) {
                for (float v : yLabels) {
                    canvas.drawLine(left, py(v), right, py(v), paint);
                }
            }
            if (axis.isDrawAxisLineEnabled()) {
                paint.setColor(axis.getAxisLineColor());
                paint.setStrokeWidth(axis.getAxisLineWidth() * dp);
                canvas.drawLine(axisX, top, axisX, bottom, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.BLACK);
                paint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
                for (float v : yLabels) {
                    canvas.drawText(axis.format(v), isLeft ? axisX - 4 * dp : axisX + 4 * dp, py(v) + labelHeight / 3, paint);
                }
            }
        }
        // 横轴
        if (xAxis.isEnabled()) {
            float axisY = xOnTop ? top : bottom;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp);
            paint.setColor(Color.LTGRAY);
            if (xAxis.isDrawGridLinesEnabled()) {
                for (float v : xLabels) {
                    canvas.drawLine(px(v), top, px(v), bottom, paint);
                }
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                paint.setColor(xAxis.getAxisLineColor());
                paint.setStrokeWidth(xAxis.getAxisLineWidth() * dp);
                canvas.drawLine(left, axisY, right, axisY, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.BLACK);
                paint.setTextAlign(Paint.Align.CENTER);
                float baseLine = xOnTop ? top - 4 * dp - paint.descent() : bottom + 4 * dp - paint.ascent();
                for (float v : xLabels) {
                    canvas.drawText(xAxis.format(v), px(v), baseLine, paint);
                }
            }
        }
        // 折线、圆点和数值
        DecimalFormat valueFormat = new DecimalFormat("#.#");
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            List<Entry> values = set.getValues();
            for (int i = 0; i < values.size(); i++) {
                if (i == 0) {
                    path.moveTo(px(values.get(i).getX()), py(values.get(i).getY()));
                } else {
                    path.lineTo(px(values.get(i).getX()), py(values.get(i).getY()));
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * dp);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : values) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px(e.getX()), py(e.getY()), 4 * dp, paint);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(px(e.getX()), py(e.getY()), 2 * dp, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(Color.BLACK);
                    paint.setTextSize(set.getValueTextSize() * sp);
                    canvas.drawText(valueFormat.format(e.getY()), px(e.getX()), py(e.getY()) - 6 * dp, paint);
                    paint.setTextSize(10 * sp);
                }
            }
        }
        // 图例
        if (legendLabel != null) {
            float legendTop = getHeight() - 6 * dp - labelHeight;
            paint.setColor(first.getColor());
            canvas.drawRect(10 * dp, legendTop + labelHeight / 2 - 4 * dp, 18 * dp, legendTop + labelHeight / 2 + 4 * dp, paint);
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(legendLabel, 22 * dp, legendTop - paint.ascent(), paint);
        }
        // 点中的点显示标记
        if (highlight != null && marker != null) {
            List<Entry> values = data.getDataSets().get(highlight.getDataSetIndex()).getValues();
            for (Entry e : values) {
                if (e.getX() == highlight.getX() && e.getY() == highlight.getY()) {
                    marker.refreshContent(e, highlight);
                    marker.draw(canvas, px(e.getX()), py(e.getY()));
                    break;
                }
            }
        }
    }

    /**
     * 点击绘图区：选中横向最近的点并重绘；点击绘图区外取消选中
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasEntries() || right <= left) {
            return super.onTouchEvent(event);
        }
        // Only the release of a tap changes the selection here: dragging does not move it, and
        // tapping the selected point again keeps it selected, whereas MPAndroidChart highlights
        // while dragging by default and clears the highlight when the same point is tapped again.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight nearest = null;
            if (event.getX() >= left && event.getX() <= right && event.getY() >= top && event.getY() <= bottom) {
                float best = Float.MAX_VALUE;
                for (int i = 0; i < data.getDataSets().size(); i++) {
                    for (Entry e : data.getDataSets().get(i).getValues()) {
                        float distance = Math.abs(px(e.getX()) - event.getX()) + Math.abs(py(e.getY()) - event.getY()) / 100;
                        if (distance < best) {
                            best = distance;
                            nearest = new Highlight(e.getX(), e.getY(), i);
                        }
                    }
                }
            }
            highlight = nearest;
            invalidate();
        }
        return true;
    }
}
