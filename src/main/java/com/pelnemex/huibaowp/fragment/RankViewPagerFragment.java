/*
 * Hosts three RankListFragment tabs (day, week and month) in a ViewPager with a tab strip. init
 * builds the adapter on the child fragment manager and lets onSetupTabAdapter add the tabs. It
 * then restores a saved page position, if there is one.
 */
package com.pelnemex.huibaowp.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.adaper.RankViewPageFragmentAdapter;
import com.pelnemex.huibaowp.adaper.ViewPageFragmentAdapter;
import com.pelnemex.huibaowp.config.RankEnum;
import com.pelnemex.huibaowp.core.AbsFragment;
import com.pelnemex.huibaowp.databinding.RankViewpageFragmentBinding;

public class RankViewPagerFragment extends AbsFragment<RankViewpageFragmentBinding> {
    RankViewPageFragmentAdapter mTabsAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        mTabsAdapter = new RankViewPageFragmentAdapter(getChildFragmentManager(), mBind.pagerTabstrip, mBind.pager);

        onSetupTabAdapter(mTabsAdapter);
        // getInt returns 0 when "position" was never stored, so a restored state without it
        // selects the first tab.
        if (savedInstanceState != null) {
            int pos = savedInstanceState.getInt("position");
            mBind.pager.setCurrentItem(pos, true);
        }
    }

    @Override
    protected void onDelayLoad() {

    }

    @Override
    protected void dataCallback(int errorNo, Object bean) {

    }

    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
        // The array must hold at least three titles; with fewer, the indexes below throw
        // ArrayIndexOutOfBoundsException.
        String[] title = getResources().getStringArray(R.array.rank_viewpager);

        // Every tab uses the same fragment class and only the rank_type bundle differs; for
        // example, the second tab gets WEEK's value.
        adapter.addTab(title[0], "left",
                RankListFragment.class, getBundle(RankEnum.DAY.value()));
        adapter.addTab(title[1], "middle",
                RankListFragment.class, getBundle(RankEnum.WEEK.value()));
        adapter.addTab(title[2], "right",
                RankListFragment.class, getBundle(RankEnum.MONTH.value()));


        // All three callbacks are empty, so page changes trigger no extra work here.
        mBind.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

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
        return R.layout.rank_viewpage_fragment;
    }


    /**
     * The "rank_type" key must match the one RankListFragment.onCreate reads, or every tab falls
     * back to DAY.
     */
    private Bundle getBundle(String catalog) {
        Bundle bundle = new Bundle();
        bundle.putString("rank_type", catalog);
        return bundle;
    }
}
