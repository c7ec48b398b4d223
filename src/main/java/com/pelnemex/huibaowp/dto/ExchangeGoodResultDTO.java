/*
 * Adds to ResultDTO a content field holding a TypeListModel of ExchangeGoodsDTO items; it is null
 * until setContent is called.
 */
package com.pelnemex.huibaowp.dto;

import com.pelnemex.huibaowp.module.TypeListModel;

public class ExchangeGoodResultDTO  extends ResultDTO {
    private TypeListModel<ExchangeGoodsDTO> content;

    public TypeListModel<ExchangeGoodsDTO> getContent() {
        return content;
    }

    public void setContent(TypeListModel<ExchangeGoodsDTO> content) {
        this.content = content;
    }
}
