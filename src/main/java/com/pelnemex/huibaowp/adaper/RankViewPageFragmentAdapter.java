package com.pelnemex.huibaowp.adaper;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.pelnemex.huibaowp.view.PagerSlidingTabStrip;

/**
 * Day / week / month tabs of the ranking (RankViewPagerFragment): plain title tabs.
 */
public class RankViewPageFragmentAdapter extends ViewPageFragmentAdapter {

    public RankViewPageFragmentAdapter(FragmentManager fm, PagerSlidingTabStrip pageStrip, ViewPager pager) {
        super(fm, pageStrip, pager);
    }
}
