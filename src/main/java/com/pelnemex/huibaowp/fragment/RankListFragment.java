/*
 * Shows one rank list whose period comes from the "rank_type" argument. onCreate stores the
 * argument, and init passes it to a RankListViewModule that loads the data, so getData relies on
 * onCreate having already run.
 */
package com.pelnemex.huibaowp.fragment;

import android.os.Bundle;
import android.view.View;

import com.pelnemex.huibaowp.base.BaseListFragment;
import com.pelnemex.huibaowp.config.RankEnum;
import com.pelnemex.huibaowp.databinding.BaseFragmentPullRefreshListviewBinding;
import com.pelnemex.huibaowp.module.RankListModule;
import com.pelnemex.huibaowp.view.CommonTitle;
import com.pelnemex.huibaowp.viewModule.RankListViewModule;

public class RankListFragment extends BaseListFragment implements CommonTitle.OnCommonTitleClick {

    private BaseFragmentPullRefreshListviewBinding mBinding;
    private String mRankType;

    @Override
    protected void init(Bundle savedInstanceState) {
        mBinding = getBinding();
        // The view module gets the activity, the rank module and the list binding. It is kept in
        // the inherited mProxy and cast back to call getData.
        mProxy = RankListViewModule.newInstance(getActivity(), getModule(RankListModule.class), mBinding);
        ((RankListViewModule) mProxy).getData(mRankType);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            // DAY is only the fallback when arguments exist but lack the key; with no arguments at
            // all mRankType stays null and null reaches getData.
            mRankType = b.getString("rank_type", RankEnum.DAY.value());
        }
    }

    @Override
    public void onCommonTitleClick(View view) {

    }

    @Override
    protected int setLayoutId() {
        return super.setLayoutId();
    }
}
