/*
 * Plugs the notice list into the shared pull-to-refresh list logic of BaseListViewModule by giving
 * it a cache key prefix, an adapter, a request and a parser. sendRequestData asks NoticeListModule
 * for notices under the fixed key sys. The module hands the raw JSON string to
 * mListNoticeOnCallback, which stamps the refresh time for the first page and passes the string to
 * executeParserTask. parseList turns JSON into ArticleDTOs with Gson and records their count in
 * mCount. executeOnLoadDataSuccess merges a parsed page into the adapter and chooses the adapter's
 * state.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;

import com.google.gson.Gson;
import com.near.utils.DebugUtil;
import com.pelnemex.huibaowp.adaper.ListBaseAdapter;
import com.pelnemex.huibaowp.adaper.ListNoticeAdapter;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.databinding.BaseFragmentPullRefreshListviewBinding;
import com.pelnemex.huibaowp.dto.ArticleDTO;
import com.pelnemex.huibaowp.dto.ListNoticeResultDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.NoticeListModule;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.view.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

public class NoticeListViewModule extends BaseListViewModule<ArticleDTO> {
    private static final String CACHE_KEY_PREFIX = "noticelist";
    private NoticeListModule mNoticeListModule;
    /**
     * Sent as the second argument of every notice list request.
     */
    private String key = "sys";
    private String mType;

    public NoticeListViewModule(Context obj, final AbsModule module, BaseFragmentPullRefreshListviewBinding binding) {
        super(obj, module, binding);
        if (module != null) {
            mNoticeListModule = (NoticeListModule) module;
            mNoticeListModule.setCallback(mListNoticeOnCallback);
        }

    }

    public static NoticeListViewModule newInstance(Context obj, final AbsModule module, BaseFragmentPullRefreshListviewBinding binding) {
        return new NoticeListViewModule(obj, module, binding);
    }

    @Override
    protected String getCacheKeyPrefix() {
        // The prefix combines the fixed string with mType, so each type gets its own cache and
        // refresh-time entry.
        return CACHE_KEY_PREFIX + mType;
    }

    @Override
    public void initView() {

        super.initView();
    }

    @Override
    protected ListNoticeAdapter getListAdapter() {
        ListNoticeAdapter noticeListAdapter = new ListNoticeAdapter();
        // The adapter receives its inflater from the context before it is handed to the base
        // class.
        noticeListAdapter.getLayoutInflater(mObj);
        return noticeListAdapter;
    }

    @Override
    protected void sendRequestData() {
        // The base class runs its own request preparation first, then the notice request goes out.
        super.sendRequestData();
        mNoticeListModule.getNoticeDataList(UrlEnum.NOTICE.value(), key);
    }

    @Override
    protected List<ArticleDTO> parseList(String response) throws Exception {
        {
            ListNoticeResultDTO listNoticeResultDTO = new Gson().fromJson(response, ListNoticeResultDTO.class);

            DebugUtil.debugE(response);
            List<ArticleDTO> content = null;
            // A null parse result returns null and leaves mCount unchanged from the previous page.
            if (listNoticeResultDTO != null) {
                content = listNoticeResultDTO.getContent();
                // mCount holds the size of the latest parsed page, which executeOnLoadDataSuccess
                // compares against.
                mCount = content.size();
            }
            return content;
        }
    }

    @Override
    protected void executeOnLoadDataSuccess(List<ArticleDTO> data) {
        if (data == null) {
            // A null page is treated as empty so the size checks below can run.
            data = new ArrayList<>();
        }
        if (mBinding.errorLayout != null) {
            mBinding.errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
        // Page 0 means a fresh load or a refresh, so old rows are cleared before the new ones are
        // added.
        if (mCurrentPage == 0) {
            mAdapter.clear();
        }
        // The state is 0 when the adapter and the page are both empty, 2 when the page size equals
        // mCount, and otherwise stays 0. Example: parseList sets mCount to 10 from a 10-item page,
        // so data.size() equals mCount and the state becomes 2.
        int state = 0;
        if (mAdapter.getCount() + data.size() <= 0) {
            state = 0;
        } else if (data.size() == mCount) {
            state = 2;
            mAdapter.notifyDataSetChanged();
        }
        mAdapter.setState(state);
        mAdapter.addData(data);
        // An adapter count of exactly 1 after adding is taken as the empty case.
        // needShowEmptyNoData then chooses between the full NODATA layout and the adapter's
        // empty-item state.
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

    AbsModule.OnCallback mListNoticeOnCallback = new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int methodType, Object resultData) {

            String listNoticeResult = (String) resultData;
            DebugUtil.debugE(listNoticeResult);
            // Only the first page stamps the refresh time, and only when needAutoRefresh holds;
            // the time is stored under getCacheKey.
            if (mCurrentPage == 0 && needAutoRefresh()) {
                BaseApplication.putToLastRefreshTime(getCacheKey(),
                        StringUtil.getCurTimeStr());
            }
            // The time is recorded before this check, so it is stored even when the view is no
            // longer added; only the parsing is skipped.
            if (NoticeListViewModule.this.isAdded() == false)
                return;
            // In the refresh state, the base class is told the network refresh succeeded before
            // parsing starts.
            if (mState == STATE_REFRESH) {
                onRefreshNetworkSuccess();
            }

            executeParserTask(listNoticeResult);
        }

        @Override
        public void onError(int methodType, Object errorData) {
            if (errorData != null) {
                // Any non-null error is shown through toString, and the error layout switches to
                // NETWORK_ERROR even when rows are already listed.
                ToastUtil.showShort(mObj, errorData.toString());
            }
            if (mBinding.errorLayout != null) {
                mBinding.errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }

        }
    };
}
