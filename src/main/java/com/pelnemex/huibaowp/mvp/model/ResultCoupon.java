package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.dto.ResultDTO;

/**
 * Voucher balance reply; content is the balance as text.
 */
public class ResultCoupon extends ResultDTO {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
