/*
 * Hosts a NoticeListViewModule on the base pull-to-refresh list layout. init passes the binding
 * and a NoticeListModule to the view module, saves it as mProxy and has it build the view; the
 * other overrides simply call BaseListFragment.
 */
package com.pelnemex.huibaowp.fragment;

import android.os.Bundle;
import android.view.View;

import com.pelnemex.huibaowp.base.BaseListFragment;
import com.pelnemex.huibaowp.databinding.BaseFragmentPullRefreshListviewBinding;
import com.pelnemex.huibaowp.module.NoticeListModule;
import com.pelnemex.huibaowp.view.CommonTitle;
import com.pelnemex.huibaowp.viewModule.NoticeListViewModule;

public class NoticeListFragment extends BaseListFragment implements CommonTitle.OnCommonTitleClick {
    private BaseFragmentPullRefreshListviewBinding mBinding;

    public String mType;


    /**
     * The cast below reads back the NoticeListViewModule just stored in mProxy.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        mBinding = getBinding();
        mProxy = NoticeListViewModule.newInstance(getActivity(),getModule(NoticeListModule.class),mBinding);
        ((NoticeListViewModule)mProxy).initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCommonTitleClick(View v) {

    }

    /**
     * Inherits BaseListFragment's layout, which has to suit the binding type init expects.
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
