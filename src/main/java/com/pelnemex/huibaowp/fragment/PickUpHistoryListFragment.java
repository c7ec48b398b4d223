/*
 * Hosts a PickUpHistoryListViewModule on the base pull-to-refresh list layout. init builds that
 * view module from the binding and a PickUpHistoryListModule, stores it in mProxy and has it build
 * the view; the rest of the overrides only pass through to BaseListFragment.
 */
package com.pelnemex.huibaowp.fragment;

import android.os.Bundle;
import android.view.View;

import com.pelnemex.huibaowp.base.BaseListFragment;
import com.pelnemex.huibaowp.databinding.BaseFragmentPullRefreshListviewBinding;
import com.pelnemex.huibaowp.module.PickUpHistoryListModule;
import com.pelnemex.huibaowp.view.CommonTitle;
import com.pelnemex.huibaowp.viewModule.PickUpHistoryListViewModule;

public class PickUpHistoryListFragment extends BaseListFragment implements CommonTitle.OnCommonTitleClick {
    private BaseFragmentPullRefreshListviewBinding mBinding;

    public String mType;


    /**
     * The cast after this assignment relies on mProxy holding the view module created here.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        mBinding = getBinding();
        mProxy = PickUpHistoryListViewModule.newInstance(getActivity(),getModule(PickUpHistoryListModule.class),mBinding);
        ((PickUpHistoryListViewModule)mProxy).initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCommonTitleClick(View v) {

    }

    /**
     * Keeps the inherited layout, which must agree with the binding type used in init.
     */
    @Override
    protected int setLayoutId() {
        return super.setLayoutId();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
