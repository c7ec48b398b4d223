/*
 * Extends ResultDTO with a RestDTO content field, not a BuyTransDTO, kept and returned by
 * reference.
 */
package com.pelnemex.huibaowp.dto;

public class BuyTransResultDTO extends ResultDTO {
    private RestDTO content;

    public RestDTO getContent() {
        return content;
    }

    public void setContent(RestDTO content) {
        this.content = content;
    }
}
