/*
 * Extends BaseParam with a single ResultProductListContent as its content, using a result content
 * type inside a request.
 */
package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.module.BaseParam;

public class PostProductList extends BaseParam {
    private ResultProductListContent content ;

    public ResultProductListContent getContent() {
        return content;
    }

    public void setContent(ResultProductListContent content) {
        this.content = content;
    }
}
