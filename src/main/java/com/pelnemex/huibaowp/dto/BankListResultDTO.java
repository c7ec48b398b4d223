/*
 * Extends ResultDTO with a List of BankListDTO entries as content; the getter returns the stored
 * list itself, not a copy.
 */
package com.pelnemex.huibaowp.dto;

import java.util.List;

public class BankListResultDTO extends ResultDTO {
    private List<BankListDTO> content;

    public List<BankListDTO> getContent() {
        return content;
    }

    public void setContent(List<BankListDTO> content) {
        this.content = content;
    }
}
