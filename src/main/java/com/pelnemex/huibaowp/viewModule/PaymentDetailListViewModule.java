/*
 * Shows a paged account-detail list on a pull-refresh list binding, building on
 * BaseListViewModule. sendRequestData asks PaymentDetailListModule for the ACCOUNTDETAIL page
 * mCurrentPage + 1. The JSON reply reaches mOnCallback, which records the refresh time for page 0,
 * hands the JSON to executeParserTask, and opens the token dialog on error_code 401. parseList
 * fills mCount, mTotalCount and mPageSize, and executeOnLoadDataSuccess uses them to choose the
 * adapter's footer state.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;

import com.google.gson.Gson;
import com.near.utils.DebugUtil;
import com.pelnemex.huibaowp.adaper.ListAccountDetailAdapter;
import com.pelnemex.huibaowp.adaper.ListBaseAdapter;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.databinding.BaseFragmentPullRefreshListviewBinding;
import com.pelnemex.huibaowp.dto.AccountDetailsReportDTO;
import com.pelnemex.huibaowp.dto.AccountDetailsReportResultDTO;
import com.pelnemex.huibaowp.dto.QueryContextDTO;
import com.pelnemex.huibaowp.dto.ResultDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.PaymentDetailListModule;
import com.pelnemex.huibaowp.util.DialogHelp;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.view.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 账务流水 资金流水 ViewModule
 */

public class PaymentDetailListViewModule extends BaseListViewModule<AccountDetailsReportDTO> {

    private static final String CACHE_KEY_PREFIX = "paymentdetaillist";

    public static PaymentDetailListViewModule newInstance(Context obj, AbsModule module, BaseFragmentPullRefreshListviewBinding binding) {
        return new PaymentDetailListViewModule(obj, module, binding);
    }

    private PaymentDetailListModule mPaymentDetailListModule;

    //传递类型 参数
    private String mType;

    public PaymentDetailListViewModule(Context obj, AbsModule module, BaseFragmentPullRefreshListviewBinding binding) {
        super(obj, module, binding);
        if (module != null) {
            mPaymentDetailListModule = ((PaymentDetailListModule) module);
            mPaymentDetailListModule.setCallback(mOnCallback);
        }
    }

    @Override
    protected String getCacheKeyPrefix() {
        // Each mType gets its own cache key; when mType is null, string concatenation yields
        // "paymentdetaillistnull".
        return CACHE_KEY_PREFIX + mType;
    }

    @Override
    public void initView() {
        super.initView();
    }

    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int method, Object obj) {
            String json = (String) obj;
            DebugUtil.debugE(json);
            // Stores a refresh time only for the first page and only when auto-refresh applies.
            if (mCurrentPage == 0 && needAutoRefresh()) {
                BaseApplication.putToLastRefreshTime(getCacheKey(), StringUtil.getCurTimeStr());
            }
            // 填充数据
            if (isAdded()) {
                // 1: refreshing
                if (mState == STATE_REFRESH) {
                    onRefreshNetworkSuccess();
                }
                // The list is filled only while isAdded() holds, but the 401 check below still
                // runs and parses the JSON a second time.
                executeParserTask(json);
            }

            ResultDTO result = new Gson().fromJson(json, ResultDTO.class);
            // Gson returns null for empty input, which this null check covers.
            if (result != null && result.getError_code() == 401) {
                DialogHelp.getTokenDialog(mObj);
            }
        }

        @Override
        public void onError(int method, Object obj) {
            // Any failure, whatever the method, sets the error layout to NETWORK_ERROR after the
            // message toast.
            if (obj != null) {
                String msg = obj.toString();
                ToastUtil.showShort(mObj, msg);
            }
            if (mBinding.errorLayout != null) {
                // 1: network error
                mBinding.errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }
        }

    };

    @Override
    protected ListAccountDetailAdapter getListAdapter() {
        ListAccountDetailAdapter adapter = new ListAccountDetailAdapter();
        adapter.getLayoutInflater(mObj);
        return adapter;
    }

    //获取数据

    @Override
    protected void sendRequestData() {
        super.sendRequestData();
        QueryContextDTO queryContextDTO = new QueryContextDTO();
        // mCurrentPage counts from 0 while the request is one-based, so page 0 is sent as 1; the
        // query context is empty.
        mPaymentDetailListModule.getDataList(UrlEnum.ACCOUNTDETAIL.value(), mCurrentPage + 1, queryContextDTO);
    }

    @Override
    protected List<AccountDetailsReportDTO> parseList(String s) throws Exception {

        // Returns null when Gson yields null; a parsed result with no content throws
        // NullPointerException.
        List<AccountDetailsReportDTO> list = null;
        AccountDetailsReportResultDTO mAccountListResultDTO = new Gson().fromJson(s, AccountDetailsReportResultDTO.class);
        DebugUtil.debugE(s);
        if (mAccountListResultDTO != null) {
            list = mAccountListResultDTO.getContent().getRows();
            // mCount is the size of this page only, and the footer-state logic compares it with
            // the page size and the total.
            mCount = list.size();
            mTotalCount = mAccountListResultDTO.getContent().getTotalcount();
            mPageSize = mAccountListResultDTO.getContent().getPagesize();
        }
        return list;
    }

    @Override
    protected void executeOnLoadDataSuccess(List<AccountDetailsReportDTO> data) {
        if (data == null) {
            data = new ArrayList<>();
        }

        if (mBinding.errorLayout != null) {
            // 4: hide layout
            mBinding.errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
        // Page 0 clears the adapter so a refresh replaces rows instead of appending them.
        if (mCurrentPage == 0) {
            mAdapter.clear();
        }

        // adapter state: 0 empty, 1 load more, 2 no more
        int adapterState;
        if ((mAdapter.getCount() + mCount) <= 0) {
            adapterState = 0;
        } else if (mCount < mPageSize && (mCount + mPageSize * mCurrentPage == mTotalCount) || mCount == mTotalCount) {
            adapterState = 2;
            mAdapter.notifyDataSetChanged();
        } else {
            adapterState = 1;
        }
        mAdapter.setState(adapterState);
        mAdapter.addData(data);

        // An adapter count of 1 leads either to the NODATA layout or to the adapter's empty-item
        // state, depending on needShowEmptyNoData.
        if (mAdapter.getCount() == 1) {
            if (needShowEmptyNoData()) {
                if (mBinding.errorLayout != null) {
                    // 3: no data
                    mBinding.errorLayout.setErrorType(EmptyLayout.NODATA);
                }
            } else {
                mAdapter.setState(ListBaseAdapter.STATE_EMPTY_ITEM);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

}
