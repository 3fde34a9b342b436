package com.ia.developers.recycstyle.normal;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lays the items out in one horizontal row of equal slots, the current item in the middle. Items
 * outside the view are not laid out. After each layout and scroll the post-layout listener gets
 * every child with its distance from the middle, in items.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;

    /** Changes a child by its distance from the middle (0 in the middle, 1 one item away). */
    public interface PostLayoutListener {
        void transformChild(View child, float itemPositionToCenterDiff);
    }

    private PostLayoutListener postLayoutListener;
    private int scrollOffset;
    private int itemWidth;

    /** orientation: HORIZONTAL, the only one; circleLayout (endless loop): false, the only mode. */
    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        if (orientation != HORIZONTAL || circleLayout) {
            throw new IllegalArgumentException("Only a horizontal carousel without a loop is supported");
        }
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        fill(recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, (state.getItemCount() - 1) * itemWidth);
        int scrolled = Math.max(-scrollOffset, Math.min(dx, max - scrollOffset));
        scrollOffset += scrolled;
        fill(recycler, state);
        return scrolled;
    }

    @Override
    public void scrollToPosition(int position) {
        scrollOffset = position * itemWidth;
        requestLayout();
    }

    /** How far to scroll so that the item nearest the middle stands in the middle. */
    public int getOffsetToCenter() {
        if (itemWidth == 0) return 0;
        return Math.round((float) scrollOffset / itemWidth) * itemWidth - scrollOffset;
    }

    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (count == 0) {
            scrollOffset = 0;
            return;
        }
        View first = recycler.getViewForPosition(0);
        measureChildWithMargins(first, 0, 0);
        itemWidth = getDecoratedMeasuredWidth(first);
        int itemHeight = getDecoratedMeasuredHeight(first);
        recycler.recycleView(first);
        scrollOffset = Math.min(scrollOffset, (count - 1) * itemWidth);

        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight) / 2;
        for (int position = 0; position < count; position++) {
            int left = getWidth() / 2 - itemWidth / 2 + position * itemWidth - scrollOffset;
            if (left + itemWidth <= 0 || left >= getWidth()) continue;
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, left, top, left + itemWidth, top + itemHeight);
            if (postLayoutListener != null) {
                postLayoutListener.transformChild(child, (float) (position * itemWidth - scrollOffset) / itemWidth);
            }
        }
        for (RecyclerView.ViewHolder scrap : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(scrap.itemView);
        }
    }
}
