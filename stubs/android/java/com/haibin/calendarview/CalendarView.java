// Stand-in for com.haibin.calendarview (not served by any registry here): only what the app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 日历：周标题 + 月视图 + 周视图。月视图、周视图的类由 XML 属性 month_view / week_view 指定，
 * 通过反射以 (Context) 创建；标记(scheme)按 Calendar.toString() 查找。
 */
public class CalendarView extends FrameLayout {
    /**
     * Each is a plain frame holding a single view with no swiping, while the library's month and
     * week pagers are ViewPagers that page through months and weeks.
     */
    private final FrameLayout mMonthPager;
    private final FrameLayout mWeekPager;
    private BaseView mMonthView;
    private BaseView mWeekView;
    private final int mItemHeight;
    private int mShowYear;
    private int mShowMonth;//1-12
    private final java.util.Calendar mSelected = java.util.Calendar.getInstance();
    private final Map<String, Calendar> mSchemes = new HashMap<>();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray heightArray = styled(context, attrs, "calendar_height");
        mItemHeight = heightArray.getDimensionPixelSize(0, (int) (46 * density));
        heightArray.recycle();
        mShowYear = mSelected.get(java.util.Calendar.YEAR);
        mShowMonth = mSelected.get(java.util.Calendar.MONTH) + 1;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        // The week is fixed to start on Sunday here, while the library lets its week-start
        // attribute choose the first day.
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(0xFF333333);
            weekBar.addView(label, new LinearLayout.LayoutParams(0, (int) (40 * density), 1));
        }
        content.addView(weekBar);
        mMonthPager = new FrameLayout(context);
        mWeekPager = new FrameLayout(context);
        // Nothing here ever shows the week pager, while in the library CalendarLayout switches
        // between the month and week views as it expands and collapses.
        mWeekPager.setVisibility(View.GONE);
        content.addView(mMonthPager);
        content.addView(mWeekPager);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mMonthView = createView(context, attrs, "month_view", mMonthPager);
        mWeekView = createView(context, attrs, "week_view", mWeekPager);
        refresh();
    }

    /**
     * 读取一个自定义属性（按名称找 id，不依赖库自己的 R）
     */
    private static TypedArray styled(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return context.obtainStyledAttributes(attrs, new int[]{id});
    }

    private BaseView createView(Context context, AttributeSet attrs, String attrName, FrameLayout pager) {
        TypedArray array = styled(context, attrs, attrName);
        String className = array.getString(0);
        array.recycle();
        if (className == null || className.isEmpty()) {
            return null;
        }
        try {
            BaseView view = (BaseView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            view.mCalendarView = this;
            pager.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return view;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("CalendarView: cannot create " + attrName + " " + className, e);
        }
    }

    /**
     * 重新计算日期并重绘
     */
    private void refresh() {
        for (BaseView view : new BaseView[]{mMonthView, mWeekView}) {
            if (view != null) {
                view.fillItems();
                view.requestLayout();
                view.invalidate();
            }
        }
    }

    public View getMonthViewPager() {
        return mMonthPager;
    }

    public View getWeekViewPager() {
        return mWeekPager;
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes.clear();
        mSchemes.putAll(schemes);
        refresh();
    }

    public void clearSchemeDate() {
        mSchemes.clear();
        refresh();
    }

    /**
     * 显示并选中指定日期，month 为 1-12
     */
    public void scrollToCalendar(int year, int month, int day) {
        // This only selects the date and redraws, while the library also scrolls its pager and
        // notifies its date-select listener.
        mSelected.clear();
        mSelected.set(year, month - 1, day);
        mShowYear = year;
        mShowMonth = month;
        refresh();
    }

    void select(Calendar calendar) {
        scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    int getItemHeight() {
        return mItemHeight;
    }

    int getShowYear() {
        return mShowYear;
    }

    int getShowMonth() {
        return mShowMonth;
    }

    java.util.Calendar getSelectedDate() {
        return (java.util.Calendar) mSelected.clone();
    }

    Calendar getScheme(Calendar calendar) {
        return mSchemes.get(calendar.toString());
    }

    boolean isSelected(Calendar calendar) {
        return calendar.getYear() == mSelected.get(java.util.Calendar.YEAR)
                && calendar.getMonth() == mSelected.get(java.util.Calendar.MONTH) + 1
                && calendar.getDay() == mSelected.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * 由 java.util.Calendar 生成一个格子的日期，并标出今天、是否当前显示月份
     */
    Calendar toCalendar(java.util.Calendar date) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        Calendar calendar = new Calendar();
        calendar.setYear(date.get(java.util.Calendar.YEAR));
        calendar.setMonth(date.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setCurrentDay(calendar.getYear() == today.get(java.util.Calendar.YEAR)
                && date.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR));
        calendar.setCurrentMonth(calendar.getYear() == mShowYear && calendar.getMonth() == mShowMonth);
        return calendar;
    }
}
