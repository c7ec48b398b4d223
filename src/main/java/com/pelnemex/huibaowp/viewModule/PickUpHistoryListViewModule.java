/*
 * Shows the user's pick-up exchange history as a paged pull-to-refresh list. sendRequestData asks
 * the PickUpHistoryListModule for one page of the history URL. The module answers through
 * mOnCallback, which records the refresh time, hands the JSON to executeParserTask and shows the
 * token dialog on error code 401. parseList turns the JSON into ExchangeDTO rows and stores the
 * paging counts. executeOnLoadDataSuccess then uses those counts to choose the adapter state and
 * the empty view.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;

import com.google.gson.Gson;
import com.near.utils.DebugUtil;
import com.pelnemex.huibaowp.adaper.ListBaseAdapter;
import com.pelnemex.huibaowp.adaper.ListExchangeAdapter;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.databinding.BaseFragmentPullRefreshListviewBinding;
import com.pelnemex.huibaowp.dto.ExchangeDTO;
import com.pelnemex.huibaowp.dto.ExchangeResultDTO;
import com.pelnemex.huibaowp.dto.QueryContextDTO;
import com.pelnemex.huibaowp.dto.ResultDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.PickUpHistoryListModule;
import com.pelnemex.huibaowp.util.DialogHelp;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.view.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class PickUpHistoryListViewModule extends BaseListViewModule<ExchangeDTO> {

    private static final String CACHE_KEY_PREFIX = "pickupdetaillist";
    private String mType;

    /**
     * Set only when the constructor receives a module. sendRequestData calls it without a null
     * check, so loading needs an instance built with a module.
     */
    private PickUpHistoryListModule mPickUpHistorylListModule;

    public static PickUpHistoryListViewModule newInstance(Context context, AbsModule module, BaseFragmentPullRefreshListviewBinding binding) {
        return new PickUpHistoryListViewModule(context, module, binding);
    }

    public PickUpHistoryListViewModule(Context context, AbsModule module, BaseFragmentPullRefreshListviewBinding binding) {
        super(context, module, binding);
        if (module != null) {
            mPickUpHistorylListModule = (PickUpHistoryListModule) module;
            mPickUpHistorylListModule.setCallback(mOnCallback);
        }
    }

    /**
     * Instance field initializers run after super returns and before the rest of the constructor
     * body, so this callback already exists when the constructor hands it to the module.
     */
    AbsModule.OnCallback mOnCallback = new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int type, Object obj) {
            String orderDetailResult = (String)obj;
            DebugUtil.debugE(orderDetailResult);
            // Only a first-page response stamps the last refresh time under getCacheKey, and only
            // when needAutoRefresh allows it.
            if (mCurrentPage == 0) {
                if (needAutoRefresh()) {
                    BaseApplication.putToLastRefreshTime(getCacheKey(), StringUtil.getCurTimeStr());
                }
            }
            // Refresh handling and parsing are skipped when isAdded is false, but the 401 check
            // below still runs on the same body.
            if (isAdded()) {
                if (mState == STATE_REFRESH) {
                    onRefreshNetworkSuccess();
                }
                executeParserTask(orderDetailResult);
            }
            ResultDTO bean = new Gson().fromJson(orderDetailResult, ResultDTO.class);
            if (bean != null && bean.getError_code() == 401) {
                DialogHelp.getTokenDialog(mObj);
            }
        }

        @Override
        public void onError(int type, Object obj) {
            if (obj != null) {
                ToastUtil.showShort(mObj, obj.toString());
            }

            if (mBinding.errorLayout != null) {
                mBinding.errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }
        }
    };

    @Override
    protected String getCacheKeyPrefix() {
        return CACHE_KEY_PREFIX+mType;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected ListExchangeAdapter getListAdapter() {
        ListExchangeAdapter listExchangeAdapter = new ListExchangeAdapter();
        listExchangeAdapter.getLayoutInflater(this.mObj);
        return listExchangeAdapter;
    }

    @Override
    protected void sendRequestData() {
        super.sendRequestData();
        QueryContextDTO querycontext = new QueryContextDTO();
        // The module's page number is one above mCurrentPage, so the first page (mCurrentPage 0)
        // is requested as page 1. The QueryContextDTO is sent empty.
        mPickUpHistorylListModule.getDataList(UrlEnum.HISTORYEXCHANGE.value(), mCurrentPage+1,querycontext);
    }

    @Override
    protected List<ExchangeDTO> parseList(String json) throws Exception {
        List<ExchangeDTO> exchangeDTOList = null;
        ExchangeResultDTO exchangeResultDTO = new Gson()
                .fromJson(json, ExchangeResultDTO.class);
        DebugUtil.debugE(json);
        if (exchangeResultDTO!=null){
            exchangeDTOList = exchangeResultDTO.getContent().getRows();
            // These shared fields are read by executeOnLoadDataSuccess to choose the adapter
            // state. When Gson yields no result, they keep the values from the previous response.
            mCount = exchangeDTOList.size();
            mTotalCount = exchangeResultDTO.getContent().getTotalcount();
            mPageSize = exchangeResultDTO.getContent().getPagesize();
        }

        return exchangeDTOList;
    }

    /**
     * Page 0 replaces the adapter's contents; later pages append to them.
     */
    protected void executeOnLoadDataSuccess(List<ExchangeDTO> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        if (mBinding.errorLayout != null)
            mBinding.errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        if (mCurrentPage == 0) {
            mAdapter.clear();
        }

        int state;
        // State 0 when neither the adapter nor this response holds any rows.
        if ((mAdapter.getCount() + mCount) <= 0) {
            state = 0;
        } else if (mCount < mPageSize && (mCount +  mPageSize * mCurrentPage == mTotalCount)) {
            // A short page whose rows plus the full pages before it reach the total. Example: page
            // size 10, mCurrentPage 2, 5 rows and a total of 25 give 5 + 10 * 2 = 25, so state 2.
            state = 2;
            mAdapter.notifyDataSetChanged();
        } else if (mCount == mTotalCount){
            state = 2;
            mAdapter.notifyDataSetChanged();
        } else{
            state = 1;
        }

        mAdapter.setState(state);
        mAdapter.addData(data);
        // Exactly one item after adding leads to the empty handling: needShowEmptyNoData chooses
        // between the NODATA layout and the adapter's empty-item state.
        if (mAdapter.getCount() == 1) {
            if (needShowEmptyNoData()) {
                if (mBinding.errorLayout != null)
                    mBinding.errorLayout.setErrorType(EmptyLayout.NODATA);
            } else {
                mAdapter.setState(ListBaseAdapter.STATE_EMPTY_ITEM);
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
