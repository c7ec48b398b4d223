/*
 * Extends ResultDTO with a ResultAccountListContent payload, so the shared result fields come from
 * ResultDTO and the data sits in content.
 */
package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.dto.ResultDTO;

/**
 * 账户明细
 */

public class ResultAccountList extends ResultDTO{
    private ResultAccountListContent content ;

    public ResultAccountListContent getContent() {
        return content;
    }

    public void setContent(ResultAccountListContent content) {
        this.content = content;
    }
}
