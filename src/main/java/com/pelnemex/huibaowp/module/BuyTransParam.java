/*
 * Request envelope whose content is typed as a list of BuyTransDTO entries for Gson serialisation.
 */
package com.pelnemex.huibaowp.module;

import com.pelnemex.huibaowp.dto.BuyTransDTO;

import java.util.List;

public class BuyTransParam extends BaseParam {
    List<BuyTransDTO> content;

    public List<BuyTransDTO> getContent() {
        return content;
    }

    public void setContent(List<BuyTransDTO> content) {
        this.content = content;
    }
}
