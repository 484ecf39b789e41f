/*
 * Adds no behavior of its own: all three constructors pass straight through to AppCompatTextView,
 * so the class only gives layouts a distinct type to reference.
 */
package com.app.client.yuanfar.General.Inherit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 按钮样式的文字控件 (layouts style it; used as a TextView).
 */
public class DesigbableTextView extends AppCompatTextView {

    public DesigbableTextView(Context context) {
        super(context);
    }

    public DesigbableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DesigbableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
