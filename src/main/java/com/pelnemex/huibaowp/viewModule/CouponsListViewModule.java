/*
 * Loads the user's cash coupons page by page into a pull-to-refresh list built on
 * BaseListViewModule. sendRequestData asks CouponsListModule for the MYCASHCOUPONS URL with a
 * 1-based page number. The callback records a refresh time for the first page, passes the raw JSON
 * to executeParserTask while the view is added, and parses it again as a ResultDTO to show a token
 * dialog on error code 401. parseList turns the JSON into rows plus paging counts in base-class
 * fields, and executeOnLoadDataSuccess uses those counts to pick the adapter state before
 * appending the rows.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;

import com.google.gson.Gson;
import com.near.utils.DebugUtil;
import com.pelnemex.huibaowp.adaper.ListBaseAdapter;
import com.pelnemex.huibaowp.adaper.ListCouponsAdapter;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.databinding.BaseFragmentPullRefreshListviewBinding;
import com.pelnemex.huibaowp.dto.CashCouponDTO;
import com.pelnemex.huibaowp.dto.CashCouponResultDTO;
import com.pelnemex.huibaowp.dto.QueryContextDTO;
import com.pelnemex.huibaowp.dto.ResultDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.CouponsListModule;
import com.pelnemex.huibaowp.util.DialogHelp;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.view.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponsListViewModule extends BaseListViewModule<CashCouponDTO> {

    private CouponsListModule mCouponsListModule;

    private static final String CACHE_KEY_PREFIX = "noticelist";
    private String mType;

    public static CouponsListViewModule newInstance(Context obj, AbsModule module, BaseFragmentPullRefreshListviewBinding binding){

        return  new CouponsListViewModule(obj,module,binding);
    }

    AbsModule.OnCallback mListCouponsOnCallback = new AbsModule.OnCallback() {

        @Override
        public void onSuccess(int result, Object success) {

            // success must be the raw response String; it is logged, handed to the parser task and
            // parsed once more below for the error code.
            String data = (String) success;
            DebugUtil.debugE(success.toString());
            // Only a first-page load (mCurrentPage 0) updates the stored last-refresh time, and
            // only when needAutoRefresh() returns true.
            if (mCurrentPage == 0) {
                if (needAutoRefresh()) {
                    BaseApplication.putToLastRefreshTime(getCacheKey(), StringUtil.getCurTimeStr());
                }
            }
            // The refresh-success step and parsing run only while isAdded(); the token check below
            // runs either way.
            if(isAdded()){
                if (mState == STATE_REFRESH) {//从网络上加载
                    onRefreshNetworkSuccess();
                }
                executeParserTask(data);
            }

            //判断token是否过期
            ResultDTO bean = new Gson().fromJson(data, ResultDTO.class);
                // An error_code of 401 opens the token dialog; other codes fall through with no
                // extra action.
                if(bean.getError_code()==401){
                    DialogHelp.getTokenDialog(mObj);
                }

        }


        @Override
        public void onError(int result, Object error) {
            if(error!=null){
                ToastUtil.showShort(mObj,error.toString());
            }
        }
    };


    public CouponsListViewModule(Context obj, AbsModule module, BaseFragmentPullRefreshListviewBinding binding) {
        super(obj, module, binding);

        if(module!=null){
            mCouponsListModule= (CouponsListModule) module;
            mCouponsListModule.setCallback(mListCouponsOnCallback);
        }

    }

    @Override
    protected String getCacheKeyPrefix() {
        return CACHE_KEY_PREFIX+mType;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected ListCouponsAdapter getListAdapter() {
        ListCouponsAdapter listAdapter = new ListCouponsAdapter();
        listAdapter.getLayoutInflater(mObj);
        return listAdapter;
    }


    @Override
    protected void sendRequestData() {
        super.sendRequestData();

        QueryContextDTO queryContextDTO = new QueryContextDTO();
        // mCurrentPage starts at 0 while the server page starts at 1, so the first load requests
        // page 1.
        mCouponsListModule.getCouponsDataList(UrlEnum.MYCASHCOUPONS.value(), mCurrentPage+1, queryContextDTO);

    }

    @Override
    protected List<CashCouponDTO> parseList(String data) throws Exception {
        // mCount becomes this page's row count, while mTotalCount and mPageSize come from the
        // response. If Gson returns null, the list stays null and the counts keep their previous
        // values.
        CashCouponResultDTO dataList = new Gson().fromJson(data, CashCouponResultDTO.class);
        DebugUtil.debugE(data);
        List<CashCouponDTO> list = null;
        if (dataList != null) {
            list = dataList.getContent().getRows();
            mCount = list.size();
            mTotalCount = dataList.getContent().getTotalcount();
            mPageSize=dataList.getContent().getPagesize();
        }
        return list;
    }


    @Override
    protected void executeOnLoadDataSuccess(List<CashCouponDTO> data) {

        // A null list is replaced by an empty one so addData below always receives a list.
        if (data == null) {
            data = new ArrayList<CashCouponDTO>();
        }
        if (mBinding.errorLayout != null) {
            mBinding.errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
        // The first page clears the adapter, so a refresh replaces old rows instead of appending.
        if (mCurrentPage == 0) mAdapter.clear();
        int adapterState;
        // The state is chosen before this page is added: 0 when the adapter and the page are both
        // empty; 2 when this page ends the data; otherwise 1. E.g. pageSize 10, mCurrentPage 2,
        // mCount 5, total 25: 5 < 10 and 10*2+5 = 25, so 2. With mCount 10 and total 40 the state
        // is 1.
        if ((mAdapter.getCount() + mCount) <= 0) {
            adapterState = 0;
        } else if ((mCount < mPageSize && mPageSize * mCurrentPage + mCount == mTotalCount) || mCount == mTotalCount) {
            adapterState = 2;
            mAdapter.notifyDataSetChanged();
        } else {
            adapterState = 1;
        }
        mAdapter.setState(adapterState);
        mAdapter.addData(data);
        // When the adapter reports a count of exactly 1 after adding, needShowEmptyNoData()
        // decides between the NODATA error layout and the adapter's STATE_EMPTY_ITEM.
        if (mAdapter.getCount() == 1) {
            if (needShowEmptyNoData()) {
                if (mBinding.errorLayout != null) {
                    mBinding.errorLayout.setErrorType(EmptyLayout.NODATA);
                }
            } else {
                mAdapter.setState(ListBaseAdapter.STATE_EMPTY_ITEM);
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
