/*
 * Extends ResultDTO with one ResultNewsList as content, so a detail reply uses the same type as a
 * list entry.
 */
package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.dto.ResultDTO;

/**
 * 点击消息获取消息的详细内容
 */

public class ResultNewsDetail extends ResultDTO{
    private ResultNewsList content ;

    public ResultNewsList getContent() {
        return content;
    }

    public void setContent(ResultNewsList content) {
        this.content = content;
    }
}
