/*
 * Extends ResultDTO with a BaseTimeResultBeanContent as content, which is the same shape as
 * ResultOrder, so both replies parse alike.
 */
package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.dto.ResultDTO;
import com.pelnemex.huibaowp.mybase.BaseTimeResultBeanContent;

public class ResultPayOrder extends ResultDTO {
    private BaseTimeResultBeanContent content ;

    public BaseTimeResultBeanContent getContent() {
        return content;
    }

    public void setContent(BaseTimeResultBeanContent content) {
        this.content = content;
    }
}
