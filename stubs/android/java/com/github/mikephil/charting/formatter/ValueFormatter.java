// Stand-in for MPAndroidChart (not served by any registry here): only what the app calls.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * 坐标轴数值转文字，子类覆盖 getFormattedValue
 */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return new DecimalFormat("#.#").format(value);
    }
}
