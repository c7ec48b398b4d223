/*
 * Extends ResultDTO with a single BindBankDTO content field, kept and returned by reference.
 */
package com.pelnemex.huibaowp.dto;

public class BindBankResultDTO extends ResultDTO {
    private BindBankDTO content;

    public BindBankDTO getContent() {
        return content;
    }

    public void setContent(BindBankDTO content) {
        this.content = content;
    }
}
