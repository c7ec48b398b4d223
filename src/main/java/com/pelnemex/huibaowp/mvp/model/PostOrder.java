/*
 * Extends BaseParam with a content list of PostOrderContent items, so one envelope carries several
 * entries.
 */
package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.module.BaseParam;

import java.util.ArrayList;

public class PostOrder extends BaseParam {
    private ArrayList<PostOrderContent> content;

    public ArrayList<PostOrderContent> getContent() {
        return content;
    }

    public void setContent(ArrayList<PostOrderContent> content) {
        this.content = content;
    }
}
