package com.ia.developers.recycstyle.normal;

import androidx.recyclerview.widget.RecyclerView;

/** When a carousel stops scrolling, brings the item nearest the middle into the middle. */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager instanceof CarouselLayoutManager) {
            int offset = ((CarouselLayoutManager) layoutManager).getOffsetToCenter();
            if (offset != 0) recyclerView.smoothScrollBy(offset, 0);
        }
    }
}
