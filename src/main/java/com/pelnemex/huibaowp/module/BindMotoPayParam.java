/*
 * Request envelope like the base parameter, with content typed as a list of MotopayBankInfoDTO
 * card details.
 */
package com.pelnemex.huibaowp.module;

import com.pelnemex.huibaowp.dto.MotopayBankInfoDTO;

import java.util.List;

public class BindMotoPayParam  extends BaseParam{

    private  List<MotopayBankInfoDTO> content;

    public List<MotopayBankInfoDTO> getContent() {
        return content;
    }

    public void setContent(List<MotopayBankInfoDTO> content) {
        this.content = content;
    }
}
