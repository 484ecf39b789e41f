// Stand-in for RoundCorners (com.kproduce.roundcorners, not served by any registry here): only what the app calls.
package com.kproduce.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView clipped to rounded corners, with an optional stroke.
 */
public class RoundTextView extends AppCompatTextView {
    private RoundHelper helper;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RoundHelper(this, context, attrs, false);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = helper.before(canvas);
        super.draw(canvas);
        helper.after(canvas, save);
    }

    /** All four corners, in dp. */
    public void setRadius(float radiusDp) {
        helper.setRadiusDp(radiusDp, radiusDp, radiusDp, radiusDp);
    }

    /** Stroke width in dp; 0 draws no stroke. */
    public void setStrokeWidth(float widthDp) {
        helper.setStrokeWidthDp(widthDp);
    }

    public void setStrokeColor(int color) {
        helper.setStrokeColor(color);
    }
}
