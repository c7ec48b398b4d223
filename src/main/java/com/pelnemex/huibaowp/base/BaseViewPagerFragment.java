/*
 * Abstract fragment base that hosts a tab strip and ViewPager from base_viewpage_fragment, driven
 * by a ViewPageFragmentAdapter built on the child fragment manager. Subclasses add their pages in
 * onSetupTabAdapter, which runs inside init before any saved position is restored.
 */
package com.pelnemex.huibaowp.base;

import android.os.Bundle;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.adaper.ViewPageFragmentAdapter;
import com.pelnemex.huibaowp.core.AbsFragment;
import com.pelnemex.huibaowp.databinding.BaseViewpageFragmentBinding;

public abstract  class BaseViewPagerFragment<VB extends BaseViewpageFragmentBinding> extends AbsFragment<VB> {

    private ViewPageFragmentAdapter mTabsAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.base_viewpage_fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTabsAdapter = new ViewPageFragmentAdapter(getChildFragmentManager(),
                mBind.pagerTabstrip, mBind.pager);
        onSetupTabAdapter(mTabsAdapter);
        // Restoring after setup means the pager already has its pages; getInt yields 0 when
        // "position" is absent.
        if (savedInstanceState != null) {
            int pos = savedInstanceState.getInt("position");
            mBind.pager.setCurrentItem(pos,true);
        }
    }

    @Override
    protected void onDelayLoad() {

    }

    @Override
    protected void dataCallback(int result, Object obj) {

    }

    /**
     * Tab子类可复写该方法，来添加fragment
     */
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {

    }
}
