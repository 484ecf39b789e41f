// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry here): only what the app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Up to three linked wheels: the second lists options2.get(first), the third
 * options3.get(first).get(second). Items show their toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final boolean[] cyclic;
    private final int[] selected = new int[3];
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             boolean outSideCancelable, boolean[] cyclic, int[] selectOptions) {
        super(context, title, outSideCancelable);
        this.listener = listener;
        this.cyclic = cyclic;
        System.arraycopy(selectOptions, 0, selected, 0, 3);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
    }

    @Override
    protected View createPickers() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            if (i == 1 && options2 == null || i == 2 && options3 == null) {
                break;
            }
            final int level = i;
            wheels[i] = newWheel(row);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selected[level] = newVal;
                    fill(level + 1);
                }
            });
        }
        fill(0);
        return row;
    }

    /** Refills the wheel of this level (from the choices above it) and the ones below. */
    private void fill(int level) {
        for (int i = level; i < 3; i++) {
            if (wheels[i] == null) {
                return;
            }
            List<T> items = items(i);
            int count = items == null ? 0 : items.size();
            String[] names = new String[Math.max(1, count)];
            names[0] = "";
            for (int k = 0; k < count; k++) {
                names[k] = String.valueOf(items.get(k));
            }
            selected[i] = Math.max(0, Math.min(selected[i], names.length - 1));
            NumberPicker wheel = wheels[i];
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(names.length - 1);
            wheel.setDisplayedValues(names);
            wheel.setValue(selected[i]);
            wheel.setWrapSelectorWheel(cyclic != null && cyclic[i]);
        }
    }

    private List<T> items(int level) {
        try {
            if (level == 0) return options1;
            if (level == 1) return options2.get(selected[0]);
            return options3.get(selected[0]).get(selected[1]);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    protected void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(selected[0], selected[1], selected[2], null);
        }
    }
}
