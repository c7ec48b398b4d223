/*
 * Response to the addAddress request; AddressImpl reads content's success flag and, on refusal,
 * the first entry of its errors list.
 */
package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.dto.ResultDTO;
import com.pelnemex.huibaowp.mybase.BaseTimeResultBeanContent;

public class ResultSaveAddress extends ResultDTO {
    private BaseTimeResultBeanContent content;

    public BaseTimeResultBeanContent getContent() {
        return content;
    }

    public void setContent(BaseTimeResultBeanContent content) {
        this.content = content;
    }
}
