/*
 * Shows the trade history list in the inherited pull-to-refresh list layout. Setup is delegated to
 * a TradeHistoryListViewModule that init creates and keeps in mProxy.
 */
package com.pelnemex.huibaowp.fragment;

import android.os.Bundle;
import android.view.View;

import com.pelnemex.huibaowp.base.BaseListFragment;
import com.pelnemex.huibaowp.databinding.BaseFragmentPullRefreshListviewBinding;
import com.pelnemex.huibaowp.module.TradeHistoryListModule;
import com.pelnemex.huibaowp.view.CommonTitle;
import com.pelnemex.huibaowp.viewModule.TradeHistoryListViewModule;

public class TradeHistoryListFragment extends BaseListFragment implements CommonTitle.OnCommonTitleClick {
    private BaseFragmentPullRefreshListviewBinding mBinding;
    public String mType;

    @Override
    protected void init(Bundle savedInstanceState) {

        mBinding = getBinding();
        // Unlike the rank list, no argument is read here; the view module gets only the activity,
        // its module and the binding, and initView starts it.
        mProxy = TradeHistoryListViewModule.newInstance(getActivity(), getModule(TradeHistoryListModule.class), mBinding);
        ((TradeHistoryListViewModule) mProxy).initView();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCommonTitleClick(View view) {

    }

    @Override
    protected int setLayoutId() {
        // Returning the base value keeps the inherited pull-to-refresh list layout.
        return super.setLayoutId();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
