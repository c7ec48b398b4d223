/*
 * Response model pairing ResultDTO's status fields with a single ResultProductListContentList as
 * content, through a plain getter and setter.
 */
package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.dto.ResultDTO;

public class ResultWeb extends ResultDTO {
    private ResultProductListContentList content;

    public ResultProductListContentList getContent() {
        return content;
    }

    public void setContent(ResultProductListContentList content) {
        this.content = content;
    }
}
