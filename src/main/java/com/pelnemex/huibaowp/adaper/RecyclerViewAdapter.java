/*
 * Base RecyclerView adapter configured through chained setters and then build(). build() checks
 * the settings, installs a linear or grid LayoutManager, optionally attaches endless-scroll
 * loading, and sets this adapter on the view. Setters cast this to the caller's subtype V so a
 * chain keeps the subclass type. Subclasses supply view holders and binding and may hook
 * onBuildStart and onBuildCompleted. The page fields are only stored and returned here.
 */
package com.pelnemex.huibaowp.adaper;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pelnemex.huibaowp.view.EndLessOnScrollListener;

import java.util.List;

public abstract class RecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Used only in grid mode, where build() requires it to be positive.
     */
    int spanCount;
    /**
     * Holds RecyclerView.VERTICAL or HORIZONTAL, but the linear manager's direction is taken from
     * isHorizontal.
     */
    int orientation;
    List<T> list;
    RecyclerView mRecyclerView;
    LayoutInflater mInflater;
    Activity mContext;
    boolean isHasFixedSize = false;
    private boolean isHorizontal = false;
    LoadMoreLitetner moreLitetner;
    int page;
    int pageTotal;
    int pagePre;
    String managerType;
    LinearLayoutManager linearLayoutManager;
    GridLayoutManager gridLayoutManager;
    private static final String KEY_LinearLayoutManager = "LinearLayoutManager";
    private static final String KEY_GridLayoutManager = "GridLayoutManager";

    public int getPagePre() {
        return pagePre;
    }

    public RecyclerViewAdapter setPagePre(int pagePre) {
        this.pagePre = pagePre;
        return this;
    }

    public int getPage() {
        return page;
    }

    public RecyclerViewAdapter setPage(int page) {
        this.page = page;
        return this;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public RecyclerViewAdapter setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
        return this;
    }

    /**
     * Keeps the given list object itself, so later addListAll and clear change the caller's list
     * as well; both need a non-null list set here first.
     */
    public <V extends RecyclerViewAdapter> V setList(List<T> list) {
        this.list = list;
        return (V) this;
    }


    public List<T> getList() {
        return list;
    }

    /**
     * A null argument is ignored; no notify call is made, so the caller must refresh the view.
     */
    public RecyclerViewAdapter addListAll(List<T> list) {
        if (list != null) {
            this.list.addAll(list);
        }
        return (RecyclerViewAdapter) this;
    }

    public <V extends RecyclerViewAdapter> V setMoreListener(LoadMoreLitetner listener) {
        this.moreLitetner = listener;
        return (V) this;
    }

    public LoadMoreLitetner getLoadMoreLitetner() {
        return moreLitetner;
    }

    public void clear() {
        this.list.clear();
    }

    public <V extends RecyclerViewAdapter> V setContext(Activity context) {
        this.mContext = context;
        // The inflater is created from the activity here, so getLayoutInflater returns null until
        // setContext is called.
        mInflater = LayoutInflater.from(getContext());
        return (V) this;
    }

    public LayoutInflater getLayoutInflater() {
        return mInflater;
    }


    public Context getContext() {
        return mContext;
    }


    public <V extends RecyclerViewAdapter> V setLinearLayoutManager() {
        this.managerType = KEY_LinearLayoutManager;
        return (V) this;
    }


    public <V extends RecyclerViewAdapter> V setGridLayoutManager() {
        this.managerType = KEY_GridLayoutManager;
        return (V) this;
    }

    public <V extends RecyclerViewAdapter> V setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return (V) this;
    }


    public <V extends RecyclerViewAdapter> V setOrientationVertical() {
        this.orientation = RecyclerView.VERTICAL;
        this.isHorizontal = false;
        return (V) this;
    }


    public <V extends RecyclerViewAdapter> V setOrientationHorizontal() {
        this.orientation = RecyclerView.HORIZONTAL;
        this.isHorizontal = true;
        return (V) this;
    }


    public <V extends RecyclerViewAdapter> V setHasFixedSize(boolean isHasFixedSize) {
        this.isHasFixedSize = isHasFixedSize;
        return (V) this;
    }

    public <V extends RecyclerViewAdapter> V setRecyclerView(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
        return (V) this;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Checks run in order: context, manager mode, RecyclerView. Each throws NullPointerException
     * when its value is missing. onBuildStart runs before them, so it may still fill these in.
     */
    public <V extends RecyclerViewAdapter> V build() {
        onBuildStart();
        if (mContext == null)
            throw new NullPointerException("mContext 不能为空");


        if (TextUtils.isEmpty(managerType))
            throw new NullPointerException("LayoutManager 模式不能为空");

        if (mRecyclerView == null)
            throw new NullPointerException("RecylerView 不能为空");

        switch (managerType) {
            case KEY_LinearLayoutManager:
                // Linear mode rejects having both orientation and spanCount non-zero. Since
                // RecyclerView.VERTICAL is 1, setOrientationVertical plus setSpanCount(2) throws
                // here, while horizontal (0) passes.
                if (orientation != 0 && spanCount != 0)
                    throw new NullPointerException("Orientation 不能为空");
                linearLayoutManager = new LinearLayoutManager(mContext,
                        isHorizontal ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false);
                break;
            case KEY_GridLayoutManager:
                if (spanCount <= 0)
                    throw new NullPointerException("spanCount 不能为空");
                gridLayoutManager = new GridLayoutManager(mContext, spanCount);
                break;
        }

        // Throws when managerType matched neither case and no manager exists from an earlier
        // build.
        if (gridLayoutManager == null && linearLayoutManager == null)
            throw new NullPointerException("RecyclerView LayoutManager 不能为空");


        mRecyclerView.setHasFixedSize(isHasFixedSize);
        // The grid manager is used when both managers exist.
        mRecyclerView.setLayoutManager(gridLayoutManager == null ? linearLayoutManager : gridLayoutManager);

        // Endless loading is wired only in linear mode, because EndLessOnScrollListener takes a
        // LinearLayoutManager. The page number it passes is dropped, since onLoadMore takes no
        // arguments.
        if (moreLitetner != null && linearLayoutManager != null)
            mRecyclerView.addOnScrollListener(new EndLessOnScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int currentPage) {
                    moreLitetner.onLoadMore();
                }
            });
        onBuildCompleted();
        // Setting the adapter last means onBuildCompleted runs before the RecyclerView first asks
        // this adapter for items.
        this.mRecyclerView.setAdapter(RecyclerViewAdapter.this);
        return (V) this;
    }

    public void onBuildStart() {
    }

    public void onBuildCompleted() {
    }


    public interface LoadMoreLitetner {
        void onLoadMore();
    }
}
