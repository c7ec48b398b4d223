/*
 * Extends BaseParam with a content list of PostMakeOrderContent, so one request envelope can carry
 * several order lines.
 */
package com.pelnemex.huibaowp.mvp.model;

import com.pelnemex.huibaowp.module.BaseParam;

import java.util.ArrayList;

public class PostMakeOrder extends BaseParam {
    private ArrayList<PostMakeOrderContent> content;

    public ArrayList<PostMakeOrderContent> getContent() {
        return content;
    }

    public void setContent(ArrayList<PostMakeOrderContent> content) {
        this.content = content;
    }
}
