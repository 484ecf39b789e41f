/*
 * Draws month day cells: selected and scheme days get a circle of a shared radius, and each cell
 * gets a centred label, "今" for the current day. Before drawing, onPreviewHook sets that radius
 * and sets selected and scheme text to #333333. onDrawText then picks a paint by selection,
 * scheme, today and whether the day is in the shown month.
 */
package com.app.client.yuanfar.General.Inherit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * 类描述：月视图View
 **/

public class StudyCalendarMonthView extends MonthView {
    /**
     * Radius shared by onDrawSelected and onDrawScheme; it stays 0 until onPreviewHook sets it.
     */
    private int mRadius;

    @Override
    protected void onPreviewHook() {
        // Integer maths: a 90x70 cell gives 70/5=14, then times 2 gives 28.
        this.mRadius = Math.min(this.mItemWidth, this.mItemHeight) / 5 * 2;
        // Overwrites whatever colour these two paints held, so selected labels and in-month scheme
        // labels draw in #333333.
        mSelectTextPaint.setColor(Color.parseColor("#333333"));
        mSchemeTextPaint.setColor(Color.parseColor("#333333"));
    }

    public StudyCalendarMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onLoopStart(int x, int y) {
        super.onLoopStart(x, y);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle((float) (x + this.mItemWidth / 2), (float) (y + this.mItemHeight / 2), (float) this.mRadius, this.mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle((float) (x + this.mItemWidth / 2), (float) (y + this.mItemHeight / 2), (float) this.mRadius, this.mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // y is the cell's top, so the shared baseline offset is moved down to this row.
        float baselineY = (float) this.mTextBaseLine + (float) y;
        int cx = x + this.mItemWidth / 2;

        String day = calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay());

        if (isSelected) {
            canvas.drawText(day, (float) cx, baselineY, this.mSelectTextPaint);
        } else if (hasScheme) {
            // In-month scheme days use the recoloured scheme paint; other-month days use the
            // other-month paint, and today keeps its own paint.
            Paint textColorPaint = calendar.isCurrentDay()
                    ? this.mCurDayTextPaint
                    : calendar.isCurrentMonth()
                    ? this.mSchemeTextPaint
                    : this.mOtherMonthTextPaint;
            canvas.drawText(day, (float) cx, baselineY, textColorPaint);
        } else {
            Paint textColorPaint = calendar.isCurrentDay()
                    ? this.mCurDayTextPaint
                    : calendar.isCurrentMonth()
                    ? this.mCurMonthTextPaint
                    : this.mOtherMonthTextPaint;
            canvas.drawText(day, (float) cx, baselineY, textColorPaint);
        }


    }
}
