// Stand-in for com.haibin.calendarview (not served by any registry here): only what the app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * 月视图：当前显示月份的日期网格（从周日开始，前后补齐其他月的日期）
 */
public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    /**
     * 每个格子绘制前调用
     */
    protected void onLoopStart(int x, int y) {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    void fillItems() {
        mItems.clear();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(mCalendarView.getShowYear(), mCalendarView.getShowMonth() - 1, 1);
        int daysInMonth = day.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int offset = day.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        // This gives four to six rows as the month needs, while the library's default display mode
        // always draws six rows.
        int rows = (offset + daysInMonth + 6) / 7;
        day.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        for (int i = 0; i < rows * 7; i++) {
            mItems.add(mCalendarView.toCalendar(day));
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    void drawItem(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        onLoopStart(x, y);
        boolean drawn = isSelected && onDrawSelected(canvas, calendar, x, y, hasScheme);
        if (hasScheme && !drawn) {
            onDrawScheme(canvas, calendar, x, y);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
