package com.pelnemex.huibaowp.entity;

import android.os.Bundle;

/**
 * One page of a view pager: its title, tag, the fragment class to create and its arguments.
 */
public class ViewPageInfo {

    public final String title;
    public final String tag;
    public final Class<?> clss;
    public final Bundle args;

    public ViewPageInfo(String title, String tag, Class<?> clss, Bundle args) {
        this.title = title;
        this.tag = tag;
        this.clss = clss;
        this.args = args;
    }
}
