package com.pelnemex.huibaowp.viewBean;

/**
 * Title shown on the help detail screen.
 */
public class HelpDetailViewBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
