// Stand-in for RoundCorners (com.kproduce.roundcorners, not served by any registry here): only what the app calls.
package com.kproduce.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain view (e.g. a dot or line) clipped to rounded corners, with an optional stroke.
 */
public class RoundView extends View {
    private RoundHelper helper;

    public RoundView(Context context) {
        this(context, null);
    }

    public RoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helper = new RoundHelper(this, context, attrs, false);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = helper.before(canvas);
        super.draw(canvas);
        helper.after(canvas, save);
    }
}
