// Stand-in for RoundCorners (com.kproduce.roundcorners, not served by any registry here): only what the app calls.
package com.kproduce.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView clipped to a circle, with an optional stroke.
 */
public class CircleImageView extends AppCompatImageView {
    private RoundHelper helper;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RoundHelper(this, context, attrs, true);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = helper.before(canvas);
        super.draw(canvas);
        helper.after(canvas, save);
    }
}
