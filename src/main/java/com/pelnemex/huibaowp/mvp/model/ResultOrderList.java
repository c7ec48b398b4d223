/*
 * Extends ResultDTO with a ResultOrderListContent as content, beside the inherited result fields.
 */
package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.dto.ResultDTO;

public class ResultOrderList extends ResultDTO {
    private ResultOrderListContent content ;

    public ResultOrderListContent getContent() {
        return content;
    }

    public void setContent(ResultOrderListContent content) {
        this.content = content;
    }
}
