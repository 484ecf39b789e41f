// Stand-in for com.haibin.calendarview (not served by any registry here): only what the app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 月视图、周视图的共同部分：格子尺寸、画笔、日期列表和点击选中
 */
abstract class BaseView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    /**
     * These colours and the 15sp size are fixed here, while the library takes these paints from
     * the CalendarView's XML attributes.
     */
    protected Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFE1E1E1);
    protected Paint mCurDayTextPaint = textPaint(0xFFFF8400);
    protected Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected Paint mSelectedPaint = fillPaint(0xFF3C89FF);
    protected Paint mSchemePaint = fillPaint(0xFFEDEDED);

    CalendarView mCalendarView;//所属日历
    final List<Calendar> mItems = new ArrayList<>();//要画的日期，每行7天

    BaseView(Context context) {
        super(context);
        setClickable(true);
    }

    private Paint textPaint(int color) {
        Paint paint = fillPaint(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    /**
     * 格子尺寸确定后调用，子类在此取尺寸、改画笔
     */
    protected void onPreviewHook() {
    }

    /**
     * 由 CalendarView 填入要画的日期
     */
    abstract void fillItems();

    abstract void drawItem(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = Math.max(1, mItems.size() / 7);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * mCalendarView.getItemHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        mItemHeight = mCalendarView.getItemHeight();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            Calendar scheme = mCalendarView.getScheme(calendar);
            if (scheme != null) {
                calendar.setSchemeColor(scheme.getSchemeColor());
                mSchemePaint.setColor(scheme.getSchemeColor());
            }
            boolean isSelected = mCalendarView.isSelected(calendar);
            drawItem(canvas, calendar, (i % 7) * mItemWidth, (i / 7) * mItemHeight, scheme != null, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || mItemWidth == 0 || mItemHeight == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int col = Math.min(6, (int) (event.getX() / mItemWidth));
            int index = (int) (event.getY() / mItemHeight) * 7 + col;
            if (index >= 0 && index < mItems.size()) {
                mCalendarView.select(mItems.get(index));
            }
        }
        return true;
    }
}
