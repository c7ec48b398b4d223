/*
 * Extends BaseParam with one PostSearchContent as its content field and adds nothing else.
 */
package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.module.BaseParam;

public class PostSearch extends BaseParam {
    private PostSearchContent content;

    public PostSearchContent getContent() {
        return content;
    }

    public void setContent(PostSearchContent content) {
        this.content = content;
    }
}
