/*
 * Fills a pull-to-refresh list of help articles on top of BaseListViewModule: sendRequestData asks
 * the HelpListModule for the help list, and the module's reply reaches mListHelpOnCallback, which
 * hands the raw JSON string to executeParserTask. parseList is the override that turns that JSON
 * into ArticleDTO items and records their count in mCount. executeOnLoadDataSuccess compares each
 * batch against mCount to choose the adapter state before appending rows.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;

import com.google.gson.Gson;
import com.near.utils.DebugUtil;
import com.pelnemex.huibaowp.adaper.ListBaseAdapter;
import com.pelnemex.huibaowp.adaper.ListHelpAdapter;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.databinding.BaseFragmentPullRefreshListviewBinding;
import com.pelnemex.huibaowp.dto.ArticleDTO;
import com.pelnemex.huibaowp.dto.ListNoticeResultDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.HelpListModule;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.view.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class HelpListViewModule extends BaseListViewModule<ArticleDTO> {
    private HelpListModule mHelpListModule;
    /**
     * Sent with every request as the list key.
     */
    private String key = "help";
    private String mType;
    private static final String CACHE_KEY_PREFIX = "hleplist";

    /**
     * The cache key prefix is the fixed text followed by mType.
     */
    @Override
    protected String getCacheKeyPrefix() {
        return CACHE_KEY_PREFIX + mType;
    }

    public static HelpListViewModule newInstance(Context obj, AbsModule module, BaseFragmentPullRefreshListviewBinding binding) {
        return new HelpListViewModule(obj, module, binding);
    }

    public HelpListViewModule(Context obj, AbsModule module, BaseFragmentPullRefreshListviewBinding binding) {
        super(obj, module, binding);
        if (module != null) {
            mHelpListModule = (HelpListModule) module;
            mHelpListModule.setCallback(mListHelpOnCallback);
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected ListHelpAdapter getListAdapter() {
        ListHelpAdapter adapter = new ListHelpAdapter();
        adapter.getLayoutInflater(mObj);
        return adapter;
    }

    AbsModule.OnCallback mListHelpOnCallback = new AbsModule.OnCallback() {

        @Override
        public void onSuccess(int result, Object data) {
            String success = (String) data;
            DebugUtil.debugE(success);
            // For the first page, when auto refresh applies, the refresh time is stored under this
            // cache key before the isAdded check, so it is saved even when the result is then
            // dropped.
            if (mCurrentPage == 0 && needAutoRefresh()) {
                BaseApplication.putToLastRefreshTime(getCacheKey(), StringUtil.getCurTimeStr());
            }
            if (!isAdded()) {
                return;
            }
            // A pull refresh is closed out before parsing starts.
            if (mState == STATE_REFRESH) {
                onRefreshNetworkSuccess();
            }
            executeParserTask(success);
        }

        // Errors only toast their toString; no list or page state is reset here.
        @Override
        public void onError(int result, Object error) {
            if (error == null) {
                return;
            }
            ToastUtil.showShort(mObj, error.toString());
        }
    };

    @Override
    protected void sendRequestData() {
        // The base class's step runs first, then the help URL and key are sent.
        super.sendRequestData();
        mHelpListModule.getHelpDataList(UrlEnum.HELP.value(), key);
    }

    @Override
    protected List<ArticleDTO> parseList(String data) throws Exception {
        List<ArticleDTO> result = null;
        // Gson maps the whole reply onto ListNoticeResultDTO; if it yields null, this method
        // returns null, which executeOnLoadDataSuccess treats as an empty list.
        ListNoticeResultDTO helpResultDTO = new Gson().fromJson(data, ListNoticeResultDTO.class);
        if (helpResultDTO != null) {
            result = helpResultDTO.getContent();
            // mCount holds the size of this reply alone, not a running total across pages.
            mCount = result.size();
        }
        return result;
    }

    @Override
    protected void executeOnLoadDataSuccess(List<ArticleDTO> data) {
        // Null data becomes an empty list so the size checks below can run.
        if (data == null) {
            data = new ArrayList<ArticleDTO>();
        }

        if (mBinding.errorLayout != null) {
            mBinding.errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
        if (mCurrentPage == 0) {
            mAdapter.clear();
        }

        // State 0 when adapter and batch together are empty, state 2 when the batch is exactly
        // mCount long, otherwise 0. A first page of 5 parsed items sets mCount to 5 and so takes
        // state 2; an empty first page matches the first test, which is checked first.
        int adapterState = 0;
        if (mAdapter.getCount() + data.size() <= 0) {
            adapterState = 0;
        } else if (data.size() == mCount) {
            adapterState = 2;
            mAdapter.notifyDataSetChanged();
        }

        mAdapter.setState(adapterState);

        mAdapter.addData(data);

        // After appending, an adapter count of exactly 1 either shows the NODATA layout or, when
        // needShowEmptyNoData returns false, switches the adapter to its empty-item state.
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
