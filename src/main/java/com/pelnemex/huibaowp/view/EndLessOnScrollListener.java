package com.pelnemex.huibaowp.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore with the next page number when a downward scroll shows the last item. It
 * asks once per item count, so an answer that adds nothing ends the paging.
 */
public abstract class EndLessOnScrollListener extends RecyclerView.OnScrollListener {

    private LinearLayoutManager mLinearLayoutManager;
    private int currentPage = 0;
    /**
     * Item count at the last request; -1 before the first.
     */
    private int requestedAtCount = -1;

    public EndLessOnScrollListener(LinearLayoutManager linearLayoutManager) {
        mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = mLinearLayoutManager.getItemCount();
        if (dy > 0 && totalItemCount != requestedAtCount
                && mLinearLayoutManager.findLastVisibleItemPosition() == totalItemCount - 1) {
            requestedAtCount = totalItemCount;
            currentPage++;
            onLoadMore(currentPage);
        }
    }

    public abstract void onLoadMore(int currentPage);
}
