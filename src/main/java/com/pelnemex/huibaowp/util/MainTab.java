/*
 * Lists the main screen's four tabs in declaration order, the order values() returns. Each
 * constant pairs a string resource for its label, a drawable for its icon, and the fragment class
 * shown for it.
 */
package com.pelnemex.huibaowp.util;

import com.pelnemex.huibaowp.R;
import com.pelnemex.huibaowp.fragment.IndexViewPagerFragment;
import com.pelnemex.huibaowp.fragment.PositionViewPagerFragment;
import com.pelnemex.huibaowp.fragment.RankViewPagerFragment;
import com.pelnemex.huibaowp.fragment.UserCenterFragment;

/**
 * IndexActivity的四个tab: name, icon and the fragment each one shows.
 */
public enum MainTab {

    INDEX(R.string.main_tab_index, R.drawable.tab_icon_index, IndexViewPagerFragment.class),

    POSITION(R.string.main_tab_position, R.drawable.tab_icon_position, PositionViewPagerFragment.class),

    RANK(R.string.main_tab_rank, R.drawable.tab_icon_rank, RankViewPagerFragment.class),

    MINE(R.string.main_tab_mine, R.drawable.tab_icon_mine, UserCenterFragment.class);

    /**
     * These are resource ids, not the text or image itself.
     */
    private int resName;
    private int resIcon;
    private Class<?> clz;

    MainTab(int resName, int resIcon, Class<?> clz) {
        this.resName = resName;
        this.resIcon = resIcon;
        this.clz = clz;
    }

    public int getResName() {
        return resName;
    }

    public int getResIcon() {
        return resIcon;
    }

    public Class<?> getClz() {
        return clz;
    }
}
