/*
 * Extends ResultDTO with a content field holding a PagerViewModel of AccountDetailsReportDTO rows,
 * set and read as the same reference.
 */
package com.pelnemex.huibaowp.dto;

public class AccountDetailsReportResultDTO extends ResultDTO {
    private PagerViewModel<AccountDetailsReportDTO> content;

    public PagerViewModel<AccountDetailsReportDTO> getContent() {
        return content;
    }

    public void setContent(PagerViewModel<AccountDetailsReportDTO> content) {
        this.content = content;
    }
}
