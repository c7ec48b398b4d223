/*
 * Extends ResultDTO with a ResultMakeOrderContent as content, beside the inherited result fields.
 */
package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.dto.ResultDTO;

public class ResultMakeOrder extends ResultDTO {
    private ResultMakeOrderContent content;

    public ResultMakeOrderContent getContent() {
        return content;
    }

    public void setContent(ResultMakeOrderContent content) {
        this.content = content;
    }
}
