/*
 * Adds to ResultDTO a DoTransDTO content field with a plain get and set, null until set.
 */
package com.pelnemex.huibaowp.dto;

public class DoTransResultDTO extends ResultDTO {
    private DoTransDTO content;

    public DoTransDTO getContent() {
        return content;
    }

    public void setContent(DoTransDTO content) {
        this.content = content;
    }
}
