/*
 * Pages through trade history for a pull-to-refresh list, building on the paging state held in
 * BaseListViewModule. sendRequestData asks TradeHistoryListModule for the next page with an empty
 * query. The raw JSON comes back to mOnCallback, which records the refresh time, hands the text to
 * executeParserTask and checks for a 401 error code. parseList reads the rows, paging totals and a
 * statistics report from the JSON. executeOnLoadDataSuccess then posts the statistics on the
 * default EventBus and picks the adapter's loading state from the counts.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;

import com.google.gson.Gson;
import com.near.utils.DebugUtil;
import com.pelnemex.huibaowp.adaper.ListBaseAdapter;
import com.pelnemex.huibaowp.adaper.ListTradeHistoryAdapter;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.databinding.BaseFragmentPullRefreshListviewBinding;
import com.pelnemex.huibaowp.dto.BuyTransReportDTO;
import com.pelnemex.huibaowp.dto.BuyTransStatsReportDTO;
import com.pelnemex.huibaowp.dto.QueryContextDTO;
import com.pelnemex.huibaowp.dto.ResultDTO;
import com.pelnemex.huibaowp.dto.TransactionHistoryDTO;
import com.pelnemex.huibaowp.dto.TransactionHistoryResultDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.TradeHistoryListModule;
import com.pelnemex.huibaowp.util.DialogHelp;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.view.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TradeHistoryListViewModule extends
        BaseListViewModule<BuyTransReportDTO> {

    private static final String CACHE_KEY_PREFIX = "transhistorylist";
    private TradeHistoryListModule mTradeHistoryListModule;
    /**
     * Overwritten on each parse and read in executeOnLoadDataSuccess, so it carries statistics
     * from the parse step to the success step.
     */
    private BuyTransStatsReportDTO buyTransStatsReportDTO;
    public static TradeHistoryListViewModule newInstance(Context obj,
                                                         AbsModule module, BaseFragmentPullRefreshListviewBinding binding) {
        return new TradeHistoryListViewModule(obj, module, binding);
    }

    public TradeHistoryListViewModule(Context obj, AbsModule module,
                                      BaseFragmentPullRefreshListviewBinding binding) {
        super(obj, module, binding);
        if (module != null) {
            mTradeHistoryListModule = (TradeHistoryListModule) module;
            mTradeHistoryListModule.setCallback(mOnCallback);
        }
    }

    private String mType;

    @Override
    protected String getCacheKeyPrefix() {
        // mType is appended as it is; string concatenation turns a null mType into the text "null"
        // in the key.
        return CACHE_KEY_PREFIX + mType;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected ListTradeHistoryAdapter getListAdapter() {
        ListTradeHistoryAdapter adapter = new ListTradeHistoryAdapter();
        adapter.getLayoutInflater(mObj);
        return adapter;
    }

    @Override
    protected void sendRequestData() {
        super.sendRequestData();

        QueryContextDTO queryContextDTO = new QueryContextDTO();

        // mCurrentPage is 0 for the first page, as shown by executeOnLoadDataSuccess clearing the
        // adapter on 0, so the page requested from the server is one higher.
        mTradeHistoryListModule.getDataList(UrlEnum.HISTORYTRANSACTION.value(), mCurrentPage + 1, queryContextDTO);
    }

    @Override
    protected List<BuyTransReportDTO> parseList(String data) throws Exception {
        List<BuyTransReportDTO> list = null;
        TransactionHistoryResultDTO transactionHistoryResultDTO = new Gson().fromJson(data,
                TransactionHistoryResultDTO.class);
        DebugUtil.debugE(data);
        if (transactionHistoryResultDTO != null) {
            TransactionHistoryDTO transactionHistoryDTO = transactionHistoryResultDTO.getContent();

            buyTransStatsReportDTO =  transactionHistoryResultDTO.getContent().getBuyTransactionStatisticsReport();

            list = transactionHistoryDTO.getBuyTransactionReport().getRows();
            // mTotalCount, mPageSize and mCount feed the end-of-list test in
            // executeOnLoadDataSuccess.
            mTotalCount = transactionHistoryDTO.getBuyTransactionReport().getTotalcount();
            mPageSize = transactionHistoryDTO.getBuyTransactionReport().getPagesize();
            mCount = list.size();
        }
        return list;
    }

    @Override
    protected void executeOnLoadDataSuccess(List<BuyTransReportDTO> data) {
        // Posting the statistics object lets any subscriber on the default bus show the totals
        // alongside the list.
        if (buyTransStatsReportDTO != null) {
            EventBus.getDefault().post(buyTransStatsReportDTO);
        }

        if (data == null) {
            data = new ArrayList<>();
        }

        if (mBinding.errorLayout != null) {
            mBinding.errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
        // The first page replaces the adapter's contents, and later pages are appended.
        if (mCurrentPage == 0) {
            mAdapter.clear();
        }
        int adapterState;
        // Example: page size 10, current page 2, total 25 and count 5 give 5 < 10 and 5 + 10 * 2 =
        // 25, so state 2 (no more data); a count of 10 on page 0 with total 25 gives state 1;
        // nothing loaded and an empty adapter gives 0.
        if (mAdapter.getCount() + mCount <= 0) {
            adapterState = 0;
        } else if (mCount < mPageSize && mCount
                + mPageSize * mCurrentPage == mTotalCount || mCount == mTotalCount) {
            adapterState = 2;
            mAdapter.notifyDataSetChanged();
        } else {
            adapterState = 1;
        }
        mAdapter.setState(adapterState);
        mAdapter.addData(data);
        // Exactly one item after adding triggers the empty handling, which shows either the
        // no-data layout or the adapter's empty-item state, depending on needShowEmptyNoData.
        if (mAdapter.getCount() == 1) {
            if (this.needShowEmptyNoData()) {
                if (mBinding.errorLayout != null) {
                    mBinding.errorLayout.setErrorType(EmptyLayout.NODATA);
                }
            } else {
                mAdapter.setState(ListBaseAdapter.STATE_EMPTY_ITEM);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {

        @Override
        public void onSuccess(int result, Object success) {
            String data = (String) success;
            DebugUtil.debugE(data);
            { // 数据缓存
                // The refresh time is recorded only for a first-page load, and only when auto
                // refresh is enabled for this list.
                if (mCurrentPage == 0 && needAutoRefresh()) {
                    BaseApplication.putToLastRefreshTime(getCacheKey(),
                            StringUtil.getCurTimeStr());
                }
            }
            // The data is parsed only while the view module is attached, and the refresh-success
            // hook runs only when the shared mState is in refresh.
            if (TradeHistoryListViewModule.this.isAdded()) {
                if (TradeHistoryListViewModule.mState == STATE_REFRESH) {
                    onRefreshNetworkSuccess();
                }
                executeParserTask(data);
            }
            // The same text is parsed again as ResultDTO, and an error_code of 401 opens the token
            // dialog; this check runs even when the module is not attached.
            ResultDTO bean = new Gson().fromJson(data, ResultDTO.class);

            if (bean != null && bean.getError_code() == 401) {
                DialogHelp.getTokenDialog(mObj);
            }

        }

        @Override
        public void onError(int result, Object error) {
            if (error != null) {
                // toString lets this toast show any error type, not only strings.
                ToastUtil.showShort(mObj, error.toString());
            }

            if (mBinding.errorLayout != null) {
                mBinding.errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }
        }
    };

}
