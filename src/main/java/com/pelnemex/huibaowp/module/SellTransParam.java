/*
 * Request body that pairs the BaseParam fields with a list of SellTransactionDTO entries, written
 * as the JSON content array.
 */
package com.pelnemex.huibaowp.module;

import com.pelnemex.huibaowp.dto.SellTransactionDTO;

import java.util.List;

public class SellTransParam extends BaseParam{

    List<SellTransactionDTO> content;

    public List<SellTransactionDTO> getContent() {
        return content;
    }

    public void setContent(List<SellTransactionDTO> content) {
        this.content = content;
    }
}
