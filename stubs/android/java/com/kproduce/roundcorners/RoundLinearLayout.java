// Stand-in for RoundCorners (com.kproduce.roundcorners, not served by any registry here): only what the app calls.
package com.kproduce.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout whose background and children are clipped to rounded corners, with an optional stroke.
 */
public class RoundLinearLayout extends LinearLayout {
    private RoundHelper helper;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RoundHelper(this, context, attrs, false);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = helper.before(canvas);
        super.draw(canvas);
        helper.after(canvas, save);
    }

    public void setRadiusBottomLeft(float radiusDp) {
        helper.setRadiusDp(-1, -1, -1, radiusDp);
    }

    public void setRadiusBottomRight(float radiusDp) {
        helper.setRadiusDp(-1, -1, radiusDp, -1);
    }

    /** Stroke width in dp; 0 draws no stroke. */
    public void setStrokeWidth(float widthDp) {
        helper.setStrokeWidthDp(widthDp);
    }

    public void setStrokeColor(int color) {
        helper.setStrokeColor(color);
    }
}
