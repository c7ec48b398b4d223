/*
 * Extends ResultDTO with a list of ResultBannerContent as content, so one reply carries several
 * entries, or null until set.
 */
package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.dto.ResultDTO;

import java.util.ArrayList;

public class ResultBanner extends ResultDTO {
    private ArrayList<ResultBannerContent> content ;

    public ArrayList<ResultBannerContent> getContent() {
        return content;
    }

    public void setContent(ArrayList<ResultBannerContent> content) {
        this.content = content;
    }
}
