// Stand-in for MPAndroidChart (not served by any registry here): only what the app calls.
package com.github.mikephil.charting.components;

/**
 * 纵坐标轴（左或右）
 */
public class YAxis extends AxisBase {
}
