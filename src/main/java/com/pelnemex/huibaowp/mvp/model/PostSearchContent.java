package com.pelnemex.huibaowp.mvp.model;

/**
 * Product search: the words to look for and the page wanted.
 */
public class PostSearchContent {
    private String Keywords;
    private int Page;

    public void setKeywords(String keywords) {
        Keywords = keywords;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int page) {
        Page = page;
    }
}
