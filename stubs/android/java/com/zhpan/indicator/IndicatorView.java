// Stand-in for viewpagerindicator (com.zhpan.indicator, not served by any registry here): only what the app calls.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page dots, centred, with the current page's dot highlighted. Slider sizes are in px.
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF dot = new RectF();
    /**
     * Dot colours are fixed here; the library's IndicatorView lets callers set them with
     * setSliderColor.
     */
    private final int normalColor = Color.parseColor("#D8D8D8");
    private final int checkedColor = Color.parseColor("#999999");
    private float sliderWidth;
    private float sliderHeight;
    private int pageSize;
    private int currentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sliderWidth = sliderHeight = 8 * context.getResources().getDisplayMetrics().density;
    }

    public IndicatorView setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
        return this;
    }

    public IndicatorView setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        return this;
    }

    public IndicatorView setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /** Applies the settings above (size and page count). */
    public void notifyDataChanged() {
        if (currentPosition >= pageSize) {
            currentPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    /**
     * Only a selected page moves the highlight here; the library's IndicatorView also takes
     * onPageScrolled to slide it between pages.
     */
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    /**
     * The gap between dots always equals the dot width here, whereas the library's IndicatorView
     * has its own setSliderGap.
     */
    private float gap() {
        return sliderWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dotsWidth = pageSize <= 0 ? 0 : pageSize * sliderWidth + (pageSize - 1) * gap();
        int width = (int) Math.ceil(dotsWidth) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(sliderHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageSize <= 1) {
            return;
        }
        float dotsWidth = pageSize * sliderWidth + (pageSize - 1) * gap();
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - dotsWidth) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - sliderHeight) / 2f;
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(i == currentPosition ? checkedColor : normalColor);
            float x = left + i * (sliderWidth + gap());
            dot.set(x, top, x + sliderWidth, top + sliderHeight);
            canvas.drawOval(dot, paint);
        }
    }
}
