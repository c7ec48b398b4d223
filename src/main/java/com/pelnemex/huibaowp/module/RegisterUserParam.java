/*
 * Request body for registration: the BaseParam fields plus a content list of RegisterUserDTO,
 * which register fills with a single entry.
 */
package com.pelnemex.huibaowp.module;

import com.pelnemex.huibaowp.dto.RegisterUserDTO;

import java.util.List;

public class RegisterUserParam extends BaseParam {

    private List<RegisterUserDTO> content;

    public List<RegisterUserDTO> getContent() {
        return content;
    }

    public void setContent(List<RegisterUserDTO> content) {
        this.content = content;
    }
}
