/*
 * Pager with one PositionListFragment tab per entry of the static TabConfig.TabKind list, which
 * IndexViewPagerFragment's mergeData fills from the server. Tabs are built once in init from
 * whatever TabKind holds at that moment, before the saved page is restored; an empty list yields a
 * pager with no tabs. onDestroy unregisters the adapter from EventBus.
 */
package com.pelnemex.huibaowp.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.adaper.PositionViewPageFragmentAdapt;
import com.pelnemex.huibaowp.config.TabConfig;
import com.pelnemex.huibaowp.core.AbsFragment;
import com.pelnemex.huibaowp.databinding.PositionViewpageFragmentBinding;
import com.pelnemex.huibaowp.dto.TabDTO;
import com.pelnemex.huibaowp.mvp.present.MineImpl;

import org.greenrobot.eventbus.EventBus;

public class PositionViewPagerFragment extends AbsFragment<PositionViewpageFragmentBinding> {
    PositionViewPageFragmentAdapt mTabsAdapter;
    String noset;
    MineImpl  mPresent ;

    @Override
    protected void init(Bundle savedInstanceState) {
        mTabsAdapter = new PositionViewPageFragmentAdapt(getChildFragmentManager(), mBind.pagerTabstrip,
                mBind.pager,noset);
        // Tabs go in before setCurrentItem so the restored index ("position", or 0) can refer to
        // an existing page.
        onSetupTabAdapter(mTabsAdapter);
        if (null != savedInstanceState) {
            int pos = savedInstanceState.getInt("position");
            mBind.pager.setCurrentItem(pos, true);
        }

    }
    @Override
    protected void onDelayLoad() {

    }

    @Override
    protected void dataCallback(int callbackCode, Object obj) {

    }
    protected void onSetupTabAdapter(PositionViewPageFragmentAdapt adapter) {
        // Each tab is titled with the entry's name, and its fragment gets the entry's code under
        // "goods_type", which PositionListFragment reads into mType.
        for (TabDTO tab : TabConfig.TabKind) {
            adapter.addTab(tab.getName(), "",
                    PositionListFragment.class,getBundle(tab.getCode()));
        }
        mBind.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.position_viewpage_fragment;
    }

    private Bundle getBundle(String catalog) {
        Bundle bundle = new Bundle();
        bundle.putString("goods_type", catalog);
        return bundle;
    }

    /**
     * The null check covers a destroy that comes before init has made the adapter.
     */
    @Override
    public void onDestroy() {
        // The adapter registered itself on the event bus when it was made.
        if (mTabsAdapter != null)
            EventBus.getDefault().unregister(mTabsAdapter);
        super.onDestroy();
    }
}
