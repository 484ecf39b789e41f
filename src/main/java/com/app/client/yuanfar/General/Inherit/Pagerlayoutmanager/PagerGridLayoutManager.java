/*
 * Places items in fixed pages of rows by columns and scrolls them as one long strip along a single
 * axis. Geometry depends only on the adapter position: getItemRect maps a position to its page,
 * row and column. fill then attaches only the items whose rect overlaps the window at the current
 * offset and recycles the rest. The offset is the only scroll state; scrolling clamps it to the
 * last page start and fills again. Page count and selected page are cached and reported only on
 * change, and the package-private helpers give page-aligned targets for snapping.
 */
package com.app.client.yuanfar.General.Inherit.Pagerlayoutmanager;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页网格布局: each page holds rows x columns items (filled row by row); pages follow each other
 * horizontally (or vertically). Every cell gets an equal share of the page. Use with
 * PagerGridSnapHelper so scrolling stops on page boundaries; PageListener reports the page count
 * and the page the list settles on.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Values compared against mOrientation; any other value makes neither canScroll method return
     * true, so nothing scrolls.
     */
    public static final int VERTICAL = 0;//垂直翻页
    public static final int HORIZONTAL = 1;//水平翻页

    private final int mRows;//行数
    private final int mColumns;//列数
    /**
     * Items per page, so position / mOnePageSize is the page: with 2 rows and 4 columns this is 8,
     * and position 13 is on page 1 at index 5, row 1, column 1.
     */
    private final int mOnePageSize;//一页的条目数
    /**
     * Not validated; it is only compared against HORIZONTAL and VERTICAL.
     */
    private final int mOrientation;

    //滚动偏移
    private int mOffsetX = 0;
    /**
     * Content offsets in px; only the one on the paging axis can become non-zero, because the
     * other axis has a maximum of 0.
     */
    private int mOffsetY = 0;
    //单元格大小
    private int mItemWidth = 0;
    /**
     * Set in onLayoutChildren by integer division of the usable size, so up to columns - 1 (or
     * rows - 1) px of leftover space stays empty at the end of each page.
     */
    private int mItemHeight = 0;

    /**
     * -1 until the first layout, so the first real count, even 0, differs from it and reaches the
     * listener.
     */
    private int mPageCount = -1;
    private int mPageIndex = -1;
    private PageListener mPageListener;

    /**
     * @param rows        行数
     * @param columns     列数
     * @param orientation HORIZONTAL (1) 水平翻页, VERTICAL (0) 垂直翻页
     */
    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        // Clamped to at least 1, so the divisions by mColumns, mRows and mOnePageSize never divide
        // by zero.
        mRows = Math.max(1, rows);
        mColumns = Math.max(1, columns);
        mOnePageSize = mRows * mColumns;
        mOrientation = orientation;
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
        // A listener set after the first layout still learns the current state.
        if (mPageListener != null && mPageCount >= 0) {
            mPageListener.onPageSizeChanged(mPageCount);
            mPageListener.onPageSelect(Math.max(mPageIndex, 0));
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // WRAP_CONTENT here leads measureSampleCell to measure such an item unbounded; fill always
        // gives children exact cell sizes.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Only the paging axis scrolls; the cross axis always holds exactly one page.
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    /**
     * A size given as wrap_content is taken from one item: rows (columns) times its height
     * (width), so a page fits exactly.
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = widthSize;
        int height = heightSize;
        // Width is wrapped when unbounded, or when AT_MOST while paging vertically; height is
        // wrapped the same way for horizontal paging. An AT_MOST size on the paging axis is used
        // in full.
        boolean wrapWidth = widthMode == View.MeasureSpec.UNSPECIFIED
                || (widthMode == View.MeasureSpec.AT_MOST && mOrientation == VERTICAL);
        boolean wrapHeight = heightMode == View.MeasureSpec.UNSPECIFIED
                || (heightMode == View.MeasureSpec.AT_MOST && mOrientation == HORIZONTAL);
        // A sample item is needed, so with no items a wrapped side is just its padding.
        if ((wrapWidth || wrapHeight) && state.getItemCount() > 0) {
            // A known width is passed in so the sample is measured at its column width; 0 means it
            // is measured at its own width.
            int[] cell = measureSampleCell(recycler, wrapWidth ? 0 : widthSize);
            if (wrapWidth) {
                // A 100 px cell, 4 columns and 8 px padding on each side give 416, capped at the
                // AT_MOST size.
                width = cell[0] * mColumns + getPaddingLeft() + getPaddingRight();
                if (widthMode == View.MeasureSpec.AT_MOST) {
                    width = Math.min(width, widthSize);
                }
            }
            if (wrapHeight) {
                // The height fits exactly mRows cells: 3 rows of 60 px plus 10 px of total padding
                // give 190.
                height = cell[1] * mRows + getPaddingTop() + getPaddingBottom();
                if (heightMode == View.MeasureSpec.AT_MOST) {
                    height = Math.min(height, heightSize);
                }
            }
        } else {
            if (wrapWidth) {
                width = getPaddingLeft() + getPaddingRight();
            }
            if (wrapHeight) {
                height = getPaddingTop() + getPaddingBottom();
            }
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Size of one cell as wanted by an item (an attached one, else item 0), margins included.
     * With a known width the item is measured at its column width.
     */
    private int[] measureSampleCell(RecyclerView.Recycler recycler, int totalWidth) {
        // Uses an attached child when there is one, so no fresh view has to be bound; otherwise
        // position 0 is the sample.
        View sample = getChildCount() > 0 ? getChildAt(0) : null;
        boolean fromRecycler = sample == null;
        if (fromRecycler) {
            sample = recycler.getViewForPosition(0);
        }
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) sample.getLayoutParams();
        int widthSpec;
        if (totalWidth > 0) {
            // For example, (400 - 0 - 0) / 4 = 100 px per column, and the item's side margins are
            // then taken off that.
            int cellWidth = (totalWidth - getPaddingLeft() - getPaddingRight()) / mColumns;
            widthSpec = View.MeasureSpec.makeMeasureSpec(
                    Math.max(0, cellWidth - lp.leftMargin - lp.rightMargin), View.MeasureSpec.EXACTLY);
        } else {
            // An item with a fixed width keeps it; match_parent and wrap_content are both negative
            // and are measured unbounded.
            widthSpec = lp.width >= 0 ? View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        int heightSpec = lp.height >= 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        sample.measure(widthSpec, heightSpec);
        // Margins are added back so the cell includes them, matching how fill subtracts them.
        int[] cell = new int[]{sample.getMeasuredWidth() + lp.leftMargin + lp.rightMargin,
                sample.getMeasuredHeight() + lp.topMargin + lp.bottomMargin};
        if (fromRecycler) {
            // A view taken from the recycler only for measuring is returned to the pool.
            recycler.recycleView(sample);
        }
        return cell;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        if (getItemCount() == 0) {
            // With no items every view is recycled and the offsets reset, so the count and index
            // both report 0.
            removeAndRecycleAllViews(recycler);
            mOffsetX = 0;
            mOffsetY = 0;
            setPageCount(0);
            setPageIndex(0);
            return;
        }
        // Must be set before fill, which sizes and places every child from these values.
        mItemWidth = getUsableWidth() / mColumns;
        mItemHeight = getUsableHeight() / mRows;
        // Keep the offset within the pages there are now (the list may have shrunk).
        mOffsetX = Math.max(0, Math.min(mOffsetX, getMaxScrollX()));
        mOffsetY = Math.max(0, Math.min(mOffsetY, getMaxScrollY()));
        // The count is set first, then fill runs, and the index is then taken from the clamped
        // offset.
        setPageCount(getTotalPageCount());
        fill(recycler);
        setPageIndex(getNearestPage());
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamped between 0 and the start of the last page; at either end the consumed distance is
        // less than dx, which tells RecyclerView the edge was reached.
        int target = Math.max(0, Math.min(mOffsetX + dx, getMaxScrollX()));
        int consumed = target - mOffsetX;
        // Nothing moved, so there is no refill and 0 is returned.
        if (consumed == 0) {
            return 0;
        }
        mOffsetX = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(mOffsetY + dy, getMaxScrollY()));
        int consumed = target - mOffsetY;
        if (consumed == 0) {
            return 0;
        }
        mOffsetY = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // The selected page is reported only once scrolling settles, as the page nearest the
        // offset, not during a drag.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            setPageIndex(getNearestPage());
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Only the sign is passed on, as a direction toward the target page: (1, 0) for a later
        // page when paging horizontally, and (0, 0) when the offset is already at that page's
        // start.
        int[] distance = getSnapOffset(targetPosition);
        return new PointF(Integer.signum(distance[0]), Integer.signum(distance[1]));
    }

    /**
     * Lays out the items whose cells overlap the visible window; the rest go back to the pool.
     */
    private void fill(RecyclerView.Recycler recycler) {
        // Every attached view is scrapped first; getViewForPosition below takes back those still
        // visible, and the rest are recycled at the end.
        detachAndScrapAttachedViews(recycler);
        int usableWidth = getUsableWidth();
        int usableHeight = getUsableHeight();
        // The visible window in content coordinates, with padding excluded.
        Rect visible = new Rect(mOffsetX, mOffsetY, mOffsetX + usableWidth, mOffsetY + usableHeight);
        Rect insets = new Rect();
        // Only positions whose cell overlaps the window are bound and added.
        for (int position = 0; position < getItemCount(); position++) {
            Rect cell = getItemRect(position);
            if (!Rect.intersects(visible, cell)) {
                continue;
            }
            View child = recycler.getViewForPosition(position);
            addView(child);
            // Decoration insets are subtracted together with margins, so the decorated child
            // exactly fills its cell.
            calculateItemDecorationsForChild(child, insets);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int childWidth = mItemWidth - insets.left - insets.right - lp.leftMargin - lp.rightMargin;
            int childHeight = mItemHeight - insets.top - insets.bottom - lp.topMargin - lp.bottomMargin;
            // Math.max keeps the size from going negative when insets and margins are larger than
            // the cell.
            child.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, childWidth), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, childHeight), View.MeasureSpec.EXACTLY));
            // Content coordinates are turned into view coordinates, so a cell at left 500 with
            // offset 400 and padding 16 lands at 116.
            int left = cell.left - mOffsetX + getPaddingLeft();
            int top = cell.top - mOffsetY + getPaddingTop();
            layoutDecoratedWithMargins(child, left, top, left + mItemWidth, top + mItemHeight);
        }
        // Whatever was not laid out again leaves the screen.
        List<RecyclerView.ViewHolder> scrapList = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrapList) {
            recycler.recycleView(holder.itemView);
        }
    }

    //条目在整个内容中的位置
    private Rect getItemRect(int position) {
        int page = position / mOnePageSize;
        int indexInPage = position % mOnePageSize;
        int row = indexInPage / mColumns;
        int column = indexInPage % mColumns;
        int left = column * mItemWidth;
        int top = row * mItemHeight;
        if (mOrientation == HORIZONTAL) {
            // Pages sit one usable size apart along the paging axis, while the cross coordinate
            // stays within one page.
            left += page * getUsableWidth();
        } else {
            top += page * getUsableHeight();
        }
        return new Rect(left, top, left + mItemWidth, top + mItemHeight);
    }

    private int getUsableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getUsableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getPageLength() {
        return mOrientation == HORIZONTAL ? getUsableWidth() : getUsableHeight();
    }

    private int getCurrentOffset() {
        return mOrientation == HORIZONTAL ? mOffsetX : mOffsetY;
    }

    private int getTotalPageCount() {
        // Ceiling division: 9 items at 8 per page give 2 pages, and 0 items give 0.
        return (getItemCount() + mOnePageSize - 1) / mOnePageSize;
    }

    private int getMaxScrollX() {
        // The start of the last page; this is 0 on the cross axis and for 0 or 1 pages.
        return mOrientation == HORIZONTAL ? Math.max(0, getTotalPageCount() - 1) * getUsableWidth() : 0;
    }

    private int getMaxScrollY() {
        return mOrientation == VERTICAL ? Math.max(0, getTotalPageCount() - 1) * getUsableHeight() : 0;
    }

    //离当前偏移最近的页
    private int getNearestPage() {
        int pageLength = getPageLength();
        if (pageLength <= 0) {
            return 0;
        }
        // Rounds to the nearest page: with a 400 px page, an offset of 199 gives page 0 and 200
        // gives page 1.
        return (getCurrentOffset() + pageLength / 2) / pageLength;
    }

    /**
     * Distance {dx, dy} from the current offset to the start of the page holding targetPosition.
     */
    int[] getSnapOffset(int targetPosition) {
        // The distance is to the page start, not to the item, so every position on a page snaps to
        // the same place.
        int page = targetPosition / mOnePageSize;
        int[] distance = new int[2];
        if (mOrientation == HORIZONTAL) {
            distance[0] = page * getUsableWidth() - mOffsetX;
        } else {
            distance[1] = page * getUsableHeight() - mOffsetY;
        }
        return distance;
    }

    /**
     * A laid-out item of the nearest page, or null.
     */
    View findSnapView() {
        int page = getNearestPage();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Returns the first attached child on that page, or null when none of the attached
            // children are on it, as before any layout.
            if (getPosition(child) / mOnePageSize == page) {
                return child;
            }
        }
        return null;
    }

    //下一页的第一个条目
    int findNextPageFirstPos() {
        int pageLength = getPageLength();
        if (pageLength <= 0) {
            return RecyclerView.NO_POSITION;
        }
        // Division floors to the page the window starts in, then adds one, capped at the last
        // page; an offset of 1.5 pages gives page 2.
        int page = Math.min(getCurrentOffset() / pageLength + 1, Math.max(0, getTotalPageCount() - 1));
        return page * mOnePageSize;
    }

    //上一页的第一个条目 (the page the list is partly scrolled into counts as the previous one)
    int findPrePageFirstPos() {
        int pageLength = getPageLength();
        if (pageLength <= 0) {
            return RecyclerView.NO_POSITION;
        }
        int offset = getCurrentOffset();
        // Ceiling division minus one: offsets of 1.5 pages and of exactly 2 pages both give page
        // 1, and an offset of 0 gives -1, which is floored to 0.
        int page = (offset + pageLength - 1) / pageLength - 1;
        return Math.max(0, page) * mOnePageSize;
    }

    private void setPageCount(int pageCount) {
        // Unchanged values are not reported, so the listener hears each change once.
        if (pageCount == mPageCount) {
            return;
        }
        mPageCount = pageCount;
        if (mPageListener != null) {
            mPageListener.onPageSizeChanged(pageCount);
        }
    }

    private void setPageIndex(int pageIndex) {
        if (pageIndex == mPageIndex) {
            return;
        }
        mPageIndex = pageIndex;
        if (mPageListener != null) {
            mPageListener.onPageSelect(pageIndex);
        }
    }

    /**
     * Called from layout and from the idle scroll state, only when a value changes, and once more
     * from setPageListener when state already exists.
     */
    public interface PageListener {
        /**
         * 页数变化
         */
        void onPageSizeChanged(int pageSize);

        /**
         * 选中的页 (when scrolling settles)
         */
        void onPageSelect(int pageIndex);
    }
}
