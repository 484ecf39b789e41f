// Stand-in for MPAndroidChart (not served by any registry here): only what the app calls.
package com.github.mikephil.charting.components;

/**
 * 图例：折线名称前画的图形
 */
public class Legend {

    public enum LegendForm {
        SQUARE, EMPTY
    }
}
