/*
 * Draws a single week row of day cells, with a circle behind selected and scheme days and a
 * centred label, "今" for the current day. The row has no y offset, so circles centre at half the
 * item height and text uses mTextBaseLine directly. onPreviewHook turns off clicks, sets the
 * radius and sets selected and scheme text to #333333.
 */
package com.app.client.yuanfar.General.Inherit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * 类描述：StudyCalendarWeekView
 **/

public class StudyCalendarWeekView extends WeekView {
    private int mRadius;

    @Override
    protected void onPreviewHook() {
        // Turns off View-level clicks on this row.
        this.setClickable(false);
        this.mRadius = Math.min(this.mItemWidth, this.mItemHeight) / 5 * 2;
        mSelectTextPaint.setColor(Color.parseColor("#333333"));
        mSchemeTextPaint.setColor(Color.parseColor("#333333"));
    }

    public StudyCalendarWeekView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle((float) (x + this.mItemWidth / 2), (float) (this.mItemHeight / 2), (float) this.mRadius, this.mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // Uses the same centre and radius as the selected circle, so a scheme mark and a selection
        // cover the same area.
        canvas.drawCircle((float) (x + this.mItemWidth / 2), (float) (this.mItemHeight / 2), (float) this.mRadius, this.mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = this.mTextBaseLine;
        int cx = x + this.mItemWidth / 2;

        String day = calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay());

        if (isSelected) {
            canvas.drawText(day, (float) cx, baselineY, this.mSelectTextPaint);
        } else if (hasScheme) {
            // There is no other-month check here: today keeps its own paint and every other scheme
            // day uses the scheme paint.
            canvas.drawText(day, (float) cx, baselineY, calendar.isCurrentDay() ? this.mCurDayTextPaint : this.mSchemeTextPaint);
        } else {
            canvas.drawText(day, (float) cx, baselineY, calendar.isCurrentDay() ? this.mCurDayTextPaint : this.mCurMonthTextPaint);
        }

    }
}
