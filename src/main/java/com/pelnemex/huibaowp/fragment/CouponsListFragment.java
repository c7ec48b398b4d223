/*
 * Hosts a CouponsListViewModule on the base pull-to-refresh list layout. init wraps the binding
 * and a CouponsListModule in the view module, stores it as mProxy and has it build the view; the
 * remaining overrides only defer to BaseListFragment.
 */
package com.pelnemex.huibaowp.fragment;

import android.os.Bundle;
import android.view.View;

import com.pelnemex.huibaowp.base.BaseListFragment;
import com.pelnemex.huibaowp.databinding.BaseFragmentPullRefreshListviewBinding;
import com.pelnemex.huibaowp.module.CouponsListModule;
import com.pelnemex.huibaowp.view.CommonTitle;
import com.pelnemex.huibaowp.viewModule.CouponsListViewModule;

public class CouponsListFragment extends BaseListFragment implements CommonTitle.OnCommonTitleClick {
    private  BaseFragmentPullRefreshListviewBinding mBinding;


    /**
     * The cast below relies on mProxy still holding the view module assigned on the line before.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        mBinding = getBinding();
        mProxy = CouponsListViewModule.newInstance(getActivity(),getModule(CouponsListModule.class),mBinding);
        ((CouponsListViewModule)mProxy).initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCommonTitleClick(View v) {

    }

    /**
     * Keeps BaseListFragment's layout, which must match the binding type init reads.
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
