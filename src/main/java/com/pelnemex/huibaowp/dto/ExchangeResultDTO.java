/*
 * Adds to ResultDTO a content field typed as a PagerViewModel of ExchangeDTO, which is null until
 * set.
 */
package com.pelnemex.huibaowp.dto;

public class ExchangeResultDTO extends ResultDTO {
    private PagerViewModel<ExchangeDTO> content;

    public PagerViewModel<ExchangeDTO> getContent() {
        return content;
    }

    public void setContent(PagerViewModel<ExchangeDTO> content) {
        this.content = content;
    }
}
