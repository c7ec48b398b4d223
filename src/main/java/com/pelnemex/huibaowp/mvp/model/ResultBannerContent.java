package com.pelnemex.huibaowp.mvp.model;

/**
 * One banner of the mall home page.
 */
public class ResultBannerContent {
    private String ImgUrl;

    public String getImgUrl() {
        return ImgUrl;
    }
}
