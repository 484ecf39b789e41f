/*
 * Adds gaps between the cells of a RecyclerView grid. An item past the first row gets rowSpacing
 * above it, and an item past the first column gets columnSpacing on its left, so the grid's outer
 * edges get no gap.
 */
package com.app.client.yuanfar.General.Inherit;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 类描述：自定义 RecyclerView 分割线
 **/

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpanCount;
    private int mRowSpacing;
    private int mColumnSpacing;

    /**
     * 构造方法
     *
     * @param spanCount
     *            列总数
     * @param rowSpacing
     *            上下的距离
     * @param columnSpacing
     *            左右的距离
     */
    public SpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        mSpanCount = spanCount;
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 3, position 4 is in column 1 and gets both gaps, while position 2 is in
        // row 0 and gets only a left gap; a spanCount of 0 throws here.
        int column = position % mSpanCount;
        if (position >= mSpanCount) {
            outRect.top = mRowSpacing;// item top
        }
        if (column == 0) {
            outRect.left = 0;
        } else {
            outRect.left = mColumnSpacing;// item left
        }
    }
}
