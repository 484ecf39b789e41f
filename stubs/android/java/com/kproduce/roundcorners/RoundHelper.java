// Stand-in for RoundCorners (com.kproduce.roundcorners, not served by any registry here): only what the app calls.
package com.kproduce.roundcorners;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.app.client.yuanfar.R;

/**
 * Shared by the round views: keeps the four corner radii and the stroke (in px), clips the
 * view's drawing to the rounded shape and draws the stroke on top.
 */
class RoundHelper {
    private final View view;
    private final float density;
    // top-left, top-right, bottom-right, bottom-left
    private final float[] radii = new float[4];
    private boolean circle;
    private float strokeWidth;
    private int strokeColor;
    private final Path clipPath = new Path();
    private final Path strokePath = new Path();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    RoundHelper(View view, Context context, AttributeSet attrs, boolean circle) {
        this.view = view;
        this.circle = circle;
        this.density = context.getResources().getDisplayMetrics().density;
        strokePaint.setStyle(Paint.Style.STROKE);
        // ViewGroups without a background would skip draw(), and with it the clip.
        view.setWillNotDraw(false);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCorner);
            float all = a.getDimension(R.styleable.RoundCorner_rRadius, 0);
            float left = a.getDimension(R.styleable.RoundCorner_rLeftRadius, all);
            float right = a.getDimension(R.styleable.RoundCorner_rRightRadius, all);
            float top = a.getDimension(R.styleable.RoundCorner_rTopRadius, -1);
            float bottom = a.getDimension(R.styleable.RoundCorner_rBottomRadius, -1);
            radii[0] = a.getDimension(R.styleable.RoundCorner_rTopLeftRadius, top >= 0 ? top : left);
            radii[1] = a.getDimension(R.styleable.RoundCorner_rTopRightRadius, top >= 0 ? top : right);
            radii[2] = a.getDimension(R.styleable.RoundCorner_rBottomRightRadius, bottom >= 0 ? bottom : right);
            radii[3] = a.getDimension(R.styleable.RoundCorner_rBottomLeftRadius, bottom >= 0 ? bottom : left);
            strokeWidth = a.getDimension(R.styleable.RoundCorner_rStrokeWidth, 0);
            strokeColor = a.getColor(R.styleable.RoundCorner_rStrokeColor, 0xFFFFFFFF);
            a.recycle();
        }
    }

    /** Sets the corners given in dp; a negative value leaves that corner as it is. */
    void setRadiusDp(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] dp = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            if (dp[i] >= 0) {
                radii[i] = dp[i] * density;
            }
        }
        view.invalidate();
    }

    void setStrokeWidthDp(float dp) {
        strokeWidth = dp * density;
        view.invalidate();
    }

    void setStrokeColor(int color) {
        strokeColor = color;
        view.invalidate();
    }

    private void buildPaths() {
        int w = view.getWidth();
        int h = view.getHeight();
        clipPath.reset();
        strokePath.reset();
        rect.set(0, 0, w, h);
        float half = strokeWidth / 2f;
        if (circle) {
            float r = Math.min(w, h) / 2f;
            clipPath.addCircle(w / 2f, h / 2f, r, Path.Direction.CW);
            strokePath.addCircle(w / 2f, h / 2f, Math.max(0, r - half), Path.Direction.CW);
            return;
        }
        clipPath.addRoundRect(rect, corners(0), Path.Direction.CW);
        rect.inset(half, half);
        strokePath.addRoundRect(rect, corners(half), Path.Direction.CW);
    }

    private float[] corners(float minus) {
        float[] c = new float[8];
        for (int i = 0; i < 4; i++) {
            c[i * 2] = c[i * 2 + 1] = Math.max(0, radii[i] - minus);
        }
        return c;
    }

    /** Called before the view draws: returns the save count for {@link #after}. */
    int before(Canvas canvas) {
        buildPaths();
        int save = canvas.save();
        canvas.clipPath(clipPath);
        return save;
    }

    /** Called after the view drew: drops the clip and draws the stroke. */
    void after(Canvas canvas, int save) {
        canvas.restoreToCount(save);
        if (strokeWidth > 0) {
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(strokeColor);
            canvas.drawPath(strokePath, strokePaint);
        }
    }
}
