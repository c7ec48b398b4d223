package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.module.BaseParam;

import java.util.ArrayList;

/**
 * Request with a list of text values: the banners (empty), a page of products ([page]) or a
 * notice ([notice id]).
 */
public class PostBanner extends BaseParam {
    private ArrayList<String> content;

    public ArrayList<String> getContent() {
        return content;
    }

    public void setContent(ArrayList<String> content) {
        this.content = content;
    }
}
