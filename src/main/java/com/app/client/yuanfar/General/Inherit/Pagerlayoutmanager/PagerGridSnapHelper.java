/*
 * Makes a RecyclerView driven by PagerGridLayoutManager stop on whole pages, leaving all page
 * geometry to that manager. The base SnapHelper asks findTargetSnapPosition which page a fling
 * should reach, and asks findSnapView which view to settle on once scrolling stops.
 * calculateDistanceToFinalSnap turns the chosen view into an x/y offset, and the scroller from
 * createScroller plays that offset out. With any other layout manager, the four overridden queries
 * return zero offsets, null or NO_POSITION. attachToRecyclerView must run before createScroller
 * can build anything, because the scroller takes its Context from the stored RecyclerView.
 */
package com.app.client.yuanfar.General.Inherit.Pagerlayoutmanager;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * 分页滚动辅助: with PagerGridLayoutManager, a fling turns one page forwards or backwards and a
 * slow drag settles on the nearest page.
 */
public class PagerGridSnapHelper extends SnapHelper {

    /**
     * Read only by createScroller, for its Context; null until attachToRecyclerView runs.
     */
    private RecyclerView mRecyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        // Stored before the base class attaches its fling and scroll listeners, so a fling that
        // reaches createScroller finds this already set.
        mRecyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // The manager returns the offset that moves the page holding this adapter position into
        // place; any other manager gets {0, 0}, which counts as already snapped.
        if (layoutManager instanceof PagerGridLayoutManager) {
            return ((PagerGridLayoutManager) layoutManager).getSnapOffset(layoutManager.getPosition(targetView));
        }
        return new int[2];
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            return ((PagerGridLayoutManager) layoutManager).findSnapView();
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        // Only the velocity along the manager's scroll axis matters; the other component is
        // ignored.
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        // Positive velocity scrolls towards later items and picks the next page's first position,
        // negative the previous page's; e.g. a horizontal fling with velocityX = 1500 returns
        // findNextPageFirstPos() whatever velocityY is.
        if (velocity > 0) {
            return manager.findNextPageFirstPos();
        } else if (velocity < 0) {
            return manager.findPrePageFirstPos();
        }
        // Zero velocity on the scroll axis gives NO_POSITION, so this fling is not turned into a
        // page jump.
        return RecyclerView.NO_POSITION;
    }

    @Override
    protected RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // Null means there is no scroller, so the base class leaves the fling to the RecyclerView.
        if (!(layoutManager instanceof PagerGridLayoutManager) || mRecyclerView == null) {
            return null;
        }
        return new LinearSmoothScroller(mRecyclerView.getContext()) {
            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                // Once the target view is laid out, the exact remaining offset comes from the
                // manager instead of the scroller's own estimate.
                int[] distance = calculateDistanceToFinalSnap(layoutManager, targetView);
                int dx = distance[0];
                int dy = distance[1];
                // Duration follows the longer axis; a zero distance gives a time of 0 and leaves
                // the action unchanged.
                int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel, i.e. 60 ms per inch of travel; e.g. at 480 dpi that is
                // 0.125 ms/px, so a 1080 px page takes 135 ms, which calculateTimeForDeceleration
                // then lengthens for the slow-down.
                return 60f / displayMetrics.densityDpi;
            }
        };
    }
}
