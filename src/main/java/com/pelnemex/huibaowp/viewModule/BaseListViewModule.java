package com.pelnemex.huibaowp.viewModule;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.pelnemex.huibaowp.adaper.ListBaseAdapter;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.databinding.BaseFragmentPullRefreshListviewBinding;
import com.pelnemex.huibaowp.entity.Entity;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.view.EmptyLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Paged list over base_fragment_pull_refresh_listview: pull to refresh (page 0), load more at
 * the end of the list, and the error layout over it (1 network error, 2 loading, 3 no data,
 * 4 hidden). Subclasses send the request in sendRequestData and, in their module's OnCallback,
 * call onRefreshNetworkSuccess while mState is STATE_REFRESH and then executeParserTask.
 */
public abstract class BaseListViewModule<T extends Entity> extends IOCProxy<BaseFragmentPullRefreshListviewBinding, Context>
        implements AdapterView.OnItemClickListener {

    public static final int STATE_NONE = 0;
    public static final int STATE_REFRESH = 1;
    public static final int STATE_LOADMORE = 2;

    /**
     * A list not refreshed for this long is refreshed again when its screen resumes.
     */
    private static final long AUTO_REFRESH_TIME = 5 * 60 * 1000;

    /**
     * Shared by all lists (TradeHistoryListViewModule reads it through its class name).
     */
    protected static int mState = STATE_NONE;

    protected ListBaseAdapter<T> mAdapter;
    /**
     * 0-based; the requests send mCurrentPage + 1.
     */
    protected int mCurrentPage;
    /**
     * Rows of the last page, and the server's total and page size; set by parseList.
     */
    protected int mCount;
    protected int mTotalCount;
    protected int mPageSize;
    private boolean mViewDestroyed;

    public BaseListViewModule(Context obj, AbsModule module, BaseFragmentPullRefreshListviewBinding binding) {
        super(obj, module, binding);
    }

    protected abstract ListBaseAdapter<T> getListAdapter();

    protected abstract String getCacheKeyPrefix();

    protected abstract List<T> parseList(String json) throws Exception;

    /**
     * Puts a parsed page into mAdapter, sets its state and shows or hides the error layout.
     */
    protected abstract void executeOnLoadDataSuccess(List<T> data);

    @Override
    public void initView() {
        mAdapter = getListAdapter();
        mBinding.listview.setAdapter(mAdapter);
        mBinding.listview.setOnItemClickListener(this);
        mBinding.listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    loadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        mBinding.swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }
        });
        mBinding.errorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                requestData(true);
            }
        });
        mBinding.errorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        requestData(true);
    }

    /**
     * Asks the server; refresh starts again from page 0. The pages are not read from
     * CacheManager: they are the logged-in account's live data, and the cache keys do not name
     * the account.
     */
    protected void requestData(boolean refresh) {
        if (refresh) {
            mCurrentPage = 0;
            mState = STATE_REFRESH;
        }
        sendRequestData();
    }

    /**
     * Subclasses call this first, then send the request for page mCurrentPage.
     */
    protected void sendRequestData() {
    }

    /**
     * The row after the data (ListBaseAdapter's last row) loads the next page when tapped.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mAdapter != null && position == mAdapter.getDataSize()) {
            loadMore();
        }
    }

    private void loadMore() {
        if (mState == STATE_NONE && mAdapter != null
                && mAdapter.getState() == ListBaseAdapter.STATE_LOAD_MORE) {
            mCurrentPage++;
            mState = STATE_LOADMORE;
            requestData(false);
        }
    }

    /**
     * A pull-to-refresh came back from the server: the indicator stops.
     */
    protected void onRefreshNetworkSuccess() {
        mBinding.swiperefreshlayout.setRefreshing(false);
    }

    /**
     * Parses a response and shows the page, on the calling (main) thread: parseList sets the
     * counters that executeOnLoadDataSuccess reads. A response that cannot be parsed shows the
     * network error layout. The indicator is also stopped here, because mState is shared and
     * another list may have reset it before this list's onRefreshNetworkSuccess check.
     */
    protected void executeParserTask(String json) {
        try {
            List<T> data = parseList(json);
            executeOnLoadDataSuccess(data);
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        } finally {
            mState = STATE_NONE;
            mBinding.swiperefreshlayout.setRefreshing(false);
        }
    }

    /**
     * Whether the list records its last refresh time and is refreshed (without the pull
     * indicator) on resume once that is older than AUTO_REFRESH_TIME.
     */
    protected boolean needAutoRefresh() {
        return true;
    }

    /**
     * Whether an empty list shows the "no data" layout (or else the empty row).
     */
    protected boolean needShowEmptyNoData() {
        return true;
    }

    protected String getCacheKey() {
        return getCacheKeyPrefix() + "_" + mCurrentPage;
    }

    /**
     * Like Fragment.isAdded: the list's view is still there and its activity is not finishing.
     */
    protected boolean isAdded() {
        if (mViewDestroyed) {
            return false;
        }
        return !(mObj instanceof Activity) || !((Activity) mObj).isFinishing();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null && mState == STATE_NONE && needAutoRefresh() && isAdded()
                && isRefreshTimeOver()) {
            requestData(true);
        }
    }

    private boolean isRefreshTimeOver() {
        // The subclasses store StringUtil.getCurTimeStr() under the key of page 0.
        String last = BaseApplication.getLastRefreshTime(getCacheKeyPrefix() + "_0");
        try {
            long time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(last).getTime();
            return System.currentTimeMillis() - time > AUTO_REFRESH_TIME;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * A response still on its way is not shown any more (isAdded is false), so it must not keep
     * the shared state busy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewDestroyed = true;
        mState = STATE_NONE;
    }
}
