/*
 * Adds to ResultDTO one BuyTransDTO content value, which is stored and returned by reference.
 */
package com.pelnemex.huibaowp.dto;

public class DetailTransResultDTO extends ResultDTO {


    private BuyTransDTO content;

    public void setContent(BuyTransDTO content) {
        this.content = content;
    }

    public BuyTransDTO getContent() {
        return this.content;
    }


}
