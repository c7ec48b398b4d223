/*
 * Extends ResultDTO with a single ResultAddressDetailContent as content, leaving the status fields
 * to the base class.
 */
package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.dto.ResultDTO;

public class ResultAddressDetail extends ResultDTO {
    private ResultAddressDetailContent content;

    public ResultAddressDetailContent getContent() {
        return content;
    }

    public void setContent(ResultAddressDetailContent content) {
        this.content = content;
    }
}
