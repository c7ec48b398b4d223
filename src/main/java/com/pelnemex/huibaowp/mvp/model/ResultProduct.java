/*
 * Extends ResultDTO with a ResultProductListContent as content, the same type that PostProductList
 * sends.
 */
package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.dto.ResultDTO;

public class ResultProduct extends ResultDTO {
    private ResultProductListContent content ;

    public ResultProductListContent getContent() {
        return content;
    }

    public void setContent(ResultProductListContent content) {
        this.content = content;
    }
}
