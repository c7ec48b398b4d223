/*
 * Adds to ResultDTO one MyBuyTransactionsDTO as content, which is null until setContent is called.
 */
package com.pelnemex.huibaowp.dto;

public class MyBuyTransactionsResultDTO extends ResultDTO {
    private MyBuyTransactionsDTO content;

    public MyBuyTransactionsDTO getContent() {
        return content;
    }

    public void setContent(MyBuyTransactionsDTO content) {
        this.content = content;
    }
}
