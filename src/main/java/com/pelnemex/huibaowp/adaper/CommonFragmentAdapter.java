/*
 * Pages through a list of fragments supplied by the caller. The page count is the list size, and
 * each position returns the fragment at that index. FragmentPagerAdapter then manages that
 * fragment in the given FragmentManager.
 */
package com.pelnemex.huibaowp.adaper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class CommonFragmentAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> SourceList = new ArrayList<>();

    public CommonFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        SourceList = fragments;
    }

    @Override
    public Fragment getItem(int position) {

        return SourceList.get(position);
    }

    @Override
    public int getCount() {

        return SourceList.size();
    }
}
