/*
 * Hosts a PositionListViewModule for one tab on the base list layout. onCreate stores the
 * "goods_type" argument in mType, and init hands that type to the view module before initView
 * builds the view.
 */
package com.pelnemex.huibaowp.fragment;

import android.os.Bundle;
import android.view.View;

import com.pelnemex.huibaowp.base.BaseListFragment;
import com.pelnemex.huibaowp.databinding.BaseFragmentPullRefreshListviewBinding;
import com.pelnemex.huibaowp.module.PositionListModule;
import com.pelnemex.huibaowp.view.CommonTitle;
import com.pelnemex.huibaowp.viewModule.PositionListViewModule;

public class PositionListFragment extends BaseListFragment implements CommonTitle.OnCommonTitleClick {
    private BaseFragmentPullRefreshListviewBinding mBinding;
    public String mType;
    @Override
    protected void init(Bundle savedInstanceState) {
        mBinding = getBinding();
        mProxy = PositionListViewModule.newInstance(getActivity(),getModule(PositionListModule.class),mBinding);
        ((PositionListViewModule)mProxy).setType(mType);
        ((PositionListViewModule)mProxy).initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The value is the tab code PositionViewPagerFragment passes, or "" when the key is
            // missing.
            mType = bundle.getString("goods_type", "");
        }
    }



    @Override
    public void onCommonTitleClick(View v) {

    }

    @Override
    protected int setLayoutId() {
        return super.setLayoutId();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
