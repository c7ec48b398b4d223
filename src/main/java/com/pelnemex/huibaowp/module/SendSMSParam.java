/*
 * Request body for SMS verification: the BaseParam fields plus the one-item SendSMSDTO content
 * list built by sendMessage.
 */
package com.pelnemex.huibaowp.module;

import com.pelnemex.huibaowp.dto.SendSMSDTO;

import java.util.List;

public class SendSMSParam extends BaseParam {


    private List<SendSMSDTO> content;

    public List<SendSMSDTO> getContent() {
        return content;
    }

    public void setContent(List<SendSMSDTO> content) {
        this.content = content;
    }
}
