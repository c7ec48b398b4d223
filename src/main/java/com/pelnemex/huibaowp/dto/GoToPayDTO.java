/*
 * Holds one string, CONTENT, as its only state, and extends no base class.
 */
package com.pelnemex.huibaowp.dto;

public class GoToPayDTO {
    private String CONTENT;

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }
}
