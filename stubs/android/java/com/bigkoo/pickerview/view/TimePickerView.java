// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry here): only what the app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Wheels for the fields switched on by type {year, month, day, hour, minute, second}. Year, month
 * and day stay within the range; fields without a wheel keep the start date's value.
 */
public class TimePickerView extends BasePickerView {

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar startDate, endDate;
    // year, month (1-12), day, hour, minute, second
    private final int[] values = new int[6];
    private final NumberPicker[] wheels = new NumberPicker[6];

    /**
     * The library builds this view from TimePickerBuilder options, but this stub takes the
     * listener, the wheel switches, the dates and the outside-cancel flag as constructor
     * arguments.
     */
    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date,
                          Calendar startDate, Calendar endDate, boolean outSideCancelable) {
        super(context, null, outSideCancelable);
        this.listener = listener;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        Calendar initial = date != null ? date : Calendar.getInstance();
        values[0] = initial.get(Calendar.YEAR);
        values[1] = initial.get(Calendar.MONTH) + 1;
        values[2] = initial.get(Calendar.DAY_OF_MONTH);
        values[3] = initial.get(Calendar.HOUR_OF_DAY);
        values[4] = initial.get(Calendar.MINUTE);
        values[5] = initial.get(Calendar.SECOND);
    }

    @Override
    protected View createPickers() {
        // The library draws its own wheel views, but this stub uses the platform NumberPicker, so
        // the look and the scrolling are Android's own picker.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 6; i++) {
            if (type == null || (i < type.length && type[i])) {
                final int field = i;
                final String label = LABELS[i];
                NumberPicker wheel = newWheel(row);
                wheel.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return (field == 0 ? String.valueOf(value) : String.format("%02d", value)) + label;
                    }
                });
                wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        values[field] = newVal;
                        applyLimits();
                    }
                });
                wheels[i] = wheel;
            }
        }
        applyLimits();
        return row;
    }

    /** Keeps every field inside its limits and shows the limits and values on the wheels. */
    private void applyLimits() {
        int startY = startDate != null ? startDate.get(Calendar.YEAR) : 1900;
        int endY = endDate != null ? endDate.get(Calendar.YEAR) : 2100;
        int startM = startDate != null ? startDate.get(Calendar.MONTH) + 1 : 1;
        int endM = endDate != null ? endDate.get(Calendar.MONTH) + 1 : 12;
        int startD = startDate != null ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
        int endD = endDate != null ? endDate.get(Calendar.DAY_OF_MONTH) : 31;

        int[] min = {startY, 1, 1, 0, 0, 0};
        int[] max = {endY, 12, 31, 23, 59, 59};
        values[0] = clamp(values[0], min[0], max[0]);
        if (values[0] == startY) min[1] = startM;
        if (values[0] == endY) max[1] = endM;
        values[1] = clamp(values[1], min[1], max[1]);
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(values[0], values[1] - 1, 1);
        max[2] = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (values[0] == startY && values[1] == startM) min[2] = startD;
        if (values[0] == endY && values[1] == endM) max[2] = Math.min(max[2], endD);
        values[2] = clamp(values[2], min[2], max[2]);

        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                wheels[i].setMinValue(min[i]);
                wheels[i].setMaxValue(max[i]);
                wheels[i].setValue(values[i]);
            }
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void returnData() {
        if (listener != null) {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
            // The library passes the view given to show(View) as the second argument, but this
            // stub always passes null.
            listener.onTimeSelect(chosen.getTime(), null);
        }
    }
}
