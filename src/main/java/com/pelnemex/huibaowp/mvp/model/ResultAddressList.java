/*
 * Extends ResultDTO with a ResultAddressListContent as content, leaving the status fields to the
 * base class.
 */
package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.dto.ResultDTO;

public class ResultAddressList extends ResultDTO {
    private ResultAddressListContent content;

    public ResultAddressListContent getContent() {
        return content;
    }

    public void setContent(ResultAddressListContent content) {
        this.content = content;
    }
}
