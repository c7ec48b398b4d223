/*
 * Adds to ResultDTO a UserDTO content field, which is null until set.
 */
package com.pelnemex.huibaowp.dto;

public class LoginResultDTO extends ResultDTO {
    private UserDTO content;

    public UserDTO getContent() {
        return content;
    }

    public void setContent(UserDTO content) {
        this.content = content;
    }
}
