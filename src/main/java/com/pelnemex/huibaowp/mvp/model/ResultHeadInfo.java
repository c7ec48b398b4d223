/*
 * Extends ResultDTO with a ResultHeadInfoContent payload, so the user record arrives under content
 * beside the base result fields.
 */
package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.dto.ResultDTO;

/**
 * 用户登录界面返回的头部
 */

public class ResultHeadInfo extends ResultDTO {
    private ResultHeadInfoContent content ;

    public ResultHeadInfoContent getContent() {
        return content;
    }

    public void setContent(ResultHeadInfoContent content) {
        this.content = content;
    }
}
