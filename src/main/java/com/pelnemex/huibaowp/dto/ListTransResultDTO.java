/*
 * Adds to ResultDTO a list of BuyTransDTO as content, and setContent keeps the caller's list
 * without copying it.
 */
package com.pelnemex.huibaowp.dto;

import java.util.List;

public class ListTransResultDTO  extends ResultDTO{
    private List<BuyTransDTO> content;

    public List<BuyTransDTO> getContent() {
        return content;
    }

    public void setContent(List<BuyTransDTO> content) {
        this.content = content;
    }
}
