/*
 * Adds to ResultDTO a content field typed as a PagerViewModel of CashCouponDTO, which is null
 * until set.
 */
package com.pelnemex.huibaowp.dto;

public class CashCouponResultDTO extends ResultDTO {
    private PagerViewModel<CashCouponDTO> content;

    public PagerViewModel<CashCouponDTO> getContent() {
        return content;
    }

    public void setContent(PagerViewModel<CashCouponDTO> content) {
        this.content = content;
    }


}
