// Stand-in for RoundCorners (com.kproduce.roundcorners, not served by any registry here): only what the app calls.
package com.kproduce.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose background and children are clipped to rounded corners, with an optional stroke.
 */
public class RoundRelativeLayout extends RelativeLayout {
    private RoundHelper helper;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RoundHelper(this, context, attrs, false);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = helper.before(canvas);
        super.draw(canvas);
        helper.after(canvas, save);
    }

    /** Top-left and top-right corners, in dp. */
    public void setRadiusTop(float radiusDp) {
        helper.setRadiusDp(radiusDp, radiusDp, -1, -1);
    }

    /** Bottom-left and bottom-right corners, in dp. */
    public void setRadiusBottom(float radiusDp) {
        helper.setRadiusDp(-1, -1, radiusDp, radiusDp);
    }

    /** Stroke width in dp; 0 draws no stroke. */
    public void setStrokeWidth(float widthDp) {
        helper.setStrokeWidthDp(widthDp);
    }
}
