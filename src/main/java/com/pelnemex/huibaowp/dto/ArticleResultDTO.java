/*
 * Extends ResultDTO with one ArticleDTO content field, stored and returned as the same reference.
 */
package com.pelnemex.huibaowp.dto;

public class ArticleResultDTO extends ResultDTO {
    private ArticleDTO content;

    public ArticleDTO getContent() {
        return content;
    }

    public void setContent(ArticleDTO content) {
        this.content = content;
    }
}
