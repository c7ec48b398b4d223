/*
 * Request parameter that extends BaseParam with a list of DetailTransactionDTO items as its
 * content, read and written through a plain getter and setter.
 */
package com.pelnemex.huibaowp.module;

import com.pelnemex.huibaowp.dto.DetailTransactionDTO;

import java.util.List;

public class DetailTransParam extends BaseParam{
    List<DetailTransactionDTO> content;

    public List<DetailTransactionDTO> getContent() {
        return content;
    }

    public void setContent(List<DetailTransactionDTO> content) {
        this.content = content;
    }
}
