/*
 * Adds to ResultDTO a single ArticleDTO as its content, which is null until set.
 */
package com.pelnemex.huibaowp.dto;

public class DetailArticleResultDTO extends ResultDTO {
    private ArticleDTO content;

    public ArticleDTO getContent() {
        return content;
    }

    public void setContent(ArticleDTO content) {
        this.content = content;
    }
}
