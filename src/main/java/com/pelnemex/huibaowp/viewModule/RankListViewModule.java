/*
 * Shows the profit ranking for one date type as a pull-to-refresh list. getData runs the base list
 * setup and stores the tab's rank date type. sendRequestData fetches the whole ranking, and the
 * module replies through mRankListOnCallback. parseList keeps the entries of that date type and
 * orders them by rank, and executeOnLoadDataSuccess then fills the RankListAdapter.
 */
package com.pelnemex.huibaowp.viewModule;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.near.utils.DebugUtil;
import com.pelnemex.huibaowp.adaper.ListBaseAdapter;
import com.pelnemex.huibaowp.adaper.RankListAdapter;
import com.pelnemex.huibaowp.base.BaseApplication;
import com.pelnemex.huibaowp.config.UrlEnum;
import com.pelnemex.huibaowp.databinding.BaseFragmentPullRefreshListviewBinding;
import com.pelnemex.huibaowp.dto.RankDTO;
import com.pelnemex.huibaowp.dto.RankResultDTO;
import com.pelnemex.huibaowp.module.AbsModule;
import com.pelnemex.huibaowp.module.RankListModule;
import com.pelnemex.huibaowp.util.StringUtil;
import com.pelnemex.huibaowp.util.show.ToastUtil;
import com.pelnemex.huibaowp.view.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class RankListViewModule extends BaseListViewModule<RankDTO> {

    private static final String CACHE_KEY_PREFIX = "ranklist";
    /**
     * The rank date type this tab shows. It filters parseList, is passed to the adapter and forms
     * part of the cache key.
     */
    private String mRankType;

    private RankListModule mRankListModule;

    public static RankListViewModule newInstance(Context context, AbsModule module, BaseFragmentPullRefreshListviewBinding binding) {
        return new RankListViewModule(context, module, binding);
    }

    public RankListViewModule(Context context, AbsModule module, BaseFragmentPullRefreshListviewBinding binding) {
        super(context, module, binding);
        if (module != null) {
            mRankListModule = (RankListModule) module;
            mRankListModule.setCallback(mRankListOnCallback);
        }
    }

    AbsModule.OnCallback mRankListOnCallback = new AbsModule.OnCallback() {
        @Override
        public void onSuccess(int type, Object obj) {
            String rankResult = (String) obj;
            DebugUtil.debugE(rankResult);
            if (mCurrentPage == 0) {
                if (needAutoRefresh()) {
                    BaseApplication.putToLastRefreshTime(getCacheKey(), StringUtil.getCurTimeStr());
                }
            }
            if (isAdded()) {
                if (mState == STATE_REFRESH) {
                    onRefreshNetworkSuccess();
                }
                executeParserTask(rankResult);
            }
        }

        @Override
        public void onError(int type, Object obj) {
            if (obj != null) {
                ToastUtil.showShort(mObj, (String) obj);
            }

            if (mBinding.errorLayout != null) {
                mBinding.errorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            }
        }
    };

    @Override
    protected String getCacheKeyPrefix() {
        return CACHE_KEY_PREFIX + mRankType;
    }

    /**
     * mRankType must be set before parseList runs, which calls equals on it.
     */
    public void getData(String tabKey) {
        // super.initView runs while mRankType still holds its previous value (null on the first
        // call), so anything that call reads synchronously does not see tabKey yet.
        super.initView();
        mRankType = tabKey;
    }

    @Override
    protected void sendRequestData() {
        super.sendRequestData();
        // No page or date type is sent: the whole ranking comes back and is filtered locally.
        mRankListModule.getDataList(UrlEnum.PROFITRANK.value());
    }

    @Override
    protected RankListAdapter getListAdapter() {
        RankListAdapter rankListAdapter = new RankListAdapter();
        rankListAdapter.getLayoutInflater(this.mObj);
        rankListAdapter.setType(mRankType);
        return rankListAdapter;
    }

    @Override
    protected List<RankDTO> parseList(String json) throws Exception {
        List<RankDTO> rankDTOList = null;
        List<RankDTO> rankDTO = new ArrayList<>();
        List<RankDTO> rankDTOList1 = new ArrayList<>();
        RankResultDTO rankResultDTO = new Gson().fromJson(json, RankResultDTO.class);
        if (rankResultDTO != null) {
            rankDTOList = rankResultDTO.getContent();
        }

        if (rankDTOList != null && rankDTOList.size() > 0) {
            for (int i = 0; i < rankDTOList.size(); i++) {
                // Keeps only the entries whose rank date type equals mRankType.
                if (mRankType.equals(rankDTOList.get(i).getRankDateType())) {
                    rankDTO.add(rankDTOList.get(i));
                }
            }
        }
        // The number of entries of this date type, which executeOnLoadDataSuccess compares with
        // the list size.
        mCount = rankDTO.size();
        if(rankDTO != null&&rankDTO.size() > 0){

            // place each entry at its rank position
            for(int i = 0; i < rankDTO.size(); i++){
                // add(index) inserts and shifts later entries. It needs each rank minus one to be
                // at most the number already placed, or it throws IndexOutOfBoundsException. Ranks
                // arriving 1, 3, 2 insert at 0, 2, 1 and end in order 1, 2, 3. Ranks arriving 2, 1
                // throw on the first insert into the empty list.
                rankDTOList1.add(rankDTO.get(i).getRank()-1,rankDTO.get(i));
            }
        }
        // Never null; it is empty when no entry matches.
        return rankDTOList1;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }

    @Override
    protected void executeOnLoadDataSuccess(List<RankDTO> data) {

        if (data == null) {
            data = new ArrayList<>();
        }
        if (mBinding.errorLayout != null)
            mBinding.errorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        if (mCurrentPage == 0) {
            mAdapter.clear();
        }

        int state = 0;
        if ((mAdapter.getCount() + data.size()) <= 0) {
            state = 0;
        } else if (data.size() == mCount) {
            // Chosen when the list holds every filtered entry, which holds for each list parseList
            // returns because both sizes count the same entries. Otherwise state stays 0.
            state = 2;
            mAdapter.notifyDataSetChanged();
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
