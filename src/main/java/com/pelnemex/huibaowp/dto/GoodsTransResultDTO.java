/*
 * Adds to ResultDTO a list of GoodsTransDTO as content, stored by reference and null until set.
 */
package com.pelnemex.huibaowp.dto;

import java.util.List;

public class GoodsTransResultDTO extends ResultDTO {
    private List<GoodsTransDTO> content;

    public List<GoodsTransDTO> getContent() {
        return content;
    }

    public void setContent(List<GoodsTransDTO> content) {
        this.content = content;
    }
}
