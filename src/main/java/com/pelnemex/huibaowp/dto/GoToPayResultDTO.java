/*
 * Adds to ResultDTO a GoToPayDTO content field, which is null until set.
 */
package com.pelnemex.huibaowp.dto;

public class GoToPayResultDTO extends ResultDTO {
    private GoToPayDTO content;

    public GoToPayDTO getContent() {
        return content;
    }

    public void setContent(GoToPayDTO content) {
        this.content = content;
    }
}
