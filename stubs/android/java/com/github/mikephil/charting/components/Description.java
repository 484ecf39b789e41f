// Stand-in for MPAndroidChart (not served by any registry here): only what the app calls.
package com.github.mikephil.charting.components;

/**
 * 图表描述文字（应用只传 null，不显示描述）
 */
public class Description {
}
