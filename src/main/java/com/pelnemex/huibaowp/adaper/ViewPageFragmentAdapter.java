package com.pelnemex.huibaowp.adaper;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.entity.ViewPageInfo;
import com.pelnemex.huibaowp.view.PagerSlidingTabStrip;

import java.util.ArrayList;

/**
 * Pages of a ViewPager, one fragment per tab, with a tab view per page in the tab strip. The tab
 * strip child i and mTabs entry i are the same tab.
 */
public class ViewPageFragmentAdapter extends FragmentStatePagerAdapter {
    protected Context mContext;
    protected PagerSlidingTabStrip mPagerStrip;
    protected ArrayList<ViewPageInfo> mTabs = new ArrayList<ViewPageInfo>();
    protected View mTabView;

    public ViewPageFragmentAdapter(FragmentManager fm, PagerSlidingTabStrip pageStrip, ViewPager pager) {
        super(fm);
        mContext = pager.getContext();
        mPagerStrip = pageStrip;
        pager.setAdapter(this);
        mPagerStrip.setViewPager(pager);
    }

    /**
     * Same as the three-argument form; its only caller (PositionViewPageFragmentAdapt) passes a
     * field it never sets.
     */
    public ViewPageFragmentAdapter(FragmentManager fm, PagerSlidingTabStrip pageStrip, ViewPager pager, String noset) {
        this(fm, pageStrip, pager);
    }

    /**
     * 增加一个tab
     */
    public void addTab(String title, String tag, Class<?> clss, Bundle args) {
        ViewPageInfo info = new ViewPageInfo(title, tag, clss, args);
        mTabView = LayoutInflater.from(mContext).inflate(R.layout.tab_item, null, false);
        TextView titleView = (TextView) mTabView.findViewById(R.id.tab_title);
        titleView.setText(title);
        mPagerStrip.addTab(mTabView);
        mTabs.add(info);
        notifyDataSetChanged();
    }

    public void addAllTab(ArrayList<ViewPageInfo> tabs) {
        for (ViewPageInfo info : tabs) {
            addTab(info.title, info.tag, info.clss, info.args);
        }
    }

    public void remove() {
        remove(0);
    }

    /**
     * An index out of range is clamped to the first or last tab.
     */
    public void remove(int index) {
        if (mTabs.isEmpty()) {
            return;
        }
        if (index < 0) {
            index = 0;
        }
        if (index >= mTabs.size()) {
            index = mTabs.size() - 1;
        }
        mTabs.remove(index);
        mPagerStrip.removeTab(index, 1);
        notifyDataSetChanged();
    }

    public void removeAll() {
        if (mTabs.isEmpty()) {
            return;
        }
        mPagerStrip.removeAllTab();
        mTabs.clear();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        ViewPageInfo info = mTabs.get(position);
        return Fragment.instantiate(mContext, info.clss.getName(), info.args);
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).title;
    }

    /**
     * Tabs can be removed by index, so every page is rebuilt after a change.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
