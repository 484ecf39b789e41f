// Stand-in for zxing-lite (com.king.zxing, not usable here: built on CameraX 1.0): only what the app calls.
package com.king.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫码框（普通视图）
 */
public class ViewfinderView extends View {

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
