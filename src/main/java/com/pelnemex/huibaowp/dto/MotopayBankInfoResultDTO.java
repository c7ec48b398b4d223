/*
 * Adds to ResultDTO a list of MotopayBankInfoDTO as content, held by reference and null until set.
 */
package com.pelnemex.huibaowp.dto;

import java.util.List;

public class MotopayBankInfoResultDTO extends ResultDTO {

    private List<MotopayBankInfoDTO> content;

    public List<MotopayBankInfoDTO> getContent() {
        return content;
    }

    public void setContent(List<MotopayBankInfoDTO> content) {
        this.content = content;
    }
}
