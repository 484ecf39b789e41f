/*
 * Paints a solid, anti-aliased triangle that fills the drawable's bounds, with its base along one
 * edge and its tip at the middle of the opposite edge. The direction is fixed at construction.
 * Alpha and colour-filter changes go straight to the single Paint and trigger a redraw.
 */
package com.app.client.yuanfar.General.Inherit;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * 三角形背景 (the arrow of a popup), filling its bounds with a triangle pointing in the given
 * direction.
 */
public class TriangleDrawable extends Drawable {
    public static final int TOP = 12;//尖角朝上
    public static final int BOTTOM = 13;//尖角朝下
    public static final int LEFT = 14;//尖角朝左
    public static final int RIGHT = 15;//尖角朝右

    /**
     * Expected to be TOP, BOTTOM, LEFT or RIGHT; any other value falls into the final else branch
     * and is drawn like TOP.
     */
    private final int arrowDirection;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TriangleDrawable(int arrowDirection, int bgColor) {
        this.arrowDirection = arrowDirection;
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // A fresh Path is built from the current bounds on every draw, so resizing the drawable
        // needs no extra bookkeeping.
        Path path = new Path();
        // Example for BOTTOM with bounds (0,0)-(20,10): the vertices are (0,0), (20,0) and
        // (10,10), so the tip points down at the bottom centre.
        if (arrowDirection == BOTTOM) {
            path.moveTo(b.left, b.top);
            path.lineTo(b.right, b.top);
            path.lineTo(b.exactCenterX(), b.bottom);
        } else if (arrowDirection == LEFT) {
            path.moveTo(b.right, b.top);
            path.lineTo(b.right, b.bottom);
            path.lineTo(b.left, b.exactCenterY());
        } else if (arrowDirection == RIGHT) {
            path.moveTo(b.left, b.top);
            path.lineTo(b.left, b.bottom);
            path.lineTo(b.right, b.exactCenterY());
        } else {
            path.moveTo(b.left, b.bottom);
            path.lineTo(b.right, b.bottom);
            path.lineTo(b.exactCenterX(), b.top);
        }
        // Closing adds the third side back to the start point before the fill.
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the colour, because the parts of the bounds outside the
        // triangle are never painted.
        return PixelFormat.TRANSLUCENT;
    }
}
