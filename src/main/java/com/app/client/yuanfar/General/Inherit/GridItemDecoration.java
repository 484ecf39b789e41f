package com.app.client.yuanfar.General.Inherit;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 宫格间距: the same spacing between columns and between rows, shared out so every column keeps
 * the same width. With includeEdge the outer edges get that spacing too; by default only the gaps
 * between items do. Items spanning several columns (e.g. a full-width empty view) are handled by
 * their span index and size.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeEdge;

    /**
     * @param space 间距(px), between items only
     */
    public GridItemDecoration(int space) {
        this(space, false);
    }

    /**
     * @param space       间距(px)
     * @param includeEdge 是否包含四周边缘
     */
    public GridItemDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        int row = position;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            spanCount = gridLayoutManager.getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            row = lookup.getSpanGroupIndex(position, spanCount);
        }
        if (includeEdge) {
            outRect.left = space - spanIndex * space / spanCount;
            outRect.right = (spanIndex + spanSize) * space / spanCount;
            outRect.top = row == 0 ? space : 0;
            outRect.bottom = space;
        } else {
            outRect.left = spanIndex * space / spanCount;
            outRect.right = space - (spanIndex + spanSize) * space / spanCount;
            outRect.top = row > 0 ? space : 0;
            outRect.bottom = 0;
        }
    }
}
